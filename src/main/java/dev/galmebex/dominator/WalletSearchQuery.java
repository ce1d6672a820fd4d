/*
 * Holds a Thrift search query made of one required CommonSearchQueryParams and five optional
 * filters: a party id string, lists of IdentityProviderRef and TermSetHierarchyRef structs, and
 * two lists of strings. A field counts as set exactly when it is non-null, so setters, unset
 * methods, clear() and both readers manage presence by assigning or nulling the public fields.
 * read and write hand off to scheme(), which picks either the field-tagged standard scheme or the
 * positional tuple scheme from the protocol. The standard scheme calls validate() to enforce the
 * required field, while the tuple scheme relies on a fixed field order and a presence bitset. Java
 * serialization goes through the same write and read over a compact protocol.
 */
package dev.galmebex.dominator;

import dev.galmebex.damsel.domain.IdentityProviderRef;
import dev.galmebex.damsel.domain.TermSetHierarchyRef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;

/**
 * equals, hashCode and compareTo all walk the six fields in id order and treat unset as a state
 * distinct from any value, so an absent list and an empty list never compare as equal.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class WalletSearchQuery implements TBase<WalletSearchQuery, WalletSearchQuery._Fields>, Serializable, Cloneable, Comparable<WalletSearchQuery> {
  private static final TStruct STRUCT_DESC = new TStruct("WalletSearchQuery");

  // Each descriptor pairs a wire name and type with a numeric id. Ids 1 to 6 must match the
  // _Fields constants and the case labels of the standard reader, and changing one breaks
  // compatibility with peers that encode the old id.
  private static final TField COMMON_SEARCH_QUERY_PARAMS_FIELD_DESC = new TField("common_search_query_params", TType.STRUCT, (short)1);
  private static final TField PARTY_ID_FIELD_DESC = new TField("party_id", TType.STRING, (short)2);
  private static final TField IDENTITY_IDS_FIELD_DESC = new TField("identity_ids", TType.LIST, (short)3);
  private static final TField WALLET_IDS_FIELD_DESC = new TField("wallet_ids", TType.LIST, (short)4);
  private static final TField TERM_SETS_NAMES_FIELD_DESC = new TField("term_sets_names", TType.LIST, (short)5);
  private static final TField TERM_SETS_IDS_FIELD_DESC = new TField("term_sets_ids", TType.LIST, (short)6);

  // There is one factory per encoding, and scheme() chooses between them on each call; getScheme()
  // returns a new scheme instance, and the scheme classes hold no fields.
  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new WalletSearchQueryStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new WalletSearchQueryTupleSchemeFactory();

  // This field is marked required in metaDataMap and checked by validate(), but nothing keeps it
  // non-null between construction and serialization.
  public @org.apache.thrift.annotation.Nullable CommonSearchQueryParams common_search_query_params; // required
  // Optional fields use null to mean absent: a null field is left out of the standard encoding and
  // has its bit cleared in the tuple mask.
  public @org.apache.thrift.annotation.Nullable String party_id; // optional
  public @org.apache.thrift.annotation.Nullable List<IdentityProviderRef> identity_ids; // optional
  public @org.apache.thrift.annotation.Nullable List<String> wallet_ids; // optional
  public @org.apache.thrift.annotation.Nullable List<String> term_sets_names; // optional
  public @org.apache.thrift.annotation.Nullable List<TermSetHierarchyRef> term_sets_ids; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements org.apache.thrift.TFieldIdEnum {
    COMMON_SEARCH_QUERY_PARAMS((short)1, "common_search_query_params"),
    PARTY_ID((short)2, "party_id"),
    IDENTITY_IDS((short)3, "identity_ids"),
    WALLET_IDS((short)4, "wallet_ids"),
    TERM_SETS_NAMES((short)5, "term_sets_names"),
    TERM_SETS_IDS((short)6, "term_sets_ids");

    /**
     * The static block fills this once from every constant, keyed by wire name, so findByName is a
     * single hash lookup that returns null for an unknown name.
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
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByThriftId(int fieldId) {
      // Maps numeric wire ids to constants; any id outside 1 to 6 yields null, and fieldForId
      // passes that null straight to callers.
      switch(fieldId) {
        case 1: // COMMON_SEARCH_QUERY_PARAMS
          return COMMON_SEARCH_QUERY_PARAMS;
        case 2: // PARTY_ID
          return PARTY_ID;
        case 3: // IDENTITY_IDS
          return IDENTITY_IDS;
        case 4: // WALLET_IDS
          return WALLET_IDS;
        case 5: // TERM_SETS_NAMES
          return TERM_SETS_NAMES;
        case 6: // TERM_SETS_IDS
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
      _Fields fields = findByThriftId(fieldId);
      // For example, findByThriftIdOrThrow(7) finds nothing and throws with the message "Field 7
      // doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    @org.apache.thrift.annotation.Nullable
    public static _Fields findByName(String name) {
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

  // Lists the five optional fields in the same order as bits 0 to 4 of the tuple scheme's presence
  // mask; the required field is not included.
  private static final _Fields optionals[] = {_Fields.PARTY_ID,_Fields.IDENTITY_IDS,_Fields.WALLET_IDS,_Fields.TERM_SETS_NAMES,_Fields.TERM_SETS_IDS};
  // Built in an EnumMap, wrapped read-only, then registered with FieldMetaData under this class,
  // so generic Thrift tooling can look up each field's requirement level and element types.
  public static final Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> metaDataMap;
  static {
    Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> tmpMap = new EnumMap<_Fields, org.apache.thrift.meta_data.FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.COMMON_SEARCH_QUERY_PARAMS, new org.apache.thrift.meta_data.FieldMetaData("common_search_query_params", org.apache.thrift.TFieldRequirementType.REQUIRED, 
        new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, CommonSearchQueryParams.class)));
    tmpMap.put(_Fields.PARTY_ID, new org.apache.thrift.meta_data.FieldMetaData("party_id", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING)));
    tmpMap.put(_Fields.IDENTITY_IDS, new org.apache.thrift.meta_data.FieldMetaData("identity_ids", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, IdentityProviderRef.class))));
    tmpMap.put(_Fields.WALLET_IDS, new org.apache.thrift.meta_data.FieldMetaData("wallet_ids", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.TERM_SETS_NAMES, new org.apache.thrift.meta_data.FieldMetaData("term_sets_names", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.FieldValueMetaData(org.apache.thrift.protocol.TType.STRING))));
    tmpMap.put(_Fields.TERM_SETS_IDS, new org.apache.thrift.meta_data.FieldMetaData("term_sets_ids", org.apache.thrift.TFieldRequirementType.OPTIONAL, 
        new org.apache.thrift.meta_data.ListMetaData(org.apache.thrift.protocol.TType.LIST, 
            new org.apache.thrift.meta_data.StructMetaData(org.apache.thrift.protocol.TType.STRUCT, TermSetHierarchyRef.class))));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    org.apache.thrift.meta_data.FieldMetaData.addStructMetaDataMap(WalletSearchQuery.class, metaDataMap);
  }

  // Leaves every field null, so the result fails validate() until setCommonSearchQueryParams is
  // called.
  public WalletSearchQuery() {
  }

  // Sets only the required field and leaves the optional filters unset.
  public WalletSearchQuery(
    CommonSearchQueryParams common_search_query_params)
  {
    this();
    this.common_search_query_params = common_search_query_params;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WalletSearchQuery(WalletSearchQuery other) {
    // Copies field by field and skips unset fields, so they stay null. The nested params and every
    // IdentityProviderRef and TermSetHierarchyRef element go through their own copy constructors.
    // The string lists get new ArrayLists that hold the same immutable String objects, so later
    // changes to one object's lists do not reach the other's.
    if (other.isSetCommonSearchQueryParams()) {
      this.common_search_query_params = new CommonSearchQueryParams(other.common_search_query_params);
    }
    if (other.isSetPartyId()) {
      this.party_id = other.party_id;
    }
    if (other.isSetIdentityIds()) {
      List<IdentityProviderRef> __this__identity_ids = new ArrayList<IdentityProviderRef>(other.identity_ids.size());
      for (IdentityProviderRef other_element : other.identity_ids) {
        __this__identity_ids.add(new IdentityProviderRef(other_element));
      }
      this.identity_ids = __this__identity_ids;
    }
    if (other.isSetWalletIds()) {
      List<String> __this__wallet_ids = new ArrayList<String>(other.wallet_ids.size());
      for (String other_element : other.wallet_ids) {
        __this__wallet_ids.add(other_element);
      }
      this.wallet_ids = __this__wallet_ids;
    }
    if (other.isSetTermSetsNames()) {
      this.term_sets_names = new ArrayList<String>(other.term_sets_names);
    }
    if (other.isSetTermSetsIds()) {
      List<TermSetHierarchyRef> __this__term_sets_ids = new ArrayList<TermSetHierarchyRef>(other.term_sets_ids.size());
      for (TermSetHierarchyRef other_element : other.term_sets_ids) {
        __this__term_sets_ids.add(new TermSetHierarchyRef(other_element));
      }
      this.term_sets_ids = __this__term_sets_ids;
    }
  }

  @Override
  public WalletSearchQuery deepCopy() {
    // Delegates to the copy constructor, so the copy is as deep as that constructor makes it.
    return new WalletSearchQuery(this);
  }

  @Override
  public void clear() {
    // Nulling is the only presence marker, so this returns the object to the no-arg constructor's
    // state, including an unset required field.
    this.common_search_query_params = null;
    this.party_id = null;
    this.identity_ids = null;
    this.wallet_ids = null;
    this.term_sets_names = null;
    this.term_sets_ids = null;
  }

  @org.apache.thrift.annotation.Nullable
  public CommonSearchQueryParams getCommonSearchQueryParams() {
    return this.common_search_query_params;
  }

  // Stores the caller's reference without copying and returns this so calls can be chained.
  public WalletSearchQuery setCommonSearchQueryParams(@org.apache.thrift.annotation.Nullable CommonSearchQueryParams common_search_query_params) {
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

  // Passing true has no effect because presence comes from the field being non-null; the readers
  // call this with true after they assign the field. Only false changes state, by nulling the
  // field.
  public void setCommonSearchQueryParamsIsSet(boolean value) {
    if (!value) {
      this.common_search_query_params = null;
    }
  }

  @org.apache.thrift.annotation.Nullable
  public String getPartyId() {
    return this.party_id;
  }

  // Stores the string as given; any non-null value, including an empty string, counts as set.
  public WalletSearchQuery setPartyId(@org.apache.thrift.annotation.Nullable String party_id) {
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

  // Returns 0 both for an unset list and for a set but empty one. Use isSetIdentityIds to tell
  // them apart, because equals, hashCode and both encoders treat the two cases differently.
  public int getIdentityIdsSize() {
    return (this.identity_ids == null) ? 0 : this.identity_ids.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<IdentityProviderRef> getIdentityIdsIterator() {
    // Returns null rather than an empty iterator when the list is unset, so callers must check
    // before iterating.
    return (this.identity_ids == null) ? null : this.identity_ids.iterator();
  }

  // Creates an ArrayList on first use, which also makes the field set. If a list was passed in
  // through setIdentityIds, the element is added to that caller-owned list.
  public void addToIdentityIds(IdentityProviderRef elem) {
    if (this.identity_ids == null) {
      this.identity_ids = new ArrayList<IdentityProviderRef>();
    }
    this.identity_ids.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public List<IdentityProviderRef> getIdentityIds() {
    // Returns the live list, so changes made through it change this struct.
    return this.identity_ids;
  }

  // Shares the caller's list rather than copying it; passing null unsets the field, just as
  // unsetIdentityIds does.
  public WalletSearchQuery setIdentityIds(@org.apache.thrift.annotation.Nullable List<IdentityProviderRef> identity_ids) {
    this.identity_ids = identity_ids;
    return this;
  }

  public void unsetIdentityIds() {
    this.identity_ids = null;
  }

  /** Returns true if field identity_ids is set (has been assigned a value) and false otherwise */
  public boolean isSetIdentityIds() {
    return this.identity_ids != null;
  }

  public void setIdentityIdsIsSet(boolean value) {
    if (!value) {
      this.identity_ids = null;
    }
  }

  // Follows the same size rule as getIdentityIdsSize: 0 both when unset and when empty.
  public int getWalletIdsSize() {
    return (this.wallet_ids == null) ? 0 : this.wallet_ids.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<String> getWalletIdsIterator() {
    return (this.wallet_ids == null) ? null : this.wallet_ids.iterator();
  }

  // Creates the list lazily, so the first call turns an unset field into a set list with one
  // element.
  public void addToWalletIds(String elem) {
    if (this.wallet_ids == null) {
      this.wallet_ids = new ArrayList<String>();
    }
    this.wallet_ids.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public List<String> getWalletIds() {
    return this.wallet_ids;
  }

  public WalletSearchQuery setWalletIds(@org.apache.thrift.annotation.Nullable List<String> wallet_ids) {
    this.wallet_ids = wallet_ids;
    return this;
  }

  public void unsetWalletIds() {
    this.wallet_ids = null;
  }

  /** Returns true if field wallet_ids is set (has been assigned a value) and false otherwise */
  public boolean isSetWalletIds() {
    return this.wallet_ids != null;
  }

  public void setWalletIdsIsSet(boolean value) {
    if (!value) {
      this.wallet_ids = null;
    }
  }

  public int getTermSetsNamesSize() {
    return (this.term_sets_names == null) ? 0 : this.term_sets_names.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<String> getTermSetsNamesIterator() {
    return (this.term_sets_names == null) ? null : this.term_sets_names.iterator();
  }

  // Creates the list on first use; elements are appended in call order, and that order matters to
  // equals and compareTo.
  public void addToTermSetsNames(String elem) {
    if (this.term_sets_names == null) {
      this.term_sets_names = new ArrayList<String>();
    }
    this.term_sets_names.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public List<String> getTermSetsNames() {
    return this.term_sets_names;
  }

  public WalletSearchQuery setTermSetsNames(@org.apache.thrift.annotation.Nullable List<String> term_sets_names) {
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

  // Returns 0 when the field is unset, so a zero here does not mean the filter is absent.
  public int getTermSetsIdsSize() {
    return (this.term_sets_ids == null) ? 0 : this.term_sets_ids.size();
  }

  @org.apache.thrift.annotation.Nullable
  public java.util.Iterator<TermSetHierarchyRef> getTermSetsIdsIterator() {
    return (this.term_sets_ids == null) ? null : this.term_sets_ids.iterator();
  }

  // Creates the list lazily, like addToIdentityIds; elements are stored as given, not copied.
  public void addToTermSetsIds(TermSetHierarchyRef elem) {
    if (this.term_sets_ids == null) {
      this.term_sets_ids = new ArrayList<TermSetHierarchyRef>();
    }
    this.term_sets_ids.add(elem);
  }

  @org.apache.thrift.annotation.Nullable
  public List<TermSetHierarchyRef> getTermSetsIds() {
    return this.term_sets_ids;
  }

  // Replaces the list reference; passing null unsets the field, just as unsetTermSetsIds does.
  public WalletSearchQuery setTermSetsIds(@org.apache.thrift.annotation.Nullable List<TermSetHierarchyRef> term_sets_ids) {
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

  // A generic setter keyed by _Fields: a null value routes to the matching unset method, and any
  // other value is cast and passed to the typed setter. A cast to List checks only the list type
  // at runtime, so a list holding elements of the wrong type is accepted here and fails with
  // ClassCastException only when those elements are later used as their declared type.
  public void setFieldValue(_Fields field, @org.apache.thrift.annotation.Nullable Object value) {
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

    case IDENTITY_IDS:
      if (value == null) {
        unsetIdentityIds();
      } else {
        setIdentityIds((List<IdentityProviderRef>)value);
      }
      break;

    case WALLET_IDS:
      if (value == null) {
        unsetWalletIds();
      } else {
        setWalletIds((List<String>)value);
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

  @org.apache.thrift.annotation.Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case COMMON_SEARCH_QUERY_PARAMS:
      return getCommonSearchQueryParams();

    case PARTY_ID:
      return getPartyId();

    case IDENTITY_IDS:
      return getIdentityIds();

    case WALLET_IDS:
      return getWalletIds();

    case TERM_SETS_NAMES:
      return getTermSetsNames();

    case TERM_SETS_IDS:
      return getTermSetsIds();

    }
    // Reached only if the switch matches no case, which cannot happen for the six current
    // constants.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects a null field with IllegalArgumentException before dispatching.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case COMMON_SEARCH_QUERY_PARAMS:
      return isSetCommonSearchQueryParams();
    case PARTY_ID:
      return isSetPartyId();
    case IDENTITY_IDS:
      return isSetIdentityIds();
    case WALLET_IDS:
      return isSetWalletIds();
    case TERM_SETS_NAMES:
      return isSetTermSetsNames();
    case TERM_SETS_IDS:
      return isSetTermSetsIds();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any argument that is not a WalletSearchQuery, including null, is unequal; otherwise the
    // typed overload decides.
    if (that instanceof WalletSearchQuery)
      return this.equals((WalletSearchQuery)that);
    return false;
  }

  // Compares presence first and then value, field by field in id order. Two unset fields count as
  // equal, one set and one unset do not, and two set fields defer to equals on their values, so
  // lists must match element by element in the same order. For example, wallet_ids unset on one
  // side and set to an empty list on the other gives false.
  public boolean equals(WalletSearchQuery that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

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

    boolean this_present_identity_ids = this.isSetIdentityIds();
    boolean that_present_identity_ids = that.isSetIdentityIds();
    if (this_present_identity_ids || that_present_identity_ids) {
      if (!(this_present_identity_ids && that_present_identity_ids))
        return false;
      if (!this.identity_ids.equals(that.identity_ids))
        return false;
    }

    boolean this_present_wallet_ids = this.isSetWalletIds();
    boolean that_present_wallet_ids = that.isSetWalletIds();
    if (this_present_wallet_ids || that_present_wallet_ids) {
      if (!(this_present_wallet_ids && that_present_wallet_ids))
        return false;
      if (!this.wallet_ids.equals(that.wallet_ids))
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

    // Mixes in a presence marker before each value, so unset and empty fields hash differently, in
    // line with equals. With every field unset, the first step gives 1 * 8191 + 524287 = 532478,
    // and each later step multiplies by 8191 and adds 524287, wrapping on int overflow.
    hashCode = hashCode * 8191 + ((isSetCommonSearchQueryParams()) ? 131071 : 524287);
    if (isSetCommonSearchQueryParams())
      hashCode = hashCode * 8191 + common_search_query_params.hashCode();

    hashCode = hashCode * 8191 + ((isSetPartyId()) ? 131071 : 524287);
    if (isSetPartyId())
      hashCode = hashCode * 8191 + party_id.hashCode();

    hashCode = hashCode * 8191 + ((isSetIdentityIds()) ? 131071 : 524287);
    if (isSetIdentityIds())
      hashCode = hashCode * 8191 + identity_ids.hashCode();

    hashCode = hashCode * 8191 + ((isSetWalletIds()) ? 131071 : 524287);
    if (isSetWalletIds())
      hashCode = hashCode * 8191 + wallet_ids.hashCode();

    hashCode = hashCode * 8191 + ((isSetTermSetsNames()) ? 131071 : 524287);
    if (isSetTermSetsNames())
      hashCode = hashCode * 8191 + term_sets_names.hashCode();

    hashCode = hashCode * 8191 + ((isSetTermSetsIds()) ? 131071 : 524287);
    if (isSetTermSetsIds())
      hashCode = hashCode * 8191 + term_sets_ids.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(WalletSearchQuery other) {
    // Falls back to comparing class names when the runtime classes differ, which can only happen
    // when a subclass is involved.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // For each field in id order, presence is compared before value: Boolean.compare puts an unset
    // field before a set one, and only when both are set does TBaseHelper.compareTo compare the
    // values. The first non-zero result is returned, so an earlier field outranks every later one.
    lastComparison = java.lang.Boolean.compare(isSetCommonSearchQueryParams(), other.isSetCommonSearchQueryParams());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommonSearchQueryParams()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.common_search_query_params, other.common_search_query_params);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetPartyId(), other.isSetPartyId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPartyId()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.party_id, other.party_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetIdentityIds(), other.isSetIdentityIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetIdentityIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.identity_ids, other.identity_ids);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetWalletIds(), other.isSetWalletIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWalletIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.wallet_ids, other.wallet_ids);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetTermSetsNames(), other.isSetTermSetsNames());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTermSetsNames()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.term_sets_names, other.term_sets_names);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = java.lang.Boolean.compare(isSetTermSetsIds(), other.isSetTermSetsIds());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTermSetsIds()) {
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.term_sets_ids, other.term_sets_ids);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    // Reached only when every field ties.
    return 0;
  }

  @org.apache.thrift.annotation.Nullable
  public _Fields fieldForId(int fieldId) {
    // Returns null for ids outside 1 to 6 instead of throwing.
    return _Fields.findByThriftId(fieldId);
  }

  public _Fields[] getFields() {
    return _Fields.values();
  }

  public Map<_Fields, org.apache.thrift.meta_data.FieldMetaData> getFieldMetaData() {
    return metaDataMap;
  }

  public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
    // The protocol picks the encoding through scheme(); read fills this instance in place rather
    // than creating a new one.
    scheme(iprot).read(iprot, this);
  }

  public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Always prints common_search_query_params, shown as "null" when unset, then appends each
    // optional field only when it is set. Because first is cleared after the required field, every
    // optional entry gets a leading ", ", as in
    // "WalletSearchQuery(common_search_query_params:null, party_id:p1)".
    StringBuilder sb = new StringBuilder("WalletSearchQuery(");
    boolean first = true;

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
    if (isSetIdentityIds()) {
      if (!first) sb.append(", ");
      sb.append("identity_ids:");
      if (this.identity_ids == null) {
        sb.append("null");
      } else {
        sb.append(this.identity_ids);
      }
      first = false;
    }
    if (isSetWalletIds()) {
      if (!first) sb.append(", ");
      sb.append("wallet_ids:");
      if (this.wallet_ids == null) {
        sb.append("null");
      } else {
        sb.append(this.wallet_ids);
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

  // Checks only that the required field is present, then lets the nested params validate
  // themselves; the optional lists and their elements are not inspected here.
  public void validate() throws org.apache.thrift.TException {
    // check for required fields
    if (common_search_query_params == null) {
      // The message embeds toString() of the whole struct, so it also shows which optional filters
      // were present.
      throw new org.apache.thrift.protocol.TProtocolException("Required field 'common_search_query_params' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    if (common_search_query_params != null) {
      common_search_query_params.validate();
    }
  }

  // Java serialization writes the Thrift compact encoding to the object stream in place of the
  // default field serialization. A TException is wrapped in IOException because this hook may only
  // throw IOException.
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    try {
      write(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(out)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
    try {
      // Reads back what writeObject wrote, over the same compact protocol; the data goes through
      // read(), so scheme() picks the decoder from that protocol.
      read(new org.apache.thrift.protocol.TCompactProtocol(new org.apache.thrift.transport.TIOStreamTransport(in)));
    } catch (org.apache.thrift.TException te) {
      throw new java.io.IOException(te);
    }
  }

  private static class WalletSearchQueryStandardSchemeFactory implements SchemeFactory {
    public WalletSearchQueryStandardScheme getScheme() {
      return new WalletSearchQueryStandardScheme();
    }
  }

  private static class WalletSearchQueryStandardScheme extends StandardScheme<WalletSearchQuery> {

    /**
     * Reads tagged fields until a STOP marker and dispatches on each field's numeric id. A field
     * whose wire type differs from the expected one, or whose id is unknown, is skipped rather
     * than rejected. Fields missing from the stream keep whatever value the struct held before,
     * since nothing is cleared first.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot, WalletSearchQuery struct) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == org.apache.thrift.protocol.TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // COMMON_SEARCH_QUERY_PARAMS
            if (schemeField.type == org.apache.thrift.protocol.TType.STRUCT) {
              // The nested struct is replaced with a new instance before it decodes itself, so a
              // previously held params object is never overwritten.
              struct.common_search_query_params = new CommonSearchQueryParams();
              struct.common_search_query_params.read(iprot);
              struct.setCommonSearchQueryParamsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // PARTY_ID
            if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
              struct.party_id = iprot.readString();
              struct.setPartyIdIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // IDENTITY_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // The list header gives the element count; the ArrayList is sized from it, and
                // exactly that many elements are read, each as a new IdentityProviderRef that
                // decodes itself.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.identity_ids = new ArrayList<IdentityProviderRef>(list.size);
                @org.apache.thrift.annotation.Nullable IdentityProviderRef elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = new IdentityProviderRef();
                  elem.read(iprot);
                  struct.identity_ids.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setIdentityIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // WALLET_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                // Reads one string for each entry in the declared count; the element type in the
                // header is not checked against STRING here.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.wallet_ids = new ArrayList<String>(list.size);
                @org.apache.thrift.annotation.Nullable String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.wallet_ids.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setWalletIdsIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // TERM_SETS_NAMES
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.term_sets_names = new ArrayList<String>(list.size);
                @org.apache.thrift.annotation.Nullable String elem;
                for (int i = 0; i < list.size; ++i)
                {
                  elem = iprot.readString();
                  struct.term_sets_names.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTermSetsNamesIsSet(true);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // TERM_SETS_IDS
            if (schemeField.type == org.apache.thrift.protocol.TType.LIST) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                struct.term_sets_ids = new ArrayList<TermSetHierarchyRef>(list.size);
                @org.apache.thrift.annotation.Nullable TermSetHierarchyRef elem;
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
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids are skipped by their wire type, which keeps the stream aligned for the
            // next field header.
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Runs only after the whole struct has been consumed, so a stream without field 1 is read to
      // its STOP before the TProtocolException is thrown.
      struct.validate();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot, WalletSearchQuery struct) throws org.apache.thrift.TException {
      // Validating first means a struct without common_search_query_params fails before any bytes
      // reach the protocol.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Fields are written in id order, and a null field gets no field header at all, which is how
      // the reader sees it as absent.
      if (struct.common_search_query_params != null) {
        oprot.writeFieldBegin(COMMON_SEARCH_QUERY_PARAMS_FIELD_DESC);
        struct.common_search_query_params.write(oprot);
        oprot.writeFieldEnd();
      }
      if (struct.party_id != null) {
        if (struct.isSetPartyId()) {
          oprot.writeFieldBegin(PARTY_ID_FIELD_DESC);
          oprot.writeString(struct.party_id);
          oprot.writeFieldEnd();
        }
      }
      if (struct.identity_ids != null) {
        if (struct.isSetIdentityIds()) {
          oprot.writeFieldBegin(IDENTITY_IDS_FIELD_DESC);
          {
            // The list header carries both the element type and the size; each element then
            // encodes itself as a nested struct.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.identity_ids.size()));
            for (IdentityProviderRef elem : struct.identity_ids)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      if (struct.wallet_ids != null) {
        if (struct.isSetWalletIds()) {
          oprot.writeFieldBegin(WALLET_IDS_FIELD_DESC);
          {
            // String lists declare the element type STRING and write each element as a plain
            // string.
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.wallet_ids.size()));
            for (String elem : struct.wallet_ids)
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
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRING, struct.term_sets_names.size()));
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
            oprot.writeListBegin(new org.apache.thrift.protocol.TList(org.apache.thrift.protocol.TType.STRUCT, struct.term_sets_ids.size()));
            for (TermSetHierarchyRef elem : struct.term_sets_ids)
            {
              elem.write(oprot);
            }
            oprot.writeListEnd();
          }
          oprot.writeFieldEnd();
        }
      }
      // The STOP marker ends the field loop in the standard reader.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class WalletSearchQueryTupleSchemeFactory implements SchemeFactory {
    public WalletSearchQueryTupleScheme getScheme() {
      return new WalletSearchQueryTupleScheme();
    }
  }

  // A positional encoding with no field ids or types: the required struct comes first with no
  // presence flag, then a five-bit mask of which optional fields follow, then the set optional
  // values in bit order. Both sides must agree on this exact layout, so adding or reordering
  // fields changes the format.
  private static class WalletSearchQueryTupleScheme extends TupleScheme<WalletSearchQuery> {

    @Override
    public void write(org.apache.thrift.protocol.TProtocol prot, WalletSearchQuery struct) throws org.apache.thrift.TException {
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Written unconditionally, and this scheme does not call validate(), so
      // common_search_query_params must be non-null before writing.
      struct.common_search_query_params.write(oprot);
      // Bit positions follow field order, from party_id at bit 0 to term_sets_ids at bit 4. For
      // example, with only party_id and wallet_ids set, bits 0 and 2 are set, and only those two
      // values follow the mask.
      java.util.BitSet optionals = new java.util.BitSet();
      if (struct.isSetPartyId()) {
        optionals.set(0);
      }
      if (struct.isSetIdentityIds()) {
        optionals.set(1);
      }
      if (struct.isSetWalletIds()) {
        optionals.set(2);
      }
      if (struct.isSetTermSetsNames()) {
        optionals.set(3);
      }
      if (struct.isSetTermSetsIds()) {
        optionals.set(4);
      }
      // The length 5 must match the reader's readBitSet(5), so both sides consume the same number
      // of mask bits.
      oprot.writeBitSet(optionals, 5);
      if (struct.isSetPartyId()) {
        oprot.writeString(struct.party_id);
      }
      if (struct.isSetIdentityIds()) {
        {
          // Only the element count is written, as an i32, with no element type; the reader
          // supplies the type itself.
          oprot.writeI32(struct.identity_ids.size());
          for (IdentityProviderRef elem : struct.identity_ids)
          {
            elem.write(oprot);
          }
        }
      }
      if (struct.isSetWalletIds()) {
        {
          oprot.writeI32(struct.wallet_ids.size());
          for (String elem : struct.wallet_ids)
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
    public void read(org.apache.thrift.protocol.TProtocol prot, WalletSearchQuery struct) throws org.apache.thrift.TException {
      // Unlike the standard reader, this path does not call validate(); the required struct is
      // read unconditionally instead.
      TTupleProtocol iprot = (TTupleProtocol) prot;
      struct.common_search_query_params = new CommonSearchQueryParams();
      struct.common_search_query_params.read(iprot);
      struct.setCommonSearchQueryParamsIsSet(true);
      // Reads the same five bits the writer emitted; each set bit means the matching value follows
      // in the stream, in bit order.
      java.util.BitSet incoming = iprot.readBitSet(5);
      if (incoming.get(0)) {
        struct.party_id = iprot.readString();
        struct.setPartyIdIsSet(true);
      }
      if (incoming.get(1)) {
        {
          // In the tuple protocol this reads only the count; the element type is passed in because
          // it is not on the wire.
          org.apache.thrift.protocol.TList list = iprot.readListBegin(org.apache.thrift.protocol.TType.STRUCT);
          struct.identity_ids = new ArrayList<IdentityProviderRef>(list.size);
          @org.apache.thrift.annotation.Nullable IdentityProviderRef elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = new IdentityProviderRef();
            elem.read(iprot);
            struct.identity_ids.add(elem);
          }
        }
        struct.setIdentityIdsIsSet(true);
      }
      if (incoming.get(2)) {
        {
          org.apache.thrift.protocol.TList list = iprot.readListBegin(org.apache.thrift.protocol.TType.STRING);
          struct.wallet_ids = new ArrayList<String>(list.size);
          @org.apache.thrift.annotation.Nullable String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.wallet_ids.add(elem);
          }
        }
        struct.setWalletIdsIsSet(true);
      }
      if (incoming.get(3)) {
        {
          org.apache.thrift.protocol.TList list = iprot.readListBegin(org.apache.thrift.protocol.TType.STRING);
          struct.term_sets_names = new ArrayList<String>(list.size);
          @org.apache.thrift.annotation.Nullable String elem;
          for (int i = 0; i < list.size; ++i)
          {
            elem = iprot.readString();
            struct.term_sets_names.add(elem);
          }
        }
        struct.setTermSetsNamesIsSet(true);
      }
      if (incoming.get(4)) {
        {
          org.apache.thrift.protocol.TList list = iprot.readListBegin(org.apache.thrift.protocol.TType.STRUCT);
          struct.term_sets_ids = new ArrayList<TermSetHierarchyRef>(list.size);
          @org.apache.thrift.annotation.Nullable TermSetHierarchyRef elem;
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

  private static <S extends org.apache.thrift.scheme.IScheme> S scheme(org.apache.thrift.protocol.TProtocol proto) {
    // Compares the protocol's scheme class with StandardScheme. A match selects the tagged
    // standard scheme, and any other scheme class selects the tuple scheme, with a new scheme
    // instance returned on each call.
    return (org.apache.thrift.scheme.StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
