/*
 * Builds a shop search query and a wallet term set response. Each one is turned into bytes by a
 * compact-protocol TSerializer, read back into a new, empty object by a TDeserializer with the
 * same protocol factory, and the copy is printed. Both sides must use the same factory, because
 * the reader expects the writer's encoding.
 */
import dev.galmebex.damsel.domain.TermSetHierarchyRef;
import dev.galmebex.dominator.CommonSearchQueryParams;
import dev.galmebex.dominator.ShopSearchQuery;
import dev.galmebex.dominator.WalletTermSet;
import dev.galmebex.dominator.WalletTermSetsResponse;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

/** Writes a query and a response with the compact protocol, reads them back and prints them. */
public class SearchExample {
  public static void main(String[] args) throws Exception {
    TSerializer serializer = new TSerializer(new TCompactProtocol.Factory());
    TDeserializer deserializer = new TDeserializer(new TCompactProtocol.Factory());

    // The limit is set here because CommonSearchQueryParams marks it required, and its write
    // throws TProtocolException without it.
    ShopSearchQuery query = new ShopSearchQuery(new CommonSearchQueryParams().setLimit(10))
        .setPartyId("party-1");
    query.addToTermSetsNames("default");
    ShopSearchQuery queryRead = new ShopSearchQuery();
    deserializer.deserialize(queryRead, serializer.serialize(query));
    System.out.println(queryRead);

    WalletTermSetsResponse response = new WalletTermSetsResponse().setContinuationToken("page-2");
    response.addToTerms(new WalletTermSet().setWalletId("w1").setWalletName("Main")
        .setTermSetId(new TermSetHierarchyRef().setId("ts1")));
    // This wallet has no wallet_name, so the optional field is not written and the copy's
    // wallet_name stays null.
    response.addToTerms(new WalletTermSet().setWalletId("w2")
        .setTermSetId(new TermSetHierarchyRef().setId("ts2")));
    WalletTermSetsResponse responseRead = new WalletTermSetsResponse();
    deserializer.deserialize(responseRead, serializer.serialize(response));
    System.out.println(responseRead);
  }
}
