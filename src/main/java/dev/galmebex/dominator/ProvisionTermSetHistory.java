/*
 * Pairs a date string with a nested ProvisionTermSet struct, both required, and converts the pair
 * to and from Thrift. read and write pass through scheme to either a field-tagged standard scheme
 * or a positional tuple scheme, and inside both the nested term_set is read and written by its own
 * read and write. Presence means non-null, and equals, hashCode, compareTo and validate all share
 * that rule. validate checks both fields and then the nested struct; the standard scheme calls it
 * after reading and before writing.
 */
package dev.galmebex.dominator;

import dev.galmebex.damsel.domain.ProvisionTermSet;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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
import org.apache.thrift.meta_data.StructMetaData;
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
 * One earlier term set of a terminal: the term set and the date, as ISO 8601 text, when it took
 * effect.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class ProvisionTermSetHistory implements TBase<ProvisionTermSetHistory, ProvisionTermSetHistory._Fields>, Serializable, Cloneable, Comparable<ProvisionTermSetHistory> {
  private static final TStruct STRUCT_DESC = new TStruct("ProvisionTermSetHistory");

  // Field 2 has wire type STRUCT; the standard reader accepts term_set only with that type and
  // skips it otherwise.
  private static final TField DATE_FIELD_DESC = new TField("date", TType.STRING, (short)1);
  private static final TField TERM_SET_FIELD_DESC = new TField("term_set", TType.STRUCT, (short)2);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new ProvisionTermSetHistoryStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new ProvisionTermSetHistoryTupleSchemeFactory();

  public @Nullable String date; // required
  public @Nullable ProvisionTermSet term_set; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    DATE((short)1, "date"),
    TERM_SET((short)2, "term_set");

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
      // Only ids 1 and 2 map to constants; any other id gives null.
      switch(fieldId) {
        case 1: // DATE
          return DATE;
        case 2: // TERM_SET
          return TERM_SET;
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
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.DATE, new FieldMetaData("date", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    // StructMetaData records ProvisionTermSet as the field's type, not just the generic STRUCT
    // tag.
    tmpMap.put(_Fields.TERM_SET, new FieldMetaData("term_set", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, ProvisionTermSet.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(ProvisionTermSetHistory.class, metaDataMap);
  }

  public ProvisionTermSetHistory() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ProvisionTermSetHistory(ProvisionTermSetHistory other) {
    // The date string is shared, while term_set gets a new object from ProvisionTermSet's copy
    // constructor, so replacing fields on the copy's term set leaves the original's object
    // untouched.
    if (other.isSetDate()) {
      this.date = other.date;
    }
    if (other.isSetTermSet()) {
      this.term_set = new ProvisionTermSet(other.term_set);
    }
  }

  @Override
  public ProvisionTermSetHistory deepCopy() {
    return new ProvisionTermSetHistory(this);
  }

  @Override
  public void clear() {
    this.date = null;
    this.term_set = null;
  }

  public @Nullable String getDate() {
    return this.date;
  }

  public ProvisionTermSetHistory setDate(@Nullable String date) {
    this.date = date;
    return this;
  }

  public void unsetDate() {
    this.date = null;
  }

  /** Returns true if field date is set (has been assigned a value) and false otherwise */
  public boolean isSetDate() {
    return this.date != null;
  }

  public void setDateIsSet(boolean value) {
    if (!value) {
      this.date = null;
    }
  }

  public @Nullable ProvisionTermSet getTermSet() {
    return this.term_set;
  }

  // Stores the given object itself, not a copy, so later changes made through the caller's
  // reference show up here.
  public ProvisionTermSetHistory setTermSet(@Nullable ProvisionTermSet term_set) {
    this.term_set = term_set;
    return this;
  }

  public void unsetTermSet() {
    this.term_set = null;
  }

  /** Returns true if field term_set is set (has been assigned a value) and false otherwise */
  public boolean isSetTermSet() {
    return this.term_set != null;
  }

  public void setTermSetIsSet(boolean value) {
    if (!value) {
      this.term_set = null;
    }
  }

  // The cast to ProvisionTermSet throws ClassCastException for any other type; null unsets the
  // field.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case DATE:
      if (value == null) {
        unsetDate();
      } else {
        setDate((String)value);
      }
      break;

    case TERM_SET:
      if (value == null) {
        unsetTermSet();
      } else {
        setTermSet((ProvisionTermSet)value);
      }
      break;

    }
  }

  @Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case DATE:
      return getDate();

    case TERM_SET:
      return getTermSet();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case DATE:
      return isSetDate();
    case TERM_SET:
      return isSetTermSet();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof ProvisionTermSetHistory)
      return this.equals((ProvisionTermSetHistory)that);
    return false;
  }

  public boolean equals(ProvisionTermSetHistory that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Both unset is equal and one set is unequal; two dates compare as strings, and term_set then
    // goes to ProvisionTermSet's equals.
    boolean this_present_date = this.isSetDate();
    boolean that_present_date = that.isSetDate();
    if (this_present_date || that_present_date) {
      if (!(this_present_date && that_present_date))
        return false;
      if (!this.date.equals(that.date))
        return false;
    }

    boolean this_present_term_set = this.isSetTermSet();
    boolean that_present_term_set = that.isSetTermSet();
    if (this_present_term_set || that_present_term_set) {
      if (!(this_present_term_set && that_present_term_set))
        return false;
      if (!this.term_set.equals(that.term_set))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Same mixing as the other structs: multiply by 8191, add a 131071 or 524287 presence marker,
    // and add the value's hash only when set. term_set contributes its own hashCode.
    hashCode = hashCode * 8191 + ((isSetDate()) ? 131071 : 524287);
    if (isSetDate())
      hashCode = hashCode * 8191 + date.hashCode();

    hashCode = hashCode * 8191 + ((isSetTermSet()) ? 131071 : 524287);
    if (isSetTermSet())
      hashCode = hashCode * 8191 + term_set.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(ProvisionTermSetHistory other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // The date is compared as text, and only when both sides have one; a history without a date
    // sorts before one with it.
    lastComparison = Boolean.compare(isSetDate(), other.isSetDate());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDate()) {
      lastComparison = TBaseHelper.compareTo(this.date, other.date);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTermSet(), other.isSetTermSet());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTermSet()) {
      // The nested sets are ordered by ProvisionTermSet's own compareTo, reached through
      // TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.term_set, other.term_set);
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
    scheme(iprot).read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    scheme(oprot).write(oprot, this);
  }

  @Override
  public String toString() {
    // Both fields are required, so both are always printed, null where missing.
    return "ProvisionTermSetHistory(date:" + this.date + ", term_set:" + this.term_set + ")";
  }

  // The null checks come first, so term_set.validate is reached only on a non-null term_set, and a
  // nested failure propagates unchanged. Any non-null date passes, since its text is not checked
  // against a date format.
  public void validate() throws TException {
    // check for required fields
    if (date == null) {
      throw new TProtocolException("Required field 'date' was not present! Struct: " + toString());
    }
    if (term_set == null) {
      throw new TProtocolException("Required field 'term_set' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    term_set.validate();
  }

  // Java serialization is routed through the Thrift compact protocol, as in the other structs.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class ProvisionTermSetHistoryStandardSchemeFactory implements SchemeFactory {
    public ProvisionTermSetHistoryStandardScheme getScheme() {
      return new ProvisionTermSetHistoryStandardScheme();
    }
  }

  private static class ProvisionTermSetHistoryStandardScheme extends StandardScheme<ProvisionTermSetHistory> {

    public void read(TProtocol iprot, ProvisionTermSetHistory struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // A field id seen twice is read again, so a second term_set replaces the first with a
        // newly read object.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Unknown field ids and known ids with an unexpected wire type are skipped.
        switch (schemeField.id) {
          case 1: // DATE
            if (schemeField.type == TType.STRING) {
              struct.date = iprot.readString();
              struct.setDateIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // TERM_SET
            if (schemeField.type == TType.STRUCT) {
              // A fresh ProvisionTermSet is made for each occurrence and fills itself from the
              // protocol, consuming the nested struct up to its own end.
              struct.term_set = new ProvisionTermSet();
              struct.term_set.read(iprot);
              struct.setTermSetIsSet(true);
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
      // Checks both fields and the nested term set once the whole struct is consumed; a missing
      // field throws TProtocolException.
      struct.validate();
    }

    public void write(TProtocol oprot, ProvisionTermSetHistory struct) throws TException {
      // Both fields are non-null once validate has passed.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      // Both fields are always written, date first, in id order.
      oprot.writeFieldBegin(DATE_FIELD_DESC);
      oprot.writeString(struct.date);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TERM_SET_FIELD_DESC);
      struct.term_set.write(oprot);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class ProvisionTermSetHistoryTupleSchemeFactory implements SchemeFactory {
    public ProvisionTermSetHistoryTupleScheme getScheme() {
      return new ProvisionTermSetHistoryTupleScheme();
    }
  }

  // Positional: date, then term_set. With no optional field there is no bit set.
  private static class ProvisionTermSetHistoryTupleScheme extends TupleScheme<ProvisionTermSetHistory> {

    @Override
    public void write(TProtocol prot, ProvisionTermSetHistory struct) throws TException {
      // No validate call here. Both fields must be set beforehand, and a null term_set throws
      // NullPointerException at its write call.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.date);
      struct.term_set.write(oprot);
    }

    @Override
    public void read(TProtocol prot, ProvisionTermSetHistory struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reads follow the writer's order with no presence bits, since nothing is optional, and both
      // fields are marked set without validating.
      struct.date = iprot.readString();
      struct.setDateIsSet(true);
      struct.term_set = new ProvisionTermSet();
      struct.term_set.read(iprot);
      struct.setTermSetIsSet(true);
    }
  }

  // The choice is made per call: StandardScheme protocols get the tagged scheme and any other gets
  // the tuple one.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
