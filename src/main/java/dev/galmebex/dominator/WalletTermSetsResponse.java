/*
 * Holds a required list of WalletTermSet values plus an optional string token, and converts them
 * to and from Thrift protocols. Reads and writes both go through scheme(), which picks either the
 * field-tagged standard encoding or the positional tuple encoding from the protocol in use. Only
 * the standard path calls validate, so a missing terms list makes that read or write throw.
 * Whether a field is present depends only on whether its reference is non-null, and the set/unset
 * helpers, equals, hashCode, compareTo and toString all rely on those null checks. Java
 * serialization reuses the same Thrift writer and reader over the compact protocol.
 */
package dev.galmebex.dominator;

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

/**
 * Implementing TBase lets the Thrift runtime read, write, deep-copy and compare this struct
 * generically, and Serializable support is routed through the Thrift encoding further down.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class WalletTermSetsResponse implements TBase<WalletTermSetsResponse, WalletTermSetsResponse._Fields>, Serializable, Cloneable, Comparable<WalletTermSetsResponse> {
  private static final TStruct STRUCT_DESC = new TStruct("WalletTermSetsResponse");

  // The ids 1 and 2 and the wire types here must match the _Fields ids and the cases in the
  // standard reader's switch, or fields would be skipped as unknown.
  private static final TField TERMS_FIELD_DESC = new TField("terms", TType.LIST, (short)1);
  private static final TField CONTINUATION_TOKEN_FIELD_DESC = new TField("continuation_token", TType.STRING, (short)2);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new WalletTermSetsResponseStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new WalletTermSetsResponseTupleSchemeFactory();

  // Required: null means unset, and validate then throws during a standard read or write.
  public @Nullable List<WalletTermSet> terms; // required
  // Optional: null means absent, and both writers leave the field out entirely.
  public @Nullable String continuation_token; // optional

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    TERMS((short)1, "terms"),
    CONTINUATION_TOKEN((short)2, "continuation_token");

    /**
     * The static block fills this once from each constant's field name, so findByName matches wire
     * names such as "continuation_token", not enum constant names.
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
    public static @Nullable _Fields findByThriftId(int fieldId) {
      // An unknown id returns null rather than throwing, which lets callers skip fields they do
      // not know.
      switch(fieldId) {
        case 1: // TERMS
          return TERMS;
        case 2: // CONTINUATION_TOKEN
          return CONTINUATION_TOKEN;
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
      // For example, id 3 throws with the message "Field 3 doesn't exist!".
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static @Nullable _Fields findByName(String name) {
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

  private static final _Fields optionals[] = {_Fields.CONTINUATION_TOKEN};
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // An EnumMap keyed by field is wrapped as unmodifiable and registered with FieldMetaData, so
    // Thrift can look up this struct's field types by class: terms is a list of WalletTermSet
    // structs and continuation_token is a string.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.TERMS, new FieldMetaData("terms", TFieldRequirementType.REQUIRED, 
        new ListMetaData(TType.LIST, 
            new StructMetaData(TType.STRUCT, WalletTermSet.class))));
    tmpMap.put(_Fields.CONTINUATION_TOKEN, new FieldMetaData("continuation_token", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(WalletTermSetsResponse.class, metaDataMap);
  }

  public WalletTermSetsResponse() {
  }

  // Sets only the required field and leaves the token absent; the list reference is stored as
  // given, not copied.
  public WalletTermSetsResponse(
    List<WalletTermSet> terms)
  {
    this();
    this.terms = terms;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WalletTermSetsResponse(WalletTermSetsResponse other) {
    // Each element is copied through WalletTermSet's copy constructor, so changing the copy's
    // elements does not reach other's; the token String is shared because strings are immutable,
    // and fields unset in other stay null here.
    if (other.isSetTerms()) {
      List<WalletTermSet> __this__terms = new ArrayList<WalletTermSet>(other.terms.size());
      for (WalletTermSet other_element : other.terms) {
        __this__terms.add(new WalletTermSet(other_element));
      }
      this.terms = __this__terms;
    }
    if (other.isSetContinuationToken()) {
      this.continuation_token = other.continuation_token;
    }
  }

  @Override
  public WalletTermSetsResponse deepCopy() {
    return new WalletTermSetsResponse(this);
  }

  @Override
  public void clear() {
    // Both fields become unset, so terms must be assigned again before a standard write will pass
    // validate.
    this.terms = null;
    this.continuation_token = null;
  }

  public int getTermsSize() {
    // An unset list and an empty list both give 0, so use isSetTerms to tell them apart.
    return (this.terms == null) ? 0 : this.terms.size();
  }

  public @Nullable Iterator<WalletTermSet> getTermsIterator() {
    // Returns null rather than an empty iterator when terms is unset.
    return (this.terms == null) ? null : this.terms.iterator();
  }

  public void addToTerms(WalletTermSet elem) {
    // Creates the list lazily, so calling addToTerms on a fresh instance also marks terms as set.
    if (this.terms == null) {
      this.terms = new ArrayList<WalletTermSet>();
    }
    this.terms.add(elem);
  }

  public @Nullable List<WalletTermSet> getTerms() {
    return this.terms;
  }

  public WalletTermSetsResponse setTerms(@Nullable List<WalletTermSet> terms) {
    this.terms = terms;
    return this;
  }

  public void unsetTerms() {
    this.terms = null;
  }

  /** Returns true if field terms is set (has been assigned a value) and false otherwise */
  public boolean isSetTerms() {
    return this.terms != null;
  }

  // Passing true does nothing because presence comes from the reference itself, so only false has
  // an effect, and it clears the list.
  public void setTermsIsSet(boolean value) {
    if (!value) {
      this.terms = null;
    }
  }

  public @Nullable String getContinuationToken() {
    return this.continuation_token;
  }

  public WalletTermSetsResponse setContinuationToken(@Nullable String continuation_token) {
    this.continuation_token = continuation_token;
    return this;
  }

  public void unsetContinuationToken() {
    this.continuation_token = null;
  }

  /** Returns true if field continuation_token is set (has been assigned a value) and false otherwise */
  public boolean isSetContinuationToken() {
    return this.continuation_token != null;
  }

  // As with terms, only false has an effect here, and it clears the token.
  public void setContinuationTokenIsSet(boolean value) {
    if (!value) {
      this.continuation_token = null;
    }
  }

  // A null value unsets the field. Any other value is cast, so a non-String passed for the token
  // throws ClassCastException, while the List cast checks only the outer type and not the
  // elements.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case TERMS:
      if (value == null) {
        unsetTerms();
      } else {
        setTerms((List<WalletTermSet>)value);
      }
      break;

    case CONTINUATION_TOKEN:
      if (value == null) {
        unsetContinuationToken();
      } else {
        setContinuationToken((String)value);
      }
      break;

    }
  }

  @Nullable
  public Object getFieldValue(_Fields field) {
    // A null field throws NullPointerException at the switch; the throw after it is reached only
    // for a constant that has no case.
    switch (field) {
    case TERMS:
      return getTerms();

    case CONTINUATION_TOKEN:
      return getContinuationToken();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Null is rejected up front with IllegalArgumentException instead of failing inside the
    // switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case TERMS:
      return isSetTerms();
    case CONTINUATION_TOKEN:
      return isSetContinuationToken();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Any other type, or null, is unequal; a matching type goes to the typed overload.
    if (that instanceof WalletTermSetsResponse)
      return this.equals((WalletTermSetsResponse)that);
    return false;
  }

  public boolean equals(WalletTermSetsResponse that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Each field follows the same rule: both absent counts as equal, only one present means
    // unequal, and both present compares values; terms uses List.equals, which checks elements
    // pairwise and in order.
    boolean this_present_terms = this.isSetTerms();
    boolean that_present_terms = that.isSetTerms();
    if (this_present_terms || that_present_terms) {
      if (!(this_present_terms && that_present_terms))
        return false;
      if (!this.terms.equals(that.terms))
        return false;
    }

    boolean this_present_continuation_token = this.isSetContinuationToken();
    boolean that_present_continuation_token = that.isSetContinuationToken();
    if (this_present_continuation_token || that_present_continuation_token) {
      if (!(this_present_continuation_token && that_present_continuation_token))
        return false;
      if (!this.continuation_token.equals(that.continuation_token))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Each field first mixes in a presence marker, 131071 if set and 524287 if unset, and then its
    // value hash if set, with int overflow wrapping. With both fields unset, 1*8191+524287 =
    // 532478, and 532478*8191+524287 wraps to 67084289.
    hashCode = hashCode * 8191 + ((isSetTerms()) ? 131071 : 524287);
    if (isSetTerms())
      hashCode = hashCode * 8191 + terms.hashCode();

    hashCode = hashCode * 8191 + ((isSetContinuationToken()) ? 131071 : 524287);
    if (isSetContinuationToken())
      hashCode = hashCode * 8191 + continuation_token.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(WalletTermSetsResponse other) {
    // Instances of different runtime classes are ordered by the string order of their class names.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order and the first nonzero result wins; within a field, unset
    // sorts before set because false is less than true, and two set lists are compared through
    // TBaseHelper.
    lastComparison = Boolean.compare(isSetTerms(), other.isSetTerms());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTerms()) {
      lastComparison = TBaseHelper.compareTo(this.terms, other.terms);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetContinuationToken(), other.isSetContinuationToken());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetContinuationToken()) {
      lastComparison = TBaseHelper.compareTo(this.continuation_token, other.continuation_token);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Nullable
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public _Fields[] getFields() {
    return _Fields.values();
  }

  public Map<_Fields, FieldMetaData> getFieldMetaData() {
    return metaDataMap;
  }

  public void read(TProtocol iprot) throws TException {
    // The scheme is chosen for each protocol, and read fills this instance in place rather than
    // returning a new one.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("WalletTermSetsResponse(");
    boolean first = true;

    // Terms is always printed, even as "null", while the token appears only when set. For example,
    // an empty ArrayList with token "t" gives "WalletTermSetsResponse(terms:[],
    // continuation_token:t)".
    sb.append("terms:");
    if (this.terms == null) {
      sb.append("null");
    } else {
      sb.append(this.terms);
    }
    // Setting first after terms makes the token part start with the ", " separator.
    first = false;
    if (isSetContinuationToken()) {
      if (!first) sb.append(", ");
      sb.append("continuation_token:");
      if (this.continuation_token == null) {
        sb.append("null");
      } else {
        sb.append(this.continuation_token);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
    // check for required fields
    if (terms == null) {
      throw new TProtocolException("Required field 'terms' was not present! Struct: " + toString());
    }
  }

  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      // Java serialization writes compact Thrift bytes instead of the default field-by-field form,
      // and any TException is wrapped in an IOException.
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // Mirrors writeObject by rebuilding the fields from compact Thrift, so the stream must
      // contain what writeObject produced.
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class WalletTermSetsResponseStandardSchemeFactory implements SchemeFactory {
    public WalletTermSetsResponseStandardScheme getScheme() {
      return new WalletTermSetsResponseStandardScheme();
    }
  }

  // The field-tagged encoding sends each field with its id and type, so a reader can skip anything
  // it does not recognise.
  private static class WalletTermSetsResponseStandardScheme extends StandardScheme<WalletTermSetsResponse> {

    public void read(TProtocol iprot, WalletTermSetsResponse struct) throws TException {
      TField schemeField;
      // Fields are read until the STOP marker, in whatever order they arrive; unknown ids and ids
      // with an unexpected type are skipped, so data carrying extra fields still reads.
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // TERMS
            if (schemeField.type == TType.LIST) {
              {
                TList list = iprot.readListBegin();
                // The list size from the wire presizes the ArrayList, and a repeated field 1
                // replaces the previous list instead of appending to it.
                struct.terms = new ArrayList<WalletTermSet>(list.size);
                @Nullable WalletTermSet elem;
                for (int i = 0; i < list.size; ++i)
                {
                  // A fresh element is created for each entry and fills itself from the stream
                  // through its own read.
                  elem = new WalletTermSet();
                  elem.read(iprot);
                  struct.terms.add(elem);
                }
                iprot.readListEnd();
              }
              struct.setTermsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // CONTINUATION_TOKEN
            if (schemeField.type == TType.STRING) {
              struct.continuation_token = iprot.readString();
              struct.setContinuationTokenIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      // Validation runs only after the whole struct has been consumed, so a stream without field 1
      // throws TProtocolException here.
      struct.validate();
    }

    public void write(TProtocol oprot, WalletTermSetsResponse struct) throws TException {
      // Validating first means nothing at all is written for a struct whose terms is unset.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      if (struct.terms != null) {
        oprot.writeFieldBegin(TERMS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, struct.terms.size()));
          for (WalletTermSet elem : struct.terms)
          {
            elem.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The token field is written only when the token is non-null, so an absent token produces no
      // field on the wire.
      if (struct.continuation_token != null) {
        if (struct.isSetContinuationToken()) {
          oprot.writeFieldBegin(CONTINUATION_TOKEN_FIELD_DESC);
          oprot.writeString(struct.continuation_token);
          oprot.writeFieldEnd();
        }
      }
      // The stop marker ends the struct, which is what breaks the reader's loop.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class WalletTermSetsResponseTupleSchemeFactory implements SchemeFactory {
    public WalletTermSetsResponseTupleScheme getScheme() {
      return new WalletTermSetsResponseTupleScheme();
    }
  }

  private static class WalletTermSetsResponseTupleScheme extends TupleScheme<WalletTermSetsResponse> {

    @Override
    public void write(TProtocol prot, WalletTermSetsResponse struct) throws TException {
      // Tuple encoding writes no field ids: first the terms count and elements, then a one-bit set
      // flagging the token, then the token if flagged. The reader must mirror this layout exactly,
      // and because no validate call happens on this path, terms must be non-null before writing.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      {
        oprot.writeI32(struct.terms.size());
        for (WalletTermSet elem : struct.terms)
        {
          elem.write(oprot);
        }
      }
      // Bit 0 records whether the token is present.
      BitSet optionals = new BitSet();
      if (struct.isSetContinuationToken()) {
        optionals.set(0);
      }
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetContinuationToken()) {
        oprot.writeString(struct.continuation_token);
      }
    }

    @Override
    public void read(TProtocol prot, WalletTermSetsResponse struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      {
        // Only a count and the element type STRUCT are read, with no field headers, so writer and
        // reader must agree on the layout.
        TList list = iprot.readListBegin(TType.STRUCT);
        struct.terms = new ArrayList<WalletTermSet>(list.size);
        @Nullable WalletTermSet elem;
        for (int i = 0; i < list.size; ++i)
        {
          elem = new WalletTermSet();
          elem.read(iprot);
          struct.terms.add(elem);
        }
      }
      struct.setTermsIsSet(true);
      // Reads exactly one bit, matching writeBitSet(optionals, 1) in write.
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.continuation_token = iprot.readString();
        struct.setContinuationTokenIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Uses the standard scheme when the protocol reports StandardScheme and the tuple scheme
    // otherwise, and builds a new scheme instance on every call.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
