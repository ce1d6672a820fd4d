/*
 * Tests the WalletTermSetsResponse and WalletTermSet structs end to end: encoding round trips on
 * tagged and tuple protocols, required-field checks on write and read, Java serialization, deep
 * copy, equality and ordering, field lookup by id and name, toString, and skipping of fields of
 * the wrong id or type. Most tests use the wallet and full fixtures and the Wire helpers. Each
 * fixture call builds new objects, so a test can change what it gets and still compare it against
 * a fresh full().
 */
package dev.galmebex.dominator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dev.galmebex.damsel.domain.TermSetHierarchyRef;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.transport.TMemoryBuffer;
import org.junit.Test;

public class WalletTermSetsResponseTest {
  /**
   * Sets only the two required fields, wallet_id and term_set_id, and leaves wallet_name unset; a
   * null walletId gives a struct that lacks a required field, as the rejection test uses.
   */
  private static WalletTermSet wallet(String walletId, String termSetId) {
    return new WalletTermSet().setWalletId(walletId).setTermSetId(new TermSetHierarchyRef().setId(termSetId));
  }

  /**
   * Every field is set here: two wallets, the first with its optional name, plus the optional
   * continuation token.
   */
  private static WalletTermSetsResponse full() {
    return new WalletTermSetsResponse(new ArrayList<>(List.of(
        wallet("wallet-1", "ts-1").setWalletName("Main"), wallet("wallet-2", "ts-2"))))
        .setContinuationToken("page-2");
  }

  @Test
  public void taggedProtocolsReadBackEveryField() throws TException {
    // Binary, compact and JSON in turn; the fresh target must come back equal to full() in every
    // field, the optional ones included.
    for (TProtocolFactory factory : Wire.TAGGED) {
      assertEquals(full(), Wire.roundTrip(full(), new WalletTermSetsResponse(), factory));
    }
  }

  @Test
  public void tupleProtocolReadsBackOnlyWhatWasSet() throws TException {
    // A last page: the continuation token is unset and the single wallet has no name, so both must
    // still read back unset after a tuple round trip.
    WalletTermSetsResponse lastPage = new WalletTermSetsResponse(List.of(wallet("wallet-1", "ts-1")));
    WalletTermSetsResponse read = Wire.roundTrip(lastPage, new WalletTermSetsResponse(), Wire.TUPLE);
    assertEquals(lastPage, read);
    assertFalse(read.isSetContinuationToken());
    assertFalse(read.terms.get(0).isSetWalletName());
    assertEquals(full(), Wire.roundTrip(full(), new WalletTermSetsResponse(), Wire.TUPLE));
  }

  @Test
  public void missingRequiredFieldsAreRejected() throws TException {
    // Only the required terms list is missing; the wallet cases lack wallet_id and then
    // term_set_id.
    Wire.assertWriteRejected(new WalletTermSetsResponse().setContinuationToken("page-2"));
    Wire.assertWriteRejected(wallet(null, "ts-1"));
    Wire.assertWriteRejected(new WalletTermSet().setWalletId("wallet-1"));
    // Reading an empty struct must fail on the required fields, both for the response and for a
    // single wallet.
    Wire.assertReadRejected(new WalletTermSetsResponse());
    Wire.assertReadRejected(new WalletTermSet());
  }

  @Test
  public void javaSerializationGivesBackAnEqualResponse() throws Exception {
    assertEquals(full(), Wire.javaRoundTrip(full()));
  }

  @Test
  public void deepCopySharesNoMutablePart() {
    WalletTermSetsResponse original = full();
    WalletTermSetsResponse copy = original.deepCopy();
    assertEquals(original, copy);
    // setWalletName returns the wallet, so the chain also changes the copy's nested term set ref;
    // together with the added wallet below, none of this may reach the original.
    copy.terms.get(0).setWalletName("Spare").term_set_id.setId("ts-9");
    copy.terms.add(wallet("wallet-3", "ts-3"));
    assertEquals(full(), original);
  }

  @Test
  public void unsetSortsFirstAndTheFirstDifferingFieldDecides() {
    WalletTermSetsResponse empty = new WalletTermSetsResponse(new ArrayList<>());
    // An unset terms list and a set but empty one are different values in equals, hashCode and
    // compareTo, and the unset one sorts first.
    assertNotEquals(new WalletTermSetsResponse(), empty);
    assertNotEquals(new WalletTermSetsResponse().hashCode(), empty.hashCode());
    assertTrue(new WalletTermSetsResponse().compareTo(empty) < 0);
    // Equal terms, so the token decides: unset sorts before "page-2".
    assertTrue(empty.compareTo(empty.deepCopy().setContinuationToken("page-2")) < 0);
    assertEquals(full().hashCode(), full().hashCode());

    // Here the token "page-1" and the missing name of the first wallet both make this sort first;
    // the name is the part that compares first.
    WalletTermSetsResponse unnamed = full().setContinuationToken("page-1");
    unnamed.terms.get(0).unsetWalletName();
    assertTrue(unnamed.compareTo(full()) < 0);
    // The token "page-1" alone would put this before full(), but terms is field 1 and compares
    // first, and "ts-5" after "ts-1" decides the other way.
    WalletTermSetsResponse laterTermSet = full().setContinuationToken("page-1");
    laterTermSet.terms.get(0).term_set_id.setId("ts-5");
    assertTrue(full().compareTo(laterTermSet) < 0);
  }

  @Test
  public void fieldsAreReachedByIdAndName() {
    for (WalletTermSetsResponse._Fields field : WalletTermSetsResponse._Fields.values()) {
      assertSame(field, WalletTermSetsResponse._Fields.findByThriftId(field.getThriftFieldId()));
      assertSame(field, WalletTermSetsResponse._Fields.findByName(field.getFieldName()));
    }
    // Only ids 1 and 2 are fields, so id 3 has no constant.
    assertThrows(IllegalArgumentException.class, () -> WalletTermSetsResponse._Fields.findByThriftIdOrThrow(3));
    WalletTermSetsResponse response = full();
    // A null value unsets the optional token rather than storing null.
    response.setFieldValue(WalletTermSetsResponse._Fields.CONTINUATION_TOKEN, null);
    assertFalse(response.isSet(WalletTermSetsResponse._Fields.CONTINUATION_TOKEN));
    assertThrows(IllegalArgumentException.class, () -> response.isSet(null));
    // The struct registers its metadata under its class, so the lookup gives the same map object.
    assertSame(WalletTermSetsResponse.metaDataMap, FieldMetaData.getStructMetaDataMap(WalletTermSetsResponse.class));
  }

  @Test
  public void toStringPrintsRequiredFieldsAndOptionalOnesWhenSet() {
    // The required terms list prints even as null, while an unset continuation token is left out.
    assertEquals("WalletTermSetsResponse(terms:null)", new WalletTermSetsResponse().toString());
    // In the second wallet, the unset optional name is omitted but the unset required fields print
    // as null.
    assertEquals("WalletTermSetsResponse(terms:[WalletTermSet(wallet_id:wallet-1, wallet_name:Main,"
            + " term_set_id:TermSetHierarchyRef(id:ts-1)), WalletTermSet(wallet_id:null, term_set_id:null)],"
            + " continuation_token:page-2)",
        new WalletTermSetsResponse(List.of(wallet("wallet-1", "ts-1").setWalletName("Main"), new WalletTermSet()))
            .setContinuationToken("page-2").toString());
  }

  // Field 9 is unknown and field 2 comes as an i32 instead of a string: both are skipped. Field 1
  // comes as a list when termsType is LIST, and as a string otherwise.
  private static WalletTermSetsResponse readFieldsOfWrongShape(byte termsType) throws TException {
    TMemoryBuffer buffer = new TMemoryBuffer(64);
    TBinaryProtocol out = new TBinaryProtocol(buffer);
    // The binary protocol writes nothing for struct begin or field end, so the empty struct name
    // and the missing writeFieldEnd calls change no bytes.
    out.writeStructBegin(new TStruct());
    out.writeFieldBegin(new TField("", TType.STRING, (short)9));
    out.writeString("unknown");
    out.writeFieldBegin(new TField("", TType.I32, (short)2));
    out.writeI32(7);
    out.writeFieldBegin(new TField("", termsType, (short)1));
    if (termsType == TType.LIST) {
      // An empty list of structs, so the read gives a set but empty terms list.
      out.writeListBegin(new TList(TType.STRUCT, 0));
    } else {
      out.writeString("not a list");
    }
    out.writeFieldStop();
    WalletTermSetsResponse response = new WalletTermSetsResponse();
    // TMemoryBuffer keeps what was written readable, so a second protocol can read the same bytes
    // back.
    response.read(new TBinaryProtocol(buffer));
    return response;
  }

  @Test
  public void standardReaderSkipsUnknownIdsAndMistypedFields() throws TException {
    // Fields 9 and 2 are skipped, the token stays unset, and terms comes back as an empty list.
    assertEquals(new WalletTermSetsResponse(new ArrayList<>()), readFieldsOfWrongShape(TType.LIST));
    // With field 1 sent as a string, it is skipped too, which leaves required terms missing, so
    // the read fails.
    assertThrows(TProtocolException.class, () -> readFieldsOfWrongShape(TType.STRING));
  }
}
