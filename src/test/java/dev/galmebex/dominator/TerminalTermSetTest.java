/*
 * Checks TerminalTermSet and its nested ProvisionTermSetHistory entries against the Thrift
 * protocols and the Java contracts they implement. required() fills the six required fields and
 * full() adds a two-entry history on top, so tests can contrast a struct with and without its one
 * optional field. Round trips and rejections go through the shared Wire helper, and each call to
 * the builders returns a new, equal instance used as the expected value.
 */
package dev.galmebex.dominator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dev.galmebex.damsel.domain.ProviderRef;
import dev.galmebex.damsel.domain.ProvisionTermSet;
import dev.galmebex.damsel.domain.TerminalRef;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.protocol.TProtocolFactory;
import org.junit.Test;

public class TerminalTermSetTest {
  /**
   * Uses ArrayList for currencies so the deep copy test can add to the copied list.
   */
  private static TerminalTermSet required() {
    return new TerminalTermSet(new TerminalRef().setId("terminal-1"), "Terminal", new ProviderRef().setId("provider-1"),
        "Provider", new ArrayList<>(List.of("RUB", "USD")), new ProvisionTermSet().setId("pts-3"));
  }

  /**
   * Passing a null date builds an entry that lacks a required field, as the rejection and toString
   * tests do.
   */
  private static ProvisionTermSetHistory history(String date, String termSetId) {
    return new ProvisionTermSetHistory().setDate(date).setTermSet(new ProvisionTermSet().setId(termSetId));
  }

  private static TerminalTermSet full() {
    return required().setTermSetHistory(new ArrayList<>(List.of(
        history("2026-01-01T00:00:00Z", "pts-1"), history("2026-06-01T00:00:00Z", "pts-2"))));
  }

  @Test
  public void taggedProtocolsReadBackEveryField() throws TException {
    for (TProtocolFactory factory : Wire.TAGGED) {
      assertEquals(full(), Wire.roundTrip(full(), new TerminalTermSet(), factory));
    }
  }

  @Test
  public void tupleProtocolReadsBackOnlyWhatWasSet() throws TException {
    // Only the history is optional, so it is the one field checked to stay unset after a tuple
    // read.
    TerminalTermSet read = Wire.roundTrip(required(), new TerminalTermSet(), Wire.TUPLE);
    assertEquals(required(), read);
    assertFalse(read.isSetTermSetHistory());
    assertEquals(full(), Wire.roundTrip(full(), new TerminalTermSet(), Wire.TUPLE));
  }

  @Test
  public void missingRequiredFieldsAreRejected() throws TException {
    Wire.assertWriteRejected(full().setCurrencies(null));
    // A terminal reference without its id is refused, so the nested struct's required field is
    // checked on write as well.
    Wire.assertWriteRejected(full().setTerminalId(new TerminalRef()));
    Wire.assertWriteRejected(history(null, "pts-1"));
    // An entry without its term set is refused just as one without its date.
    Wire.assertWriteRejected(new ProvisionTermSetHistory().setDate("2026-01-01T00:00:00Z"));
    // Empty instances of both structs must be refused on the read side too.
    Wire.assertReadRejected(new TerminalTermSet());
    Wire.assertReadRejected(new ProvisionTermSetHistory());
  }

  @Test
  public void javaSerializationGivesBackAnEqualTermSet() throws Exception {
    assertEquals(full(), Wire.javaRoundTrip(full()));
  }

  @Test
  public void deepCopySharesNoMutablePart() {
    TerminalTermSet original = full();
    TerminalTermSet copy = original.deepCopy();
    assertEquals(original, copy);
    copy.terminal_id.setId("terminal-2");
    copy.provider_id.setId("provider-2");
    copy.currencies.add("EUR");
    copy.current_term_set.setId("pts-4");
    // Changes reach into the copy's history entries at two levels and then shrink the list, none
    // of which may show in the original.
    copy.term_set_history.get(0).setDate("2025-01-01T00:00:00Z").term_set.setId("pts-0");
    copy.term_set_history.remove(1);
    assertEquals(full(), original);
  }

  @Test
  public void unsetSortsFirstAndTheFirstDifferingFieldDecides() {
    // An empty history counts as set, so it differs from required() and sorts after it.
    TerminalTermSet empty = required().setTermSetHistory(new ArrayList<>());
    assertNotEquals(required(), empty);
    assertNotEquals(required().hashCode(), empty.hashCode());
    assertTrue(required().compareTo(empty) < 0);
    assertEquals(full().hashCode(), full().hashCode());

    // 'A terminal' sorts before 'Terminal', and terminal_name comes before provider_name, so it
    // decides even though 'Z provider' sorts after 'Provider'.
    TerminalTermSet earlierName = full().setTerminalName("A terminal").setProviderName("Z provider");
    assertTrue(earlierName.compareTo(full()) < 0);
    assertTrue(full().compareTo(earlierName) > 0);
    TerminalTermSet laterHistory = full();
    // Only the second entry's date changes, from June to July, so the comparison has to reach into
    // the list's second element to find the difference.
    laterHistory.term_set_history.get(1).setDate("2026-07-01T00:00:00Z");
    assertTrue(full().compareTo(laterHistory) < 0);
  }

  @Test
  public void fieldsAreReachedByIdAndName() {
    for (TerminalTermSet._Fields field : TerminalTermSet._Fields.values()) {
      assertSame(field, TerminalTermSet._Fields.findByThriftId(field.getThriftFieldId()));
      assertSame(field, TerminalTermSet._Fields.findByName(field.getFieldName()));
    }
    // No field has id 8, so the throwing lookup must refuse it.
    assertThrows(IllegalArgumentException.class, () -> TerminalTermSet._Fields.findByThriftIdOrThrow(8));
    TerminalTermSet termSet = full();
    // Setting the history to null through the generic setter leaves it unset.
    termSet.setFieldValue(TerminalTermSet._Fields.TERM_SET_HISTORY, null);
    assertFalse(termSet.isSet(TerminalTermSet._Fields.TERM_SET_HISTORY));
    assertThrows(IllegalArgumentException.class, () -> termSet.isSet(null));
    assertSame(TerminalTermSet.metaDataMap, FieldMetaData.getStructMetaDataMap(TerminalTermSet.class));
  }

  @Test
  public void toStringPrintsRequiredFieldsAndOptionalOnesWhenSet() {
    assertEquals("TerminalTermSet(terminal_id:null, terminal_name:null, provider_id:null, provider_name:null,"
        + " currencies:null, current_term_set:null)", new TerminalTermSet().toString());
    // Null values, such as the history entry's date, still print as null, and the optional history
    // prints only because it was set.
    assertEquals("TerminalTermSet(terminal_id:TerminalRef(id:terminal-1), terminal_name:Terminal,"
            + " provider_id:ProviderRef(id:provider-1), provider_name:Provider, currencies:[RUB, USD],"
            + " current_term_set:ProvisionTermSet(id:pts-3), term_set_history:["
            + "ProvisionTermSetHistory(date:null, term_set:ProvisionTermSet(id:pts-1))])",
        required().setTermSetHistory(List.of(history(null, "pts-1"))).toString());
  }
}
