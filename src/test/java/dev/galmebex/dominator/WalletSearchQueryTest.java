/*
 * Checks WalletSearchQuery against the Thrift protocols and the Java contracts it implements,
 * mirroring the shop query tests. full() sets the common parameters and all five optional fields,
 * and each call gives a new instance used as the expected value. Round trips and rejections go
 * through the shared Wire helper. The tests cover unset versus empty lists, deep copies of nested
 * references, ordering by the first differing field and field lookup.
 */
package dev.galmebex.dominator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dev.galmebex.damsel.domain.IdentityProviderRef;
import dev.galmebex.damsel.domain.TermSetHierarchyRef;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TProtocolFactory;
import org.junit.Test;

public class WalletSearchQueryTest {
  /**
   * Mutable ArrayList instances let the deep copy test change every list in the copy.
   */
  private static WalletSearchQuery full() {
    return new WalletSearchQuery(new CommonSearchQueryParams().setLimit(50).setContinuationToken("page-3"))
        .setPartyId("party-1")
        .setIdentityIds(new ArrayList<>(List.of(new IdentityProviderRef().setId("idp-1"))))
        .setWalletIds(new ArrayList<>(List.of("wallet-1", "wallet-2")))
        .setTermSetsNames(new ArrayList<>(List.of("default")))
        .setTermSetsIds(new ArrayList<>(List.of(new TermSetHierarchyRef().setId("ts-1"))));
  }

  @Test
  public void taggedProtocolsReadBackEveryField() throws TException {
    for (TProtocolFactory factory : Wire.TAGGED) {
      // Each tagged factory must read back every field of the fully set query.
      assertEquals(full(), Wire.roundTrip(full(), new WalletSearchQuery(), factory));
    }
  }

  @Test
  public void tupleProtocolReadsBackOnlyWhatWasSet() throws TException {
    // Party id, identity ids and term set names stay unset here, and must stay unset after a tuple
    // read.
    WalletSearchQuery query = new WalletSearchQuery(new CommonSearchQueryParams().setLimit(5))
        .setWalletIds(List.of("wallet-1"))
        .setTermSetsIds(List.of(new TermSetHierarchyRef().setId("ts-1")));
    WalletSearchQuery read = Wire.roundTrip(query, new WalletSearchQuery(), Wire.TUPLE);
    assertEquals(query, read);
    assertFalse(read.isSetPartyId());
    assertFalse(read.isSetIdentityIds());
    assertFalse(read.isSetTermSetsNames());
    // The fully set query must also survive the tuple protocol.
    assertEquals(full(), Wire.roundTrip(full(), new WalletSearchQuery(), Wire.TUPLE));
  }

  @Test
  public void missingRequiredFieldsAreRejected() throws TException {
    Wire.assertWriteRejected(new WalletSearchQuery().setPartyId("party-1"));
    // Common params with neither limit nor token are refused, even though the query itself is
    // present.
    Wire.assertWriteRejected(new WalletSearchQuery(new CommonSearchQueryParams()));
    Wire.assertReadRejected(new WalletSearchQuery());
  }

  @Test
  public void javaSerializationGivesBackAnEqualQuery() throws Exception {
    assertEquals(full(), Wire.javaRoundTrip(full()));
  }

  @Test
  public void deepCopySharesNoMutablePart() {
    WalletSearchQuery original = full();
    WalletSearchQuery copy = original.deepCopy();
    assertEquals(original, copy);
    copy.common_search_query_params.setContinuationToken("page-4");
    // Identity references are nested structs, so changing one in the copy checks that list
    // elements are copied, not shared.
    copy.identity_ids.get(0).setId("idp-2");
    copy.wallet_ids.add("wallet-3");
    copy.term_sets_names.clear();
    copy.term_sets_ids.get(0).setId("ts-2");
    assertEquals(full(), original);
  }

  @Test
  public void unsetSortsFirstAndTheFirstDifferingFieldDecides() {
    WalletSearchQuery unset = new WalletSearchQuery(new CommonSearchQueryParams().setLimit(5));
    // Set to an empty list rather than left unset, so equals, hashCode and compareTo must tell the
    // two apart.
    WalletSearchQuery empty = unset.deepCopy().setIdentityIds(new ArrayList<>());
    assertNotEquals(unset, empty);
    assertNotEquals(unset.hashCode(), empty.hashCode());
    assertTrue(unset.compareTo(empty) < 0);
    assertEquals(full().hashCode(), full().hashCode());

    // party-0 sorts before party-1, and party_id comes before wallet_ids, so it decides though
    // wallet-9 sorts after wallet-1.
    WalletSearchQuery earlierParty = full().setPartyId("party-0").setWalletIds(List.of("wallet-9"));
    assertTrue(earlierParty.compareTo(full()) < 0);
    assertTrue(full().compareTo(earlierParty) > 0);
  }

  @Test
  public void fieldsAreReachedByIdAndName() {
    for (WalletSearchQuery._Fields field : WalletSearchQuery._Fields.values()) {
      assertSame(field, WalletSearchQuery._Fields.findByThriftId(field.getThriftFieldId()));
      assertSame(field, WalletSearchQuery._Fields.findByName(field.getFieldName()));
    }
    // No field has id 7, so the throwing lookup must refuse it.
    assertThrows(IllegalArgumentException.class, () -> WalletSearchQuery._Fields.findByThriftIdOrThrow(7));
    WalletSearchQuery query = full();
    // Setting identity ids to null through the generic setter leaves the field unset.
    query.setFieldValue(WalletSearchQuery._Fields.IDENTITY_IDS, null);
    assertFalse(query.isSet(WalletSearchQuery._Fields.IDENTITY_IDS));
    assertThrows(IllegalArgumentException.class, () -> query.isSet(null));
    assertSame(WalletSearchQuery.metaDataMap, FieldMetaData.getStructMetaDataMap(WalletSearchQuery.class));
  }

  @Test
  public void toStringPrintsRequiredFieldsAndOptionalOnesWhenSet() {
    assertEquals("WalletSearchQuery(common_search_query_params:null)", new WalletSearchQuery().toString());
    // The common params print continuation_token before limit, and of the optional fields only the
    // set wallet_ids appears.
    assertEquals("WalletSearchQuery(common_search_query_params:"
            + "CommonSearchQueryParams(continuation_token:page-2, limit:5), wallet_ids:[wallet-1])",
        new WalletSearchQuery(new CommonSearchQueryParams().setLimit(5).setContinuationToken("page-2"))
            .setWalletIds(List.of("wallet-1")).toString());
  }
}
