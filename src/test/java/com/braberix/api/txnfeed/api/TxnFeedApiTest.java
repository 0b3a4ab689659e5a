/*
 * Starts one TxnFeedStandIn for the class and checks sums and nets for each scope, filter and
 * grouping. The tests share one ApiClient that carries the API key, and the third test also
 * installs it as the default so the no-argument API constructors pick it up. The feed is closed
 * after the last test.
 */
package com.braberix.api.txnfeed.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.braberix.api.cloud.operations.client.ApiCallback;
import com.braberix.api.cloud.operations.client.ApiClient;
import com.braberix.api.cloud.operations.client.ApiException;
import com.braberix.api.cloud.operations.client.ApiResponse;
import com.braberix.api.cloud.operations.client.Configuration;
import com.braberix.api.txnfeed.model.AggregateGroupedNetResult;
import com.braberix.api.txnfeed.model.AggregateSumResult;
import com.braberix.api.txnfeed.model.CalendarInterval;
import com.braberix.api.txnfeed.model.Order;
import com.braberix.api.txnfeed.model.RequestConfig;
import com.braberix.api.txnfeed.standin.TxnFeedStandIn;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** NetApi and SumApi against the transaction-feed stand-in and its data file (stubs/txnfeed/transactions.json). */
public class TxnFeedApiTest {
    /**
     * The same key configures both the feed and the client, and a client built without it is
     * refused with 401 in the last test.
     */
    private static final String KEY = "test-key";
    private static TxnFeedStandIn feed;
    private static ApiClient client;

    @BeforeClass
    public static void startFeed() throws Exception {
        feed = new TxnFeedStandIn(TxnFeedStandIn.DATA, KEY);
        client = new ApiClient().setBasePath(feed.getBaseUrl()).setApiKey(KEY);
    }

    @AfterClass
    public static void stopFeed() {
        feed.close();
    }

    /**
     * Returns a fresh RequestConfig on each call, so filters chained on in one assertion don't
     * carry into the next.
     */
    private static RequestConfig march() {
        return new RequestConfig().startDate("20240301000000").endDate("20240331235959");
    }

    /**
     * stripTrailingZeros alone can give exponent form: 100.00 becomes 1E+2. toPlainString then
     * prints 100, so sums compare as plain text whatever scale the server used.
     */
    private static String plain(BigDecimal value) {
        return value.stripTrailingZeros().toPlainString();
    }

    /**
     * The LinkedHashMap keeps the order in which the results map yields its entries, so the
     * grouped assertions also check that order.
     */
    private static String plain(Map<String, BigDecimal> results) {
        Map<String, String> out = new LinkedHashMap<>();
        results.forEach((key, value) -> out.put(key, plain(value)));
        return out.toString();
    }

    @Test
    public void sumsOverEveryScopeKindAndGrouping() throws ApiException {
        SumApi api = new SumApi(client);
        // With the +01:00 time zone, the same field and range sum to 565, while the request with
        // no time zone in the last test gives 605. The offset therefore changes which records fall
        // inside the range.
        assertEquals("565", plain(api.getSumField("amount", march().timeZone("+01:00")).getSum()));
        assertEquals("165", plain(api.getPrtnOrMrchtSumField("amount", "M1", march().onlySuccessful(true).addTerminalSerialNumbersItem("T1")).getSum()));
        assertEquals("80", plain(api.getMrchtSumFieldForAdmin("amount", "M2", "P1", march().discardAutoCancellations(true)).getSum()));
        assertEquals("40", plain(api.getSumFieldForPayouts("amount", march()).getSum()));
        assertEquals("50", plain(api.getSumFieldForRefsAndRevs("amount", march().discardDeclineCancellations(true)).getSum()));
        assertEquals("{M3=10, M2=4, M1=7.5}", plain(api.getGrSumField("tipAmount", march(), "merchantId", null, Order.DESC).getResults()));
        assertEquals("{2024-03-01=100, 2024-03-02=70, 2024-03-03=85}",
                plain(api.getMrchtGrSumFieldForAdmin("amount", "M1", "P1", march(), null, CalendarInterval.DAY, null).getResults()));
    }

    @Test
    public void netsOverEveryScopeAndGrouping() throws ApiException {
        NetApi api = new NetApi(client);
        assertEquals("395", plain(api.getNetField("amount", march()).getNet()));
        assertEquals("160", plain(api.getPrtnOrMrchtNetField("amount", "P2", march()).getNet()));
        assertEquals("115", plain(api.getMrchtNetFieldForAdmin("amount", "M1", "P1", march().onlySuccessful(true)).getNet()));
        assertEquals("{P1 2024-03=235, P2 2024-03=160}",
                plain(api.getGrNetField("amount", march(), "partnerId", CalendarInterval.MONTH, Order.ASC).getResults()));
        // A group's net can come out negative, as T2 does here.
        assertEquals("{T1=205, T2=-20}", plain(api.getPrtnOrMrchtGrNetField("amount", "M1", march(), "terminalSerialNumber", null, null).getResults()));
        // The later endDate call overrides the one set by march and extends the range past it.
        // Weekly groups are keyed by a date.
        assertEquals("{2024-04-01=60, 2024-03-25=-40, 2024-03-04=200}", plain(api.getMrchtGrNetFieldForAdmin("amount", "M3", "P2",
                march().endDate("20240430235959"), null, CalendarInterval.WEEK, Order.DESC).getResults()));
    }

    @Test
    public void httpInfoAsyncMissingArgumentsAndRefusals() throws Exception {
        // Sets the shared default client, which the no-argument SumApi and NetApi constructors
        // below use.
        Configuration.setDefaultApiClient(client);
        ApiResponse<AggregateSumResult> response = new SumApi().getSumFieldWithHttpInfo("amount", march());
        assertEquals(200, response.getStatusCode());
        assertEquals("application/json", response.getHeaders().get("content-type").get(0));
        assertEquals("605", plain(response.getData().getSum()));

        Callback<AggregateGroupedNetResult> grouped = new Callback<>();
        new NetApi().getGrNetFieldAsync("amount", march(), "merchantId", null, null, grouped);
        // The async call returns at once, and the callback's future is awaited for up to 10
        // seconds.
        assertEquals("{M1=185, M2=50, M3=160}", plain(grouped.result.get(10, TimeUnit.SECONDS).getResults()));

        try {
            // A null merchant or partner ID is rejected on the calling thread with code 0, which
            // no HTTP reply carries, and the message names the idAlpha parameter.
            new SumApi(client).getPrtnOrMrchtSumFieldAsync("amount", null, march(), new Callback<>());
            fail();
        } catch (ApiException e) {
            assertEquals(0, e.getCode());
            assertTrue(e.getMessage(), e.getMessage().contains("'idAlpha'"));
        }
        try {
            // An unknown field name is sent and refused by the server with 400.
            new SumApi(client).getSumField("nosuchfield", march());
            fail();
        } catch (ApiException e) {
            assertEquals(400, e.getCode());
        }
        Callback<AggregateSumResult> refused = new Callback<>();
        // This client has no API key, so the server answers 401 through onFailure.
        new SumApi(new ApiClient().setBasePath(feed.getBaseUrl())).getSumFieldAsync("amount", march(), refused);
        assertEquals(Integer.valueOf(401), refused.failureCode.get(10, TimeUnit.SECONDS));
    }

    /**
     * Adapts ApiCallback to futures the test thread can wait on, and the progress hooks do
     * nothing.
     */
    private static class Callback<T> implements ApiCallback<T> {
        final CompletableFuture<T> result = new CompletableFuture<>();
        final CompletableFuture<Integer> failureCode = new CompletableFuture<>();

        @Override
        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeader) {
            // Completes with the status only when the exception's code matches it, and with -1
            // otherwise, so the 401 assertion also checks that the two agree.
            failureCode.complete(e.getCode() == statusCode ? statusCode : -1);
        }

        @Override
        public void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeader) {
            this.result.complete(result);
        }

        @Override
        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
        }

        @Override
        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
        }
    }
}
