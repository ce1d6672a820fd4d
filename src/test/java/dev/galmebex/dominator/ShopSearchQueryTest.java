/*
 * Checks the ShopSearchQuery struct against the Thrift protocols and the Java contracts it
 * implements. Each test builds fresh instances through full() or inline builders and compares them
 * with equals, so every call to full() yields an equal but separate object. Serialization goes
 * through the Wire helper, whose tagged factories, tuple factory and rejection checks all tests
 * share. Required-field checks cover both writing and reading, including inside nested lists.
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

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TJSONProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolFactory;
import org.junit.Test;

public class ShopSearchQueryTest {
  /**
   * Sets every field of the query, including both fields of the common parameters, so round trips
   * and copies are checked across the whole struct; lists are wrapped in ArrayList so the deep
   * copy test can mutate them.
   */
  private static ShopSearchQuery full() {
    return new ShopSearchQuery(new CommonSearchQueryParams().setLimit(20).setContinuationToken("page-2"))
        .setPartyId("party-1")
        .setShopIds(new ArrayList<>(List.of("shop-1", "shop-2")))
        .setTermSetsNames(new ArrayList<>(List.of("default")))
        .setTermSetsIds(new ArrayList<>(List.of(new TermSetHierarchyRef().setId("ts-1"))));
  }

  @Test
  public void taggedProtocolsReadBackEveryField() throws TException {
    for (TProtocolFactory factory : Wire.TAGGED) {
      // A fresh full() is the expected value, so a round trip that altered its input would still
      // be caught.
      assertEquals(full(), Wire.roundTrip(full(), new ShopSearchQuery(), factory));
    }
  }

  @Test
  public void tupleProtocolReadsBackOnlyWhatWasSet() throws TException {
    ShopSearchQuery query = new ShopSearchQuery(new CommonSearchQueryParams().setLimit(5))
        .setPartyId("party-1")
        .setTermSetsIds(List.of(new TermSetHierarchyRef().setId("ts-1")));
    // The optional fields left unset here (shop ids, term set names, continuation token) must stay
    // unset after reading, not turn into empty values.
    ShopSearchQuery read = Wire.roundTrip(query, new ShopSearchQuery(), Wire.TUPLE);
    assertEquals(query, read);
    assertFalse(read.isSetShopIds());
    assertFalse(read.isSetTermSetsNames());
    assertFalse(read.common_search_query_params.isSetContinuationToken());
    // The fully set query must also survive the tuple protocol.
    assertEquals(full(), Wire.roundTrip(full(), new ShopSearchQuery(), Wire.TUPLE));
  }

  @Test
  public void missingRequiredFieldsAreRejected() throws TException {
    Wire.assertWriteRejected(new ShopSearchQuery().setPartyId("party-1"));
    // Common params carrying only a continuation token are refused, while ones carrying only a
    // limit are accepted above, so limit is the required part.
    Wire.assertWriteRejected(new ShopSearchQuery(new CommonSearchQueryParams().setContinuationToken("page-2")));
    // An empty query lacks its required common params, so the read side must refuse it too.
    Wire.assertReadRejected(new ShopSearchQuery());
    // A term set reference without its required id is refused inside the list as well.
    ShopSearchQuery unnamed = full().setTermSetsIds(List.of(new TermSetHierarchyRef()));
    assertThrows(TProtocolException.class, () -> new TSerializer().serialize(unnamed));
    // The JSON gives field 1 a record with only the limit of 5, and field 5 a list of one record
    // with no fields, so reading fails on the missing id.
    assertThrows(TProtocolException.class, () -> new TDeserializer(new TJSONProtocol.Factory())
        .fromString(new ShopSearchQuery(), "{\"1\":{\"rec\":{\"2\":{\"i32\":5}}},\"5\":{\"lst\":[\"rec\",1,{}]}}"));
  }

  @Test
  public void javaSerializationGivesBackAnEqualQuery() throws Exception {
    assertEquals(full(), Wire.javaRoundTrip(full()));
  }

  @Test
  public void deepCopySharesNoMutablePart() {
    ShopSearchQuery original = full();
    ShopSearchQuery copy = original.deepCopy();
    assertEquals(original, copy);
    copy.common_search_query_params.setLimit(1);
    copy.shop_ids.add("shop-3");
    copy.term_sets_names.clear();
    copy.term_sets_ids.get(0).setId("ts-2");
    // Comparing with a fresh full() rather than a saved copy shows that no change to the copy
    // reached the original, nested params and list elements included.
    assertEquals(full(), original);
  }

  @Test
  public void unsetSortsFirstAndTheFirstDifferingFieldDecides() {
    ShopSearchQuery unset = new ShopSearchQuery(new CommonSearchQueryParams().setLimit(5));
    ShopSearchQuery empty = unset.deepCopy().setShopIds(new ArrayList<>());
    // An unset list and an empty list differ in equals and hashCode, and compareTo puts the unset
    // one first.
    assertNotEquals(unset, empty);
    assertNotEquals(unset.hashCode(), empty.hashCode());
    assertTrue(unset.compareTo(empty) < 0);
    assertEquals(full().hashCode(), full().hashCode());

    ShopSearchQuery smallerLimit = full();
    smallerLimit.common_search_query_params.setLimit(1);
    smallerLimit.setPartyId("party-9");
    // The limit of 1 against 20 sits in the first field and decides, even though party-9 would
    // sort after party-1.
    assertTrue(smallerLimit.compareTo(full()) < 0);
    assertTrue(full().compareTo(smallerLimit) > 0);
  }

  @Test
  public void fieldsAreReachedByIdAndName() {
    for (ShopSearchQuery._Fields field : ShopSearchQuery._Fields.values()) {
      assertSame(field, ShopSearchQuery._Fields.findByThriftId(field.getThriftFieldId()));
      assertSame(field, ShopSearchQuery._Fields.findByName(field.getFieldName()));
    }
    // No field has id 6, so the throwing lookup must refuse it.
    assertThrows(IllegalArgumentException.class, () -> ShopSearchQuery._Fields.findByThriftIdOrThrow(6));
    ShopSearchQuery query = full();
    // Setting a field's value to null through the generic setter leaves it unset.
    query.setFieldValue(ShopSearchQuery._Fields.SHOP_IDS, null);
    assertFalse(query.isSet(ShopSearchQuery._Fields.SHOP_IDS));
    assertThrows(IllegalArgumentException.class, () -> query.isSet(null));
    // The struct's metadata map must be the very instance registered with FieldMetaData for the
    // class.
    assertSame(ShopSearchQuery.metaDataMap, FieldMetaData.getStructMetaDataMap(ShopSearchQuery.class));
  }

  @Test
  public void toStringPrintsRequiredFieldsAndOptionalOnesWhenSet() {
    // Required common params are printed even when null, while optional fields appear only once
    // set, as party_id does in the second string.
    assertEquals("ShopSearchQuery(common_search_query_params:null)", new ShopSearchQuery().toString());
    assertEquals("ShopSearchQuery(common_search_query_params:CommonSearchQueryParams(limit:5), party_id:party-1)",
        new ShopSearchQuery(new CommonSearchQueryParams().setLimit(5)).setPartyId("party-1").toString());
  }
}
