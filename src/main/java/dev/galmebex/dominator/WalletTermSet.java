/*
 * Carries one wallet's id, an optional display name and a nested TermSetHierarchyRef, and converts
 * them to and from Thrift. The id and the nested ref are required; validate checks both and then
 * the ref itself, and the standard scheme runs it after reading and before writing. scheme picks
 * either that field-tagged encoding, where the optional name sits between the two required fields,
 * or a positional tuple encoding that writes the required fields first and puts the name after one
 * presence bit. For all three fields, being set means being non-null.
 */
package dev.galmebex.dominator;

import dev.galmebex.damsel.domain.TermSetHierarchyRef;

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
 * One wallet that a WalletSearchQuery found, with the term set hierarchy it uses.
 */
@SuppressWarnings({"cast", "rawtypes", "serial", "unchecked", "unused"})
public class WalletTermSet implements TBase<WalletTermSet, WalletTermSet._Fields>, Serializable, Cloneable, Comparable<WalletTermSet> {
  private static final TStruct STRUCT_DESC = new TStruct("WalletTermSet");

  private static final TField WALLET_ID_FIELD_DESC = new TField("wallet_id", TType.STRING, (short)1);
  private static final TField WALLET_NAME_FIELD_DESC = new TField("wallet_name", TType.STRING, (short)2);
  // Field 3 is the only struct-typed field; both readers build a new TermSetHierarchyRef and let
  // it read itself.
  private static final TField TERM_SET_ID_FIELD_DESC = new TField("term_set_id", TType.STRUCT, (short)3);

  private static final SchemeFactory STANDARD_SCHEME_FACTORY = new WalletTermSetStandardSchemeFactory();
  private static final SchemeFactory TUPLE_SCHEME_FACTORY = new WalletTermSetTupleSchemeFactory();

  public @Nullable String wallet_id; // required
  public @Nullable String wallet_name; // optional
  public @Nullable TermSetHierarchyRef term_set_id; // required

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    WALLET_ID((short)1, "wallet_id"),
    WALLET_NAME((short)2, "wallet_name"),
    TERM_SET_ID((short)3, "term_set_id");

    /**
     * Keyed by wire names such as wallet_id, not by the Java constant names, so
     * findByName("WALLET_ID") gives null.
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
      // Ids 1 to 3 map to constants in id order; any other id gives null.
      switch(fieldId) {
        case 1: // WALLET_ID
          return WALLET_ID;
        case 2: // WALLET_NAME
          return WALLET_NAME;
        case 3: // TERM_SET_ID
          return TERM_SET_ID;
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
    // These requirement levels match validate and the writers: wallet_id and term_set_id are
    // required, wallet_name is optional.
    tmpMap.put(_Fields.WALLET_ID, new FieldMetaData("wallet_id", TFieldRequirementType.REQUIRED, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.WALLET_NAME, new FieldMetaData("wallet_name", TFieldRequirementType.OPTIONAL, 
        new FieldValueMetaData(TType.STRING)));
    tmpMap.put(_Fields.TERM_SET_ID, new FieldMetaData("term_set_id", TFieldRequirementType.REQUIRED, 
        new StructMetaData(TType.STRUCT, TermSetHierarchyRef.class)));
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(WalletTermSet.class, metaDataMap);
  }

  public WalletTermSet() {
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WalletTermSet(WalletTermSet other) {
    // The wallet_id and wallet_name strings are shared, while term_set_id is replaced by a new
    // TermSetHierarchyRef made by its copy constructor.
    if (other.isSetWalletId()) {
      this.wallet_id = other.wallet_id;
    }
    if (other.isSetWalletName()) {
      this.wallet_name = other.wallet_name;
    }
    if (other.isSetTermSetId()) {
      this.term_set_id = new TermSetHierarchyRef(other.term_set_id);
    }
  }

  @Override
  public WalletTermSet deepCopy() {
    return new WalletTermSet(this);
  }

  @Override
  public void clear() {
    this.wallet_id = null;
    this.wallet_name = null;
    this.term_set_id = null;
  }

  public @Nullable String getWalletId() {
    return this.wallet_id;
  }

  public WalletTermSet setWalletId(@Nullable String wallet_id) {
    this.wallet_id = wallet_id;
    return this;
  }

  public void unsetWalletId() {
    this.wallet_id = null;
  }

  /** Returns true if field wallet_id is set (has been assigned a value) and false otherwise */
  public boolean isSetWalletId() {
    return this.wallet_id != null;
  }

  public void setWalletIdIsSet(boolean value) {
    if (!value) {
      this.wallet_id = null;
    }
  }

  public @Nullable String getWalletName() {
    return this.wallet_name;
  }

  public WalletTermSet setWalletName(@Nullable String wallet_name) {
    this.wallet_name = wallet_name;
    return this;
  }

  public void unsetWalletName() {
    this.wallet_name = null;
  }

  /** Returns true if field wallet_name is set (has been assigned a value) and false otherwise */
  public boolean isSetWalletName() {
    return this.wallet_name != null;
  }

  // Passing true has no effect and only false clears the name; the readers call it with true after
  // assigning.
  public void setWalletNameIsSet(boolean value) {
    if (!value) {
      this.wallet_name = null;
    }
  }

  public @Nullable TermSetHierarchyRef getTermSetId() {
    return this.term_set_id;
  }

  // Keeps the caller's object itself, so later changes through that reference are visible here.
  public WalletTermSet setTermSetId(@Nullable TermSetHierarchyRef term_set_id) {
    this.term_set_id = term_set_id;
    return this;
  }

  public void unsetTermSetId() {
    this.term_set_id = null;
  }

  /** Returns true if field term_set_id is set (has been assigned a value) and false otherwise */
  public boolean isSetTermSetId() {
    return this.term_set_id != null;
  }

  public void setTermSetIdIsSet(boolean value) {
    if (!value) {
      this.term_set_id = null;
    }
  }

  // Each case casts to the field's type: a wrong type throws ClassCastException, and null unsets
  // the field.
  public void setFieldValue(_Fields field, @Nullable Object value) {
    switch (field) {
    case WALLET_ID:
      if (value == null) {
        unsetWalletId();
      } else {
        setWalletId((String)value);
      }
      break;

    case WALLET_NAME:
      if (value == null) {
        unsetWalletName();
      } else {
        setWalletName((String)value);
      }
      break;

    case TERM_SET_ID:
      if (value == null) {
        unsetTermSetId();
      } else {
        setTermSetId((TermSetHierarchyRef)value);
      }
      break;

    }
  }

  @Nullable
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case WALLET_ID:
      return getWalletId();

    case WALLET_NAME:
      return getWalletName();

    case TERM_SET_ID:
      return getTermSetId();

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected with IllegalArgumentException here, while the switch in
    // getFieldValue would throw NullPointerException.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case WALLET_ID:
      return isSetWalletId();
    case WALLET_NAME:
      return isSetWalletName();
    case TERM_SET_ID:
      return isSetTermSetId();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    if (that instanceof WalletTermSet)
      return this.equals((WalletTermSet)that);
    return false;
  }

  public boolean equals(WalletTermSet that) {
    if (that == null)
      return false;
    if (this == that)
      return true;

    // Fields are checked in id order and the first difference returns false. A wallet named "Main"
    // and one with no name differ even when id and ref match.
    boolean this_present_wallet_id = this.isSetWalletId();
    boolean that_present_wallet_id = that.isSetWalletId();
    if (this_present_wallet_id || that_present_wallet_id) {
      if (!(this_present_wallet_id && that_present_wallet_id))
        return false;
      if (!this.wallet_id.equals(that.wallet_id))
        return false;
    }

    boolean this_present_wallet_name = this.isSetWalletName();
    boolean that_present_wallet_name = that.isSetWalletName();
    if (this_present_wallet_name || that_present_wallet_name) {
      if (!(this_present_wallet_name && that_present_wallet_name))
        return false;
      if (!this.wallet_name.equals(that.wallet_name))
        return false;
    }

    boolean this_present_term_set_id = this.isSetTermSetId();
    boolean that_present_term_set_id = that.isSetTermSetId();
    if (this_present_term_set_id || that_present_term_set_id) {
      if (!(this_present_term_set_id && that_present_term_set_id))
        return false;
      if (!this.term_set_id.equals(that.term_set_id))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int hashCode = 1;

    // Three rounds of multiply-by-8191-and-add, each adding a presence marker and, when set, the
    // value's hash. With nothing set, the two-field result 67084289 goes on: 67084289*8191 wraps
    // to -268402689, and adding 524287 gives -267878402.
    hashCode = hashCode * 8191 + ((isSetWalletId()) ? 131071 : 524287);
    if (isSetWalletId())
      hashCode = hashCode * 8191 + wallet_id.hashCode();

    hashCode = hashCode * 8191 + ((isSetWalletName()) ? 131071 : 524287);
    if (isSetWalletName())
      hashCode = hashCode * 8191 + wallet_name.hashCode();

    hashCode = hashCode * 8191 + ((isSetTermSetId()) ? 131071 : 524287);
    if (isSetTermSetId())
      hashCode = hashCode * 8191 + term_set_id.hashCode();

    return hashCode;
  }

  @Override
  public int compareTo(WalletTermSet other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;

    // At each step an unset field sorts first, so a wallet without wallet_id comes before any
    // wallet with one. Ids compare as strings, "w1" before "w2", and the name decides only when
    // the ids match.
    lastComparison = Boolean.compare(isSetWalletId(), other.isSetWalletId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWalletId()) {
      lastComparison = TBaseHelper.compareTo(this.wallet_id, other.wallet_id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetWalletName(), other.isSetWalletName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWalletName()) {
      lastComparison = TBaseHelper.compareTo(this.wallet_name, other.wallet_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.compare(isSetTermSetId(), other.isSetTermSetId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTermSetId()) {
      // The refs are ordered by TermSetHierarchyRef's own compareTo, reached through TBaseHelper.
      lastComparison = TBaseHelper.compareTo(this.term_set_id, other.term_set_id);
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
    StringBuilder sb = new StringBuilder("WalletTermSet(");

    // The required fields are always printed, null where missing; wallet_name only when set.
    sb.append("wallet_id:");
    // The name part, with its leading comma, is left out when unset, so for an unnamed wallet the
    // output goes straight from wallet_id to term_set_id.
    sb.append(this.wallet_id);
    if (isSetWalletName()) {
      sb.append(", wallet_name:");
      sb.append(this.wallet_name);
    }
    sb.append(", term_set_id:");
    sb.append(this.term_set_id);
    sb.append(")");
    return sb.toString();
  }

  // wallet_name is not checked, so an absent name passes; the ref is validated only after both
  // null checks pass.
  public void validate() throws TException {
    // check for required fields
    if (wallet_id == null) {
      throw new TProtocolException("Required field 'wallet_id' was not present! Struct: " + toString());
    }
    if (term_set_id == null) {
      throw new TProtocolException("Required field 'term_set_id' was not present! Struct: " + toString());
    }
    // check for sub-struct validity
    term_set_id.validate();
  }

  // Java serialization is routed through the Thrift compact protocol, as in the other structs.
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  // read validates, so a stream missing wallet_id or term_set_id fails with an IOException
  // wrapping the TProtocolException.
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  private static class WalletTermSetStandardSchemeFactory implements SchemeFactory {
    public WalletTermSetStandardScheme getScheme() {
      return new WalletTermSetStandardScheme();
    }
  }

  private static class WalletTermSetStandardScheme extends StandardScheme<WalletTermSet> {

    public void read(TProtocol iprot, WalletTermSet struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        // Fields may arrive in any order, and the loop ends only at the stop marker.
        schemeField = iprot.readFieldBegin();
        if (schemeField.type == TType.STOP) { 
          break;
        }
        // Unknown field ids and known ids with an unexpected wire type are skipped.
        switch (schemeField.id) {
          case 1: // WALLET_ID
            if (schemeField.type == TType.STRING) {
              struct.wallet_id = iprot.readString();
              struct.setWalletIdIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // WALLET_NAME
            if (schemeField.type == TType.STRING) {
              struct.wallet_name = iprot.readString();
              struct.setWalletNameIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // TERM_SET_ID
            if (schemeField.type == TType.STRUCT) {
              // A fresh ref is created for each occurrence and reads its own nested struct from
              // the stream, leaving the protocol just after it.
              struct.term_set_id = new TermSetHierarchyRef();
              struct.term_set_id.read(iprot);
              struct.setTermSetIdIsSet(true);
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
      // Validation runs after the stop marker is consumed, so a missing required field throws with
      // the stream already past this struct.
      struct.validate();
    }

    public void write(TProtocol oprot, WalletTermSet struct) throws TException {
      // The required fields are non-null once validate has passed.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(WALLET_ID_FIELD_DESC);
      oprot.writeString(struct.wallet_id);
      oprot.writeFieldEnd();
      // The name is written only when non-null; the reader then leaves wallet_name null, matching
      // the object that was written.
      if (struct.wallet_name != null) {
        oprot.writeFieldBegin(WALLET_NAME_FIELD_DESC);
        oprot.writeString(struct.wallet_name);
        oprot.writeFieldEnd();
      }
      // Fields go out in id order, with the optional name, when present, between the two required
      // ones.
      oprot.writeFieldBegin(TERM_SET_ID_FIELD_DESC);
      struct.term_set_id.write(oprot);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  private static class WalletTermSetTupleSchemeFactory implements SchemeFactory {
    public WalletTermSetTupleScheme getScheme() {
      return new WalletTermSetTupleScheme();
    }
  }

  // Positional: wallet_id and term_set_id in id order, then one presence bit for wallet_name,
  // then the name if set.
  private static class WalletTermSetTupleScheme extends TupleScheme<WalletTermSet> {

    @Override
    public void write(TProtocol prot, WalletTermSet struct) throws TException {
      // No validate call here. wallet_id and term_set_id must already be set, and a null
      // term_set_id throws NullPointerException at its write.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      oprot.writeString(struct.wallet_id);
      struct.term_set_id.write(oprot);
      BitSet optionals = new BitSet();
      if (struct.isSetWalletName()) {
        optionals.set(0);
      }
      // One presence bit, for wallet_name; the reader's readBitSet(1) must use the same count.
      oprot.writeBitSet(optionals, 1);
      if (struct.isSetWalletName()) {
        oprot.writeString(struct.wallet_name);
      }
    }

    @Override
    public void read(TProtocol prot, WalletTermSet struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Reading must follow the writer step by step, since nothing on the wire names the fields;
      // taking the name before the ref would misread the bytes. The required fields are marked set
      // without a validate call.
      struct.wallet_id = iprot.readString();
      struct.setWalletIdIsSet(true);
      struct.term_set_id = new TermSetHierarchyRef();
      struct.term_set_id.read(iprot);
      struct.setTermSetIdIsSet(true);
      BitSet incoming = iprot.readBitSet(1);
      if (incoming.get(0)) {
        struct.wallet_name = iprot.readString();
        struct.setWalletNameIsSet(true);
      }
    }
  }

  // The choice depends only on the protocol's reported scheme class, and a new scheme object is
  // built on every call.
  private static <S extends IScheme> S scheme(TProtocol proto) {
    return (StandardScheme.class.equals(proto.getScheme()) ? STANDARD_SCHEME_FACTORY : TUPLE_SCHEME_FACTORY).getScheme();
  }
}
