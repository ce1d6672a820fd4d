/*
 * Holds the paging of a search, an optional string token and a required 32-bit limit, and converts
 * it to and from Thrift. read and write pick one of two encodings through scheme: the standard
 * scheme tags each field with its id and type, and the tuple scheme writes fields by position with
 * a presence bit for the token. A field counts as set exactly when it is non-null, which equals,
 * hashCode, compareTo and both writers rely on. The standard scheme calls validate on both read
 * and write, so a missing limit fails there.
 */
package dev.galmebex.dominator;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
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
 * The paging of a search: the page size, and the continuation_token that a response handed back
 * for the next page.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class CommonSearchQueryParams implements TBase<CommonSearchQueryParams, CommonSearchQueryParams._Fields>, Serializable, Cloneable, Comparable<CommonSearchQueryParams> {
  private static final TStruct STRUCT_DESC = new TStruct("CommonSearchQueryParams");

  // Wire ids 1 and 2 here must agree with the _Fields constants and with the cases in the standard
  // reader; changing only one of them makes reads skip the field.
  private static final TField CONTINUATION_TOKEN_FIELD_DESC = new TField("continuation_token", TType.STRING, (short)1);
  private static final TField LIMIT_FIELD_DESC = new TField("limit", TType.I32, (short)2);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new CommonSearchQueryParamsStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new CommonSearchQueryParamsTupleSchemeFactory();

  public @Nullable String continuation_token; // optional
  // Boxed so that null means unset, as for every other field.
  public @Nullable Integer limit; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    CONTINUATION_TOKEN((short)1, "continuation_token"),
    LIMIT((short)2, "limit");

    /**
     * Filled once, from every constant, in the static block below; findByName is a lookup in this
     * map, so an unknown name gives null.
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
      // Any id other than 1 or 2, including 0 or a negative one, gives null.
      switch(fieldId) {
        case 1: // CONTINUATION_TOKEN
          return CONTINUATION_TOKEN;
        case 2: // LIMIT
          return LIMIT;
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

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // The EnumMap keeps entries in constant order; the map is then made unmodifiable and
    // registered with FieldMetaData.addStructMetaDataMap under this class, from which
    // getStructMetaDataMap returns it.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.CONTINUATION_TOKEN, new FieldMetaData("continuation_token", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.LIMIT, new FieldMetaData("limit", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.I32)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(CommonSearchQueryParams.class, metaDataMap);
  }

  public CommonSearchQueryParams() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public CommonSearchQueryParams(CommonSearchQueryParams other) {
    // Both values are immutable and are shared as they are.
    if (other.isSetContinuationToken()) {
      this.continuation_token = other.continuation_token;
    }
    if (other.isSetLimit()) {
      this.limit = other.limit;
    }
  }

  @Override
  public CommonSearchQueryParams deepCopy() {
    return new CommonSearchQueryParams(this);
  }

  @Override
  public void clear() {
    this.continuation_token = null;
    this.limit = null;
  }

  public @Nullable String getContinuationToken() {
    return this.continuation_token;
  }

  public CommonSearchQueryParams setContinuationToken(@Nullable String continuation_token) {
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

  // Passing true changes nothing, because being set means only being non-null; passing false
  // clears the token. The readers call it with true right after assigning a value.
  public void setContinuationTokenIsSet(boolean value) {
    if (!value) {
      this.continuation_token = null;
    }
  }

  public @Nullable Integer getLimit() {
    return this.limit;
  }

  public CommonSearchQueryParams setLimit(@Nullable Integer limit) {
    this.limit = limit;
    return this;
  }

  public void unsetLimit() {
    this.limit = null;
  }

  /** Returns true if field limit is set (has been assigned a value) and false otherwise */
  public boolean isSetLimit() {
    return this.limit != null;
  }

  public void setLimitIsSet(boolean value) {
    if (!value) {
      this.limit = null;
    }
  }

  // A value of the wrong type fails with ClassCastException from the cast; null clears the field
  // instead of storing it.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case CONTINUATION_TOKEN:
      if (value == null) {
        unsetContinuationToken();
      } else {
        setContinuationToken((String)value);
      }
      break;

    case LIMIT:
      if (value == null) {
        unsetLimit();
      } else {
        setLimit((Integer)value);
      }
      break;

    }
  }

  @Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case CONTINUATION_TOKEN:
      return getContinuationToken();

    case LIMIT:
      return getLimit();

    }
    // Every constant has a case above, so this is reached only if a constant is added without one;
    // a null field fails earlier, in the switch, with NullPointerException.
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // Rejects null with IllegalArgumentException, where getFieldValue and setFieldValue would
    // throw NullPointerException from the switch.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case CONTINUATION_TOKEN:
      return isSetContinuationToken();
    case LIMIT:
      return isSetLimit();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof CommonSearchQueryParams)
      return this.equals((CommonSearchQueryParams)that);
    return false;
  }

  public boolean equals(CommonSearchQueryParams that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // A field is compared only when at least one side has it. Both unset counts as equal, set on
    // one side only is unequal, and two set values go to equals. For example, no token with limit
    // 10 equals no token with limit 10, but does not equal token "a" with limit 10.
    boolean this_present_continuation_token = this.isSetContinuationToken();
    boolean that_present_continuation_token = that.isSetContinuationToken();
    if (this_present_continuation_token || that_present_continuation_token) {
      if (!(this_present_continuation_token && that_present_continuation_token))
        return false;
      if (!this.continuation_token.equals(that.continuation_token))
        return false;
    }

    boolean this_present_limit = this.isSetLimit();
    boolean that_present_limit = that.isSetLimit();
    if (this_present_limit || that_present_limit) {
      if (!(this_present_limit && that_present_limit))
        return false;
      if (!this.limit.equals(that.limit))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field adds a presence marker, 131071 if set or 524287 if not, then its value hash if
    // set, multiplying by 8191 before each addition with int overflow wrapping. With nothing set:
    // 1*8191+524287 = 532478, then 532478*8191 wraps to 66560002, and adding 524287 gives
    // 67084289.
    int hashCode = 1;

    hashCode = hashCode * 8191 + ((isSetContinuationToken()) ? 131071 : 524287);
    if (isSetContinuationToken())
      hashCode = hashCode * 8191 + continuation_token.hashCode();

    hashCode = hashCode * 8191 + ((isSetLimit()) ? 131071 : 524287);
    if (isSetLimit())
      hashCode = hashCode * 8191 + limit.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(CommonSearchQueryParams other) {
    // Objects of different classes are ordered by class name before any field is looked at.
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // Fields are compared in id order. An unset field sorts before a set one, because
    // Boolean.compare puts false first, so no token comes before any token whatever the limit.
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
    lastComparison = Boolean.compare(isSetLimit(), other.isSetLimit());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetLimit()) {
      // The two limits are compared numerically, so limit 5 sorts before limit 10.
      lastComparison = TBaseHelper.compareTo(this.limit, other.limit);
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
    // Delegates to whichever scheme matches the protocol, so the same call serves both the tagged
    // and the positional encoding.
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("CommonSearchQueryParams(");
    boolean first = true;

    // continuation_token appears only when set; limit is always printed, even when null.
    if (isSetContinuationToken()) {
      sb.append("continuation_token:");
      sb.append(this.continuation_token);
      first = false;
    }
    // The separator is added only after a printed token: limit 10 with token "t" prints
    // CommonSearchQueryParams(continuation_token:t, limit:10), and limit 10 alone prints
    // CommonSearchQueryParams(limit:10).
    if (!first) sb.append(", ");
    sb.append("limit:");
    sb.append(this.limit);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  // Checks only that limit is present and puts no bound on its value, so zero or a negative limit
  // passes.
  public void validate() throws TException {
    // check for required fields
    if (limit == null) {
      throw new TProtocolException("Required field 'limit' was not present! Struct: " + toString());
    }
  }

  // Java serialization is routed through the Thrift compact protocol, as in the other structs.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // Reading goes through read, which validates, so a stream without a limit fails here with an
  // IOException wrapping the TProtocolException.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class CommonSearchQueryParamsStandardSchemeFactory implements SchemeFactory {
    public CommonSearchQueryParamsStandardScheme getScheme() {
      return new CommonSearchQueryParamsStandardScheme();
    }
  }

  private static class CommonSearchQueryParamsStandardScheme extends StandardScheme<CommonSearchQueryParams> {

    public void read(TProtocol iprot, CommonSearchQueryParams struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may come in any order and more than once; a repeated id overwrites the earlier
        // value.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Unknown field ids and known ids with an unexpected wire type are skipped.
        switch (schemeField.id) {
          case 1: // CONTINUATION_TOKEN
            if (schemeField.type == TType.STRING) {
              struct.continuation_token = iprot.readString();
              struct.setContinuationTokenIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // LIMIT
            if (schemeField.type == TType.I32) {
              // readI32 gives a primitive that is boxed into limit, so any 32-bit value, zero
              // included, counts as set.
              struct.limit = iprot.readI32();
              struct.setLimitIsSet(true);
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
      // Validation runs after the whole struct has been consumed, so the protocol is already past
      // its end when a missing limit throws.
      struct.validate();
    }

    public void write(TProtocol oprot, CommonSearchQueryParams struct) throws TException {
      // A missing limit throws here, before anything is written.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // The optional token is written only when non-null; the reader then leaves it null, so an
      // absent token stays absent after a round trip.
      if (struct.continuation_token != null) {
        oprot.writeFieldBegin(CONTINUATION_TOKEN_FIELD_DESC);
        oprot.writeString(struct.continuation_token);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldBegin(LIMIT_FIELD_DESC);
      oprot.writeI32(struct.limit);
      oprot.writeFieldEnd();
      // The stop marker ends the field list, and the standard reader loops until it sees it.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class CommonSearchQueryParamsTupleSchemeFactory implements SchemeFactory {
    public CommonSearchQueryParamsTupleScheme getScheme() {
      return new CommonSearchQueryParamsTupleScheme();
    }
  }

  // Positional: limit first, then one presence bit for continuation_token, then the token if set.
  private static class CommonSearchQueryParamsTupleScheme extends TupleScheme<CommonSearchQueryParams> {

    @Override
    public void write(TProtocol prot, CommonSearchQueryParams struct) throws TException {
      // The cast relies on the tuple scheme being chosen only for a TTupleProtocol, as scheme
      // below does for protocols that do not report StandardScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Nothing here calls validate. Limit must be set, since unboxing a null limit throws
      // NullPointerException before anything is written.
      oprot.writeI32(struct.limit);
      BitSet optionals = new BitSet();
      if (struct.isSetContinuationToken()) {
        optionals.set(0);
      }
      // One bit is written for the one optional field; the reader must call readBitSet with the
      // same count of 1, or the following bytes are misread.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetContinuationToken()) {
        oprot.writeString(struct.continuation_token);
      }
    }

    @Override
    public void read(TProtocol prot, CommonSearchQueryParams struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // No field tags are on the wire, so these reads must stay in the writer's order. Unlike the
      // standard reader, no validate call follows.
      struct.limit = iprot.readI32();
      struct.setLimitIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.continuation_token = iprot.readString();
        struct.setContinuationTokenIsSet(true);
      }
    }
  }

  private static <S extends IScheme> S scheme(TProtocol proto) {
    // Protocols that report StandardScheme get a fresh standard scheme and all others get the
    // tuple scheme; each call builds a new scheme object from the factory.
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
