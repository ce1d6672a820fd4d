/*
 * Generic base for single-field refs; each subclass passes itself as T, so setId and compareTo
 * return and take the concrete type.
 */
package dev.galmebex.damsel.domain;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.annotation.Nullable;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Stand-in for the outside domain library: the common part of its structs as this library uses
 * them, reduced to the single field {@code 1: required string id}. It is written and read in the
 * tagged field encoding on whatever protocol it is handed, the tuple protocol included.
 */
@SuppressWarnings({"rawtypes", "serial", "unchecked"})
public abstract class IdStruct<T extends IdStruct<T>> implements TBase<T, IdStruct._Fields> {
  private static final TField ID_FIELD_DESC = new TField("id", TType.STRING, (short)1);

  public @Nullable String id; // required

  public enum _Fields implements TFieldIdEnum {
    ID;

    public short getThriftFieldId() {
      return 1;
    }

    public String getFieldName() {
      return "id";
    }
  }

  protected IdStruct() {
  }

  protected IdStruct(T other) {
    this.id = other.id;
  }

  public T setId(@Nullable String id) {
    this.id = id;
    return (T)this;
  }

  public void clear() {
    this.id = null;
  }

  public @Nullable _Fields fieldForId(int fieldId) {
    return fieldId == 1 ? _Fields.ID : null;
  }

  // The field argument is ignored, so isSet(null) returns whether id is set; Thrift-generated
  // structs throw IllegalArgumentException for a null field.
  public boolean isSet(_Fields field) {
    return id != null;
  }

  public @Nullable Object getFieldValue(_Fields field) {
    return id;
  }

  public void setFieldValue(_Fields field, @Nullable Object value) {
    this.id = (String)value;
  }

  @Override
  public boolean equals(Object that) {
    return that != null && getClass().equals(that.getClass()) && java.util.Objects.equals(id, ((IdStruct)that).id);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(id);
  }

  // Unset sorts before set, as in the structs of this library.
  public int compareTo(T other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    int lastComparison = Boolean.compare(id != null, other.id != null);
    if (lastComparison != 0 || id == null) {
      return lastComparison;
    }
    return TBaseHelper.compareTo(id, other.id);
  }

  @Override
  public String toString() {
    return getClass().getSimpleName() + "(id:" + id + ")";
  }

  public void validate() throws TException {
    if (id == null) {
      throw new TProtocolException("Required field 'id' was not present! Struct: " + toString());
    }
  }

  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      if (schemeField.id == 1 && schemeField.type == TType.STRING) {
        id = iprot.readString();
      } else {
        TProtocolUtil.skip(iprot, schemeField.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();
    oprot.writeStructBegin(new TStruct(getClass().getSimpleName()));
    oprot.writeFieldBegin(ID_FIELD_DESC);
    oprot.writeString(id);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}
