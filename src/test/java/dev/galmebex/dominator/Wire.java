/*
 * Test helpers for encoding structs: round trips through a chosen protocol factory or Java
 * serialization, and assertions that writing or reading a struct without its required fields
 * throws TProtocolException.
 */
package dev.galmebex.dominator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.apache.thrift.TBase;
import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TIOStreamTransport;

/** Writes and reads messages as callers do: through TSerializer, TDeserializer and Java serialization. */
@SuppressWarnings({"rawtypes", "unchecked"})
final class Wire {
  // These protocols tag each field with its id and type, so a reader can skip what it does not
  // know; the tuple protocol writes no such tags.
  static final TProtocolFactory[] TAGGED = {
      new TBinaryProtocol.Factory(), new TCompactProtocol.Factory(), new TJSONProtocol.Factory()};
  static final TProtocolFactory TUPLE = new TTupleProtocol.Factory();

  // Fills and returns the target the caller passes in, which should be a fresh instance.
  static <T extends TBase> T roundTrip(T message, T into, TProtocolFactory factory) throws TException {
    new TDeserializer(factory).deserialize(into, new TSerializer(factory).serialize(message));
    return into;
  }

  static <T> T javaRoundTrip(T message) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(message);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return (T) in.readObject();
    }
  }

  // A message that lacks a required field is refused before a single byte is written.
  static void assertWriteRejected(TBase message) throws TException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // The transport writes straight into the byte stream, so its size shows whether any byte went
    // out before the exception.
    TBinaryProtocol out = new TBinaryProtocol(new TIOStreamTransport(bytes));
    assertThrows(TProtocolException.class, () -> message.write(out));
    assertEquals(0, bytes.size());
  }

  // A lone STOP is an empty struct, which lacks every required field.
  static void assertReadRejected(TBase into) {
    // The default TDeserializer reads with the binary protocol, in which a single STOP byte ends a
    // struct.
    assertThrows(TProtocolException.class, () -> new TDeserializer().deserialize(into, new byte[] {TType.STOP}));
  }
}
