/*
 * Holds a shop search request as an Apache Thrift struct with one required parameter block and
 * four optional filters: a party id, a list of shop id strings, a list of term set name strings
 * and a list of TermSetHierarchyRef entries. A field counts as set exactly when it is non-null,
 * and the accessors, equality, hashing, ordering, toString and both encoders branch on that test.
 * Reads and writes go through scheme(), which picks either the field-tagged standard encoding or
 * the compact tuple encoding from the protocol in use. The standard path calls validate(), so a
 * missing parameter block fails with TProtocolException. Java serialization reuses the same Thrift
 * code over a compact protocol.
 */
package dev.galmebex.dominator;

import dev.galmebex.damsel.domain.TermSetHierarchyRef;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class ShopSearchQuery implements TBase<ShopSearchQuery, ShopSearchQuery._Fields>, Serializable, Cloneable, Comparable<ShopSearchQuery> {
  // Struct name written by writeStructBegin in the standard scheme.
  private static final TStruct STRUCT_DESC = new TStruct("ShopSearchQuery");

  // Wire descriptors for the standard scheme; each id and type here must match the _Fields ids and
  // the case labels and type checks in the standard reader, or fields written by one side are
  // skipped by the other.
  private static final TField COMMON_SEARCH_QUERY_PARAMS_FIELD_DESC = new TField("common_search_query_params", TType.STRUCT, (short)1);
  private static final TField PARTY_ID_FIELD_DESC = new TField("party_id", TType.STRING, (short)2);
  private static final TField SHOP_IDS_FIELD_DESC = new TField("shop_ids", TType.LIST, (short)3);
  private static final TField TERM_SETS_NAMES_FIELD_DESC = new TField("term_sets_names", TType.LIST, (short)4);
  private static final TField TERM_SETS_IDS_FIELD_DESC = new TField("term_sets_ids", TType.LIST, (short)5);

  // Both factories are stateless and hand out a new scheme object on each getScheme() call.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ShopSearchQueryStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ShopSearchQueryTupleSchemeFactory();

  // A null value means unset, so validate() and both writers depend on this being non-null before
  // output.
  public CommonSearchQueryParams common_search_query_params; // required
  public String party_id; // optional
  public List<String> shop_ids; // optional
  public List<String> term_sets_names; // optional
  public List<TermSetHierarchyRef> term_sets_ids; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    COMMON_SEARCH_QUERY_PARAMS((short)1, "common_search_query_params"),
    PARTY_ID((short)2, "party_id"),
    SHOP_IDS((short)3, "shop_ids"),
    TERM_SETS_NAMES((short)4, "term_sets_names"),
    TERM_SETS_IDS((short)5, "term_sets_ids");

    /**
     * Reverse lookup from wire name to constant, filled once in the static block below from each
     * constant's getFieldName().
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    @Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps the numeric wire id to its constant; any id outside 1 to 5 gives null, which lets
      // callers skip fields they do not know.
      switch(fieldId) {
        case 1: // COMMON_SEARCH_QUERY_PARAMS
          return COMMON_SEARCH_QUERY_PARAMS;
        case 2: // PARTY_ID
          return PARTY_ID;
        case 3: // SHOP_IDS
          return SHOP_IDS;
        case 4: // TERM_SETS_NAMES
          return TERM_SETS_NAMES;
        case 5: // TERM_SETS_IDS
          return TERM_SETS_IDS;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id becomes an IllegalArgumentException
      // naming the id instead of a null.
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @Nullable
    public static _Fields findByName(String name) {
      // Matches the wire name exactly, such as "party_id", not the constant name; a null name or
      // an unknown name returns null.
      return byName.get(name);
    }

    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  private static final _Fields optionals[] = {_Fields.PARTY_ID,_Fields.SHOP_IDS,_Fields.TERM_SETS_NAMES,_Fields.TERM_SETS_IDS};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Per-field metadata with its requirement level and value type; lists record their element
    // type, and the struct entries point at the class used to read them.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMMON_SEARCH_QUERY_PARAMS, new FieldMetaData("common_search_query_params", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, CommonSearchQueryParams.class)));
    tmpMap.put(_Fields.PARTY_ID, new FieldMetaData("party_id", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.SHOP_IDS, new FieldMetaData("shop_ids", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.TERM_SETS_NAMES, new FieldMetaData("term_sets_names", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new FieldValueMetaData(TType.STRING))));
    tmpMap.put(_Fields.TERM_SETS_IDS, new FieldMetaData("term_sets_ids", TFieldRequirementType.OPTIONAL, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, TermSetHierarchyRef.class))));
    // Wrapped as unmodifiable so callers of getFieldMetaData() cannot alter it, then registered
    // under this class so FieldMetaData lookups by class find it.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ShopSearchQuery.class, metaDataMap);
  }

  // Leaves every field null, so the struct fails validate() until the parameter block is set.
  public ShopSearchQuery() {
  }

  // Sets only the required field; the four optional fields stay unset.
  public ShopSearchQuery(
    CommonSearchQueryParams common_search_query_params)
  {
    this();
    this.common_search_query_params = common_search_query_params;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ShopSearchQuery(ShopSearchQuery other) {
    // Each field is copied only when set, so unset fields stay null in the copy; the parameter
    // block is copied through its own copy constructor.
    if (other.isSetCommonSearchQueryParams()) {
      this.common_search_query_params = new CommonSearchQueryParams(other.common_search_query_params);
    }
    if (other.isSetPartyId()) {
      this.party_id = other.party_id;
    }
    if (other.isSetShopIds()) {
      // A new list holding the same String references; strings are immutable in Java, so sharing
      // them between the two structs is harmless.
      List<String> __this__shop_ids = new ArrayList<String>(other.shop_ids.size());
      for (String other_element : other.shop_ids) {
        __this__shop_ids.add(other_element);
      }
      this.shop_ids = __this__shop_ids;
    }
    if (other.isSetTermSetsNames()) {
      // Gives the same result as the loop above, a new list holding the same string elements.
      this.term_sets_names = new ArrayList<String>(other.term_sets_names);
    }
    if (other.isSetTermSetsIds()) {
      // Each element is passed through the TermSetHierarchyRef copy constructor, so the copy gets
      // its own element objects rather than shared ones.
      List<TermSetHierarchyRef> __this__term_sets_ids = new ArrayList<TermSetHierarchyRef>(other.term_sets_ids.size());
      for (TermSetHierarchyRef other_element : other.term_sets_ids) {
        __this__term_sets_ids.add(new TermSetHierarchyRef(other_element));
      }
      this.term_sets_ids = __this__term_sets_ids;
    }
  }

  public ShopSearchQuery deepCopy() {
    return new ShopSearchQuery(this);
  }

  @Override
  public void clear() {
    // Also nulls the required field, so a cleared struct fails validate() and cannot be written
    // with the standard scheme until it is set again.
    this.common_search_query_params = null;
    this.party_id = null;
    this.shop_ids = null;
    this.term_sets_names = null;
    this.term_sets_ids = null;
  }

  @Nullable
  public CommonSearchQueryParams getCommonSearchQueryParams() {
    return this.common_search_query_params;
  }

  // Returns this so setters can be chained; passing null is the same as unsetting the field.
  public ShopSearchQuery setCommonSearchQueryParams(@Nullable CommonSearchQueryParams common_search_query_params) {
    this.common_search_query_params = common_search_query_params;
    return this;
  }

  public void unsetCommonSearchQueryParams() {
    this.common_search_query_params = null;
  }

  /** Returns true if field common_search_query_params is set (has been assigned a value) and false otherwise */
  public boolean isSetCommonSearchQueryParams() {
    return this.common_search_query_params != null;
  }

  // Only false has an effect, clearing the field; true does nothing because presence is never
  // tracked apart from the value itself.
  public void setCommonSearchQueryParamsIsSet(boolean value) {
    if (!value) {
      this.common_search_query_params = null;
    }
  }

  @Nullable
  public String getPartyId() {
    return this.party_id;
  }

  public ShopSearchQuery setPartyId(@Nullable String party_id) {
    this.party_id = party_id;
    return this;
  }

  public void unsetPartyId() {
    this.party_id = null;
  }

  /** Returns true if field party_id is set (has been assigned a value) and false otherwise */
  public boolean isSetPartyId() {
    return this.party_id != null;
  }

  public void setPartyIdIsSet(boolean value) {
    if (!value) {
      this.party_id = null;
    }
  }

  public int getShopIdsSize() {
    // Reports 0 both for an unset list and for an empty one, so this cannot tell the two apart;
    // isSetShopIds() can.
    return (this.shop_ids == null) ? 0 : this.shop_ids.size();
  }

  @Nullable
  public Iterator<String> getShopIdsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.shop_ids == null) ? null : this.shop_ids.iterator();
  }

  // Creates the list on first use, so after one call isSetShopIds() returns true even if the list
  // started unset.
  public void addToShopIds(String elem) {
    if (this.shop_ids == null) {
      this.shop_ids = new ArrayList<String>();
    }
    this.shop_ids.add(elem);
  }

  @Nullable
  public List<String> getShopIds() {
    return this.shop_ids;
  }

  // Stores the caller's list itself without copying, so later changes to that list show up in this
  // struct and in anything written from it.
  public ShopSearchQuery setShopIds(@Nullable List<String> shop_ids) {
    this.shop_ids = shop_ids;
    return this;
  }

  public void unsetShopIds() {
    this.shop_ids = null;
  }

  /** Returns true if field shop_ids is set (has been assigned a value) and false otherwise */
  public boolean isSetShopIds() {
    return this.shop_ids != null;
  }

  public void setShopIdsIsSet(boolean value) {
    if (!value) {
      this.shop_ids = null;
    }
  }

  public int getTermSetsNamesSize() {
    // Returns 0 for both an unset list and an empty one.
    return (this.term_sets_names == null) ? 0 : this.term_sets_names.size();
  }

  @Nullable
  public Iterator<String> getTermSetsNamesIterator() {
    return (this.term_sets_names == null) ? null : this.term_sets_names.iterator();
  }

  // Creates the list on first use, which turns the field from unset to set.
  public void addToTermSetsNames(String elem) {
    if (this.term_sets_names == null) {
      this.term_sets_names = new ArrayList<String>();
    }
    this.term_sets_names.add(elem);
  }

  @Nullable
  public List<String> getTermSetsNames() {
    return this.term_sets_names;
  }

  // Keeps a reference to the given list rather than a copy.
  public ShopSearchQuery setTermSetsNames(@Nullable List<String> term_sets_names) {
    this.term_sets_names = term_sets_names;
    return this;
  }

  public void unsetTermSetsNames() {
    this.term_sets_names = null;
  }

  /** Returns true if field term_sets_names is set (has been assigned a value) and false otherwise */
  public boolean isSetTermSetsNames() {
    return this.term_sets_names != null;
  }

  public void setTermSetsNamesIsSet(boolean value) {
    if (!value) {
      this.term_sets_names = null;
    }
  }

  public int getTermSetsIdsSize() {
    // Returns 0 for both an unset list and an empty one.
    return (this.term_sets_ids == null) ? 0 : this.term_sets_ids.size();
  }

  @Nullable
  public Iterator<TermSetHierarchyRef> getTermSetsIdsIterator() {
    return (this.term_sets_ids == null) ? null : this.term_sets_ids.iterator();
  }

  // Creates the list on first use; elements are stored as given, without copying.
  public void addToTermSetsIds(TermSetHierarchyRef elem) {
    if (this.term_sets_ids == null) {
      this.term_sets_ids = new ArrayList<TermSetHierarchyRef>();
    }
    this.term_sets_ids.add(elem);
  }

  @Nullable
  public List<TermSetHierarchyRef> getTermSetsIds() {
    return this.term_sets_ids;
  }

  // Keeps a reference to the given list; the element objects are shared with the caller too.
  public ShopSearchQuery setTermSetsIds(@Nullable List<TermSetHierarchyRef> term_sets_ids) {
    this.term_sets_ids = term_sets_ids;
    return this;
  }

  public void unsetTermSetsIds() {
    this.term_sets_ids = null;
  }

  /** Returns true if field term_sets_ids is set (has been assigned a value) and false otherwise */
  public boolean isSetTermSetsIds() {
    return this.term_sets_ids != null;
  }

  public void setTermSetsIdsIsSet(boolean value) {
    if (!value) {
      this.term_sets_ids = null;
    }
  }

  // Generic setter keyed by field constant: a null value unsets the field, and any other value is
  // cast to the field type, so a wrong type fails with ClassCastException for the struct and
  // String cases.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case COMMON_SEARCH_QUERY_PARAMS:
      if (value == null) {
        unsetCommonSearchQueryParams();
      } else {
        setCommonSearchQueryParams((CommonSearchQueryParams)value);
      }
      break;

    case PARTY_ID:
      if (value == null) {
        unsetPartyId();
      } else {
        setPartyId((String)value);
      }
      break;

    case SHOP_IDS:
      if (value == null) {
        unsetShopIds();
      } else {
        // This cast is unchecked because of generic erasure, so a list holding the wrong element
        // type is accepted here and fails only when an element is used.
        setShopIds((List<String>)value);
      }
      break;

    case TERM_SETS_NAMES:
      if (value == null) {
        unsetTermSetsNames();
      } else {
        setTermSetsNames((List<String>)value);
      }
      break;

    case TERM_SETS_IDS:
      if (value == null) {
        unsetTermSetsIds();
      } else {
        setTermSetsIds((List<TermSetHierarchyRef>)value);
      }
      break;

    }
  }

  @Nullable
  public Object getFieldValue(_Fields field) {
    // Returns the raw field value, which is null when unset; lists are returned as the struct's
    // own lists, not copies.
    switch (field) {
    case COMMON_SEARCH_QUERY_PARAMS:
      return getCommonSearchQueryParams();

    case PARTY_ID:
      return getPartyId();

    case SHOP_IDS:
      return getShopIds();

    case TERM_SETS_NAMES:
      return getTermSetsNames();

    case TERM_SETS_IDS:
      return getTermSetsIds();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null constant is rejected up front with IllegalArgumentException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMMON_SEARCH_QUERY_PARAMS:
      return isSetCommonSearchQueryParams();
    case PARTY_ID:
      return isSetPartyId();
    case SHOP_IDS:
      return isSetShopIds();
    case TERM_SETS_NAMES:
      return isSetTermSetsNames();
    case TERM_SETS_IDS:
      return isSetTermSetsIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any object that is not a ShopSearchQuery, including null, compares unequal.
    if (that instanceof ShopSearchQuery)
      return this.equals((ShopSearchQuery)that);
    return false;
  }

  public boolean equals(ShopSearchQuery that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // For each field: if both sides are unset the field matches; if only one side is set the
    // structs differ; if both are set the values are compared with equals, and lists compare
    // element by element in order.
    boolean this_present_common_search_query_params = this.isSetCommonSearchQueryParams();
    boolean that_present_common_search_query_params = that.isSetCommonSearchQueryParams();
    if (this_present_common_search_query_params || that_present_common_search_query_params) {
      if (!(this_present_common_search_query_params && that_present_common_search_query_params))
        return false;
      if (!this.common_search_query_params.equals(that.common_search_query_params))
        return false;
    }

    boolean this_present_party_id = this.isSetPartyId();
    boolean that_present_party_id = that.isSetPartyId();
    if (this_present_party_id || that_present_party_id) {
      if (!(this_present_party_id && that_present_party_id))
        return false;
      if (!this.party_id.equals(that.party_id))
        return false;
    }

    boolean this_present_shop_ids = this.isSetShopIds();
    boolean that_present_shop_ids = that.isSetShopIds();
    if (this_present_shop_ids || that_present_shop_ids) {
      if (!(this_present_shop_ids && that_present_shop_ids))
        return false;
      if (!this.shop_ids.equals(that.shop_ids))
        return false;
    }

    boolean this_present_term_sets_names = this.isSetTermSetsNames();
    boolean that_present_term_sets_names = that.isSetTermSetsNames();
    if (this_present_term_sets_names || that_present_term_sets_names) {
      if (!(this_present_term_sets_names && that_present_term_sets_names))
        return false;
      if (!this.term_sets_names.equals(that.term_sets_names))
        return false;
    }

    boolean this_present_term_sets_ids = this.isSetTermSetsIds();
    boolean that_present_term_sets_ids = that.isSetTermSetsIds();
    if (this_present_term_sets_ids || that_present_term_sets_ids) {
      if (!(this_present_term_sets_ids && that_present_term_sets_ids))
        return false;
      if (!this.term_sets_ids.equals(that.term_sets_ids))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // For each field the presence marker is mixed in first, 131071 if set and 524287 if unset,
    // then the value hash only when set; for example an unset first field gives 1 * 8191 + 524287
    // = 532478. Later steps overflow and wrap in int arithmetic, which is fine for hashing, and
    // equal structs by equals() always get the same result.
    hashCode = hashCode * 8191 + ((isSetCommonSearchQueryParams()) ? 131071 : 524287);
    if (isSetCommonSearchQueryParams())
      hashCode = hashCode * 8191 + common_search_query_params.hashCode();

    hashCode = hashCode * 8191 + ((isSetPartyId()) ? 131071 : 524287);
    if (isSetPartyId())
      hashCode = hashCode * 8191 + party_id.hashCode();

    hashCode = hashCode * 8191 + ((isSetShopIds()) ? 131071 : 524287);
    if (isSetShopIds())
      hashCode = hashCode * 8191 + shop_ids.hashCode();

    hashCode = hashCode * 8191 + ((isSetTermSetsNames()) ? 131071 : 524287);
    if (isSetTermSetsNames())
      hashCode = hashCode * 8191 + term_sets_names.hashCode();

    hashCode = hashCode * 8191 + ((isSetTermSetsIds()) ? 131071 : 524287);
    if (isSetTermSetsIds())
      hashCode = hashCode * 8191 + term_sets_ids.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ShopSearchQuery other) {
    // Objects of different runtime classes are ordered by class name before any field is compared.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order; for each one presence comes first, and Boolean.compare puts
    // unset before set, then values are compared only when both are set. The first difference
    // decides, for example a struct with no party_id sorts before one that has it when their
    // parameter blocks are equal.
    lastComparison = Boolean.compare(isSetCommonSearchQueryParams(), other.isSetCommonSearchQueryParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommonSearchQueryParams()) {
      lastComparison = TBaseHelper.compareTo(this.common_search_query_params, other.common_search_query_params);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetPartyId(), other.isSetPartyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartyId()) {
      lastComparison = TBaseHelper.compareTo(this.party_id, other.party_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetShopIds(), other.isSetShopIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetShopIds()) {
      // TBaseHelper compares lists by size first and then element by element.
      lastComparison = TBaseHelper.compareTo(this.shop_ids, other.shop_ids);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTermSetsNames(), other.isSetTermSetsNames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTermSetsNames()) {
      lastComparison = TBaseHelper.compareTo(this.term_sets_names, other.term_sets_names);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTermSetsIds(), other.isSetTermSetsIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTermSetsIds()) {
      lastComparison = TBaseHelper.compareTo(this.term_sets_ids, other.term_sets_ids);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Nullable
  public _Fields fieldForId(int fieldId) {
    // Same lookup as _Fields.findByThriftId, returning null for unknown ids.
    return _Fields.findByThriftId(fieldId);
  }

  public _Fields[] getFields() {
    return _Fields.values();
  }

  public Map<_Fields, FieldMetaData> getFieldMetaData() {
    return metaDataMap;
  }

  public void read(TProtocol iprot) throws TException {
    // Reading is handed to the scheme that matches the protocol's encoding, standard or tuple.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Writing goes through the same scheme choice as read, so a struct must be read back with the
    // same kind of protocol it was written with.
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("ShopSearchQuery(");
    boolean first = true;

    // The required parameter block is always printed, as "null" when unset, while optional fields
    // appear only when set; first places the ", " separator before each later field.
    sb.append("common_search_query_params:");
    if (this.common_search_query_params == null) {
      sb.append("null");
    } else {
      sb.append(this.common_search_query_params);
    }
    first = false;
    if (isSetPartyId()) {
      if (!first) sb.append(", ");
      sb.append("party_id:");
      if (this.party_id == null) {
        sb.append("null");
      } else {
        sb.append(this.party_id);
      }
      first = false;
    }
    if (isSetShopIds()) {
      if (!first) sb.append(", ");
      sb.append("shop_ids:");
      if (this.shop_ids == null) {
        sb.append("null");
      } else {
        sb.append(this.shop_ids);
      }
      first = false;
    }
    if (isSetTermSetsNames()) {
      if (!first) sb.append(", ");
      sb.append("term_sets_names:");
      if (this.term_sets_names == null) {
        sb.append("null");
      } else {
        sb.append(this.term_sets_names);
      }
      first = false;
    }
    if (isSetTermSetsIds()) {
      if (!first) sb.append(", ");
      sb.append("term_sets_ids:");
      if (this.term_sets_ids == null) {
        sb.append("null");
      } else {
        sb.append(this.term_sets_ids);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (common_search_query_params == null) {
      // Thrown both by the standard reader after decoding and by the standard writer before any
      // output, so a struct without its parameter block is never accepted or emitted on that path.
      throw new TProtocolException("Required field 'common_search_query_params' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (common_search_query_params != null) {
      // Validity is checked through the nested struct's own validate().
      common_search_query_params.validate();
    }
  }

  // Java serialization writes the struct with the Thrift compact protocol over the object stream;
  // compact protocol uses the standard scheme, so validate() runs first and its TException is
  // rethrown as IOException.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Restores the fields by reading the compact-protocol bytes written by writeObject; a decode or
  // validation failure comes back as IOException.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ShopSearchQueryStandardSchemeFactory implements SchemeFactory {
    public ShopSearchQueryStandardScheme getScheme() {
      return new ShopSearchQueryStandardScheme();
    }
  }

  private static class ShopSearchQueryStandardScheme extends StandardScheme<ShopSearchQuery> {

    /**
     * Reads tagged fields until a STOP marker, so order on the wire does not matter; a known id
     * whose wire type does not match, or an unknown id, is skipped rather than failing. validate()
     * runs after the loop, so a missing field 1 is reported only once the whole struct is
     * consumed.
     */
    public void read(TProtocol iprot, ShopSearchQuery struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COMMON_SEARCH_QUERY_PARAMS
            if (schemeField.type == TType.STRUCT) {
              // A fresh parameter object is made and filled from the stream, replacing any earlier
              // value.
              struct.common_search_query_params = new CommonSearchQueryParams();
              struct.common_search_query_params.read(iprot);
              struct.setCommonSearchQueryParamsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PARTY_ID
            if (schemeField.type == TType.STRING) {
              struct.party_id = iprot.readString();
              struct.setPartyIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // SHOP_IDS
            if (schemeField.type == TType.LIST) {
              {
                // The declared element count sizes the new list and drives the loop; any list
                // already present is replaced, not appended to.
                TList list = iprot.readListBegin();
                struct.shop_ids = new ArrayList<String>(list.size);
                String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.shop_ids.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setShopIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // TERM_SETS_NAMES
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                struct.term_sets_names = new ArrayList<String>(list.size);
                String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.term_sets_names.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTermSetsNamesIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TERM_SETS_IDS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // Each element is a new TermSetHierarchyRef that decodes itself from the same
                // protocol.
                struct.term_sets_ids = new ArrayList<TermSetHierarchyRef>(list.size);
                TermSetHierarchyRef elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new TermSetHierarchyRef();
                  elem.read(iprot);
                  struct.term_sets_ids.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTermSetsIdsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          // Ids other than 1 to 5 are skipped whole, so data with extra fields still decodes.
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, ShopSearchQuery struct) throws TException {
      // Validation runs before writeStructBegin, so a struct missing its parameter block fails
      // without writing any bytes.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.common_search_query_params != null) {
        oprot.writeFieldBegin(COMMON_SEARCH_QUERY_PARAMS_FIELD_DESC);
        struct.common_search_query_params.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unset optional fields are left out of the output entirely; the reader then leaves them
      // null.
      if (struct.party_id != null) {
        if (struct.isSetPartyId()) {
          oprot.writeFieldBegin(PARTY_ID_FIELD_DESC);
          oprot.writeString(struct.party_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.shop_ids != null) {
        if (struct.isSetShopIds()) {
          oprot.writeFieldBegin(SHOP_IDS_FIELD_DESC);
          {
            // Each list is written with its element type and size header, then its elements in
            // order.
            oprot.writeListBegin(new TList(TType.STRING, struct.shop_ids.size()));
            for (String elem : struct.shop_ids)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.term_sets_names != null) {
        if (struct.isSetTermSetsNames()) {
          oprot.writeFieldBegin(TERM_SETS_NAMES_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRING, struct.term_sets_names.size()));
            for (String elem : struct.term_sets_names)
            {
              oprot.writeString(elem);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.term_sets_ids != null) {
        if (struct.isSetTermSetsIds()) {
          oprot.writeFieldBegin(TERM_SETS_IDS_FIELD_DESC);
          {
            oprot.writeListBegin(new TList(TType.STRUCT, struct.term_sets_ids.size()));
            for (TermSetHierarchyRef elem : struct.term_sets_ids)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the struct; the reader's loop exits on it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ShopSearchQueryTupleSchemeFactory implements SchemeFactory {
    public ShopSearchQueryTupleScheme getScheme() {
      return new ShopSearchQueryTupleScheme();
    }
  }

  private static class ShopSearchQueryTupleScheme extends TupleScheme<ShopSearchQuery> {

    @Override
    public void write(TProtocol prot, ShopSearchQuery struct) throws TException {
      // The tuple encoding relies on both sides knowing the field layout: the required parameter
      // block comes first with no tag, then a 4-bit presence mask, then only the set optional
      // fields in id order. No validate() runs here, and the parameter block is dereferenced
      // directly, so it must be non-null.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      struct.common_search_query_params.write(oprot);
      // Bit 0 is party_id, bit 1 shop_ids, bit 2 term_sets_names and bit 3 term_sets_ids; for
      // example, with only party_id and term_sets_ids set, bits 0 and 3 are on.
      BitSet optionals = new BitSet();
      if (struct.isSetPartyId()) {
        optionals.set(0);
      }
      if (struct.isSetShopIds()) {
        optionals.set(1);
      }
      if (struct.isSetTermSetsNames()) {
        optionals.set(2);
      }
      if (struct.isSetTermSetsIds()) {
        optionals.set(3);
      }
      oprot.writeBitSet(optionals, 4);
      if (struct.isSetPartyId()) {
        oprot.writeString(struct.party_id);
      }
      if (struct.isSetShopIds()) {
        {
          // Lists carry only an i32 count before their elements, with no element type, so the
          // reader must know the type.
          oprot.writeI32(struct.shop_ids.size());
          for (String elem : struct.shop_ids)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetTermSetsNames()) {
        {
          oprot.writeI32(struct.term_sets_names.size());
          for (String elem : struct.term_sets_names)
          {
            oprot.writeString(elem);
          }
        }
      }
      if (struct.isSetTermSetsIds()) {
        {
          oprot.writeI32(struct.term_sets_ids.size());
          for (TermSetHierarchyRef elem : struct.term_sets_ids)
          {
            elem.write(oprot);
          }
        }
      }
    }

    @Override
    public void read(TProtocol prot, ShopSearchQuery struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads in exactly the order the tuple writer used: the parameter block is read
      // unconditionally, then the 4-bit mask decides which optional fields follow. Any change to
      // field order or bit positions must be made in both methods together.
      struct.common_search_query_params = new CommonSearchQueryParams();
      struct.common_search_query_params.read(iprot);
      struct.setCommonSearchQueryParamsIsSet(true);
      BitSet incoming = iprot.readBitSet(4);
      if (incoming.get(0)) {
        struct.party_id = iprot.readString();
        struct.setPartyIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // The element type is supplied by the reader because the tuple encoding carries only the
          // count.
          TList list = iprot.readListBegin(TType.STRING);
          struct.shop_ids = new ArrayList<String>(list.size);
          String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.shop_ids.add(elem);
          }
        }
        struct.setShopIdsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          TList list = iprot.readListBegin(TType.STRING);
          struct.term_sets_names = new ArrayList<String>(list.size);
          String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.term_sets_names.add(elem);
          }
        }
        struct.setTermSetsNamesIsSet(true);
      }
      if (incoming.get(3)) {
        {
          // Each element is a new TermSetHierarchyRef decoded from the same tuple protocol.
          TList list = iprot.readListBegin(TType.STRUCT);
          struct.term_sets_ids = new ArrayList<TermSetHierarchyRef>(list.size);
          TermSetHierarchyRef elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new TermSetHierarchyRef();
            elem.read(iprot);
            struct.term_sets_ids.add(elem);
          }
        }
        struct.setTermSetsIdsIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // The standard scheme is chosen only when the protocol reports StandardScheme as its scheme;
    // every other protocol gets the tuple scheme, and either way a new scheme object is made per
    // call.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
