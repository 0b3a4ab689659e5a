/*
 * Drives the asynchronous Hapi interface against a simulator device. Each listener pushes what it
 * receives onto its own blocking queue; a test starts a call and then pulls the events it expects
 * with next, which fails after ten seconds rather than hanging. connectInterface registers all
 * five listener kinds and the default shared secret before each test. closeConnections removes
 * those listeners and tears down every connection AndroidConnectionManager holds, so no link
 * survives into the next test. A few tests build a BrokenConnection or BureauConnection directly,
 * or call a local GatewayStandIn, instead of going through the simulator.
 */
package com.braberix.api;

import static org.junit.Assert.*;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Currency;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.DeviceParameter;
import com.braberix.api.shared.DeviceStatus;
import com.braberix.api.shared.FinancialStatus;
import com.braberix.api.shared.LogLevel;
import com.braberix.api.shared.SignatureRequest;
import com.braberix.api.shared.StatusInfo;
import com.braberix.api.shared.TransactionResult;
import com.braberix.api.shared.TransactionType;
import com.braberix.api.shared.TypeOfResult;
import com.braberix.api.shared.VerificationMethod;
import com.braberix.api.shared.analytics.Analytics;
import com.braberix.api.shared.analytics.events.AnalyticsEvent;
import com.braberix.api.shared.networking.sdkapi.SdkApiClient;
import com.braberix.api.shared.networking.standin.GatewayStandIn;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The calls of {@link Hapi} against the simulated card reader, the interface obtained as an app does.
 * The simulated card reader reads the amount: its third digit from the right chooses declined (1), partially approved (2)
 * or a balance (3); its fourth digit PIN (1, else signature) or a recovered transaction (2).
 */
@RunWith(RobolectricTestRunner.class)
public class HapiTest {
    /**
     * Default shared secret given to every interface in setup; tests that expect rejection swap in
     * a different value.
     */
    static final String SECRET = "0102030405060708091011121314151617181920212223242526272829303132";
    /**
     * Static, so it keeps counting across the tests of the class; the prefix increment in setup
     * names the first device "Simulator 1" and gives each later test a differently named device.
     */
    private static int devices;

    /**
     * One queue per callback so a test can wait on exactly the event it needs; callbacks arrive
     * while the test thread blocks in next, hence thread-safe blocking queues.
     */
    private final BlockingQueue<TransactionResult> ends = new LinkedBlockingQueue<>();
    private final BlockingQueue<TransactionResult> recovered = new LinkedBlockingQueue<>();
    private final BlockingQueue<SignatureRequest> signatures = new LinkedBlockingQueue<>();
    private final BlockingQueue<ConnectionStatus> statuses = new LinkedBlockingQueue<>();
    private final BlockingQueue<StatusInfo> infos = new LinkedBlockingQueue<>();
    private final BlockingQueue<String> logs = new LinkedBlockingQueue<>();
    /**
     * Holds SDK log lines as "Level: message", the form tests match with prefixes such as "Debug:
     * " and "Full: " or with the full "Info: Simulator error".
     */
    private final BlockingQueue<String> messages = new LinkedBlockingQueue<>();
    /**
     * Each entry is {type, result, deviceStatus} with the device dropped, so tests read index 0
     * for the type, 1 for the text and 2 for the DeviceStatus.
     */
    private final BlockingQueue<Object[]> reports = new LinkedBlockingQueue<>();

    /**
     * Passed to the factory rather than added later, which is why adding it again in
     * eachKindOfListenerIsAddedAndRemovedOnce returns false; discovery results are ignored.
     */
    private final Events.Required required = new Events.Required() {
        public void signatureRequired(SignatureRequest request, Device device) { signatures.add(request); }
        public void endOfTransaction(TransactionResult result, Device device) { ends.add(result); }
        public void deviceDiscoveryFinished(List<Device> devices) { }
    };
    private final Events.Status status = new Events.Status() {
        public void connectionStatusChanged(ConnectionStatus status, Device device) { statuses.add(status); }
        public void currentTransactionStatus(StatusInfo info, Device device) { infos.add(info); }
    };
    private final Events.Log log = new Events.Log() {
        public void deviceLogsReady(String text, Device device) { logs.add(text); }
        public void onMessageLogged(LogLevel level, String message) { messages.add(level + ": " + message); }
    };
    /**
     * Only results handed back by transactionResultReady are queued; the pendingTransactionResult
     * notice carries no result and is ignored.
     */
    private final Events.PendingResults pending = new Events.PendingResults() {
        public void pendingTransactionResult(Device device) { }
        public void transactionResultReady(TransactionResult result, Device device) { recovered.add(result); }
    };
    private final Events.ReportResult report = (type, result, deviceStatus, device) -> reports.add(new Object[]{type, result, deviceStatus});

    private Hapi hapi;
    private Device device;

    @Before
    public void connectInterface() {
        hapi = HapiFactory.getAsyncInterface(required, RuntimeEnvironment.getApplication());
        hapi.addStatusNotificationEventHandler(status);
        hapi.addLogEventHandler(log);
        hapi.addPendingResultsEventHandler(pending);
        hapi.addReportResultEventHandler(report);
        // cardReaderRejectsAWrongSharedSecretAndAcceptsTheOneSet replaces this default with a
        // wrong value and then restores SECRET for its device alone through setSharedSecret.
        hapi.defaultSharedSecret(SECRET);
        // ConnectionMethod.SIMULATOR sends this device's calls to the simulated card reader whose
        // amount rules the class comment gives.
        device = new Device("Simulator " + ++devices, "simulator", "", ConnectionMethod.SIMULATOR);
    }

    @After
    public void closeConnections() {
        // Puts the level back to Info with no device given, since some tests raise it to Debug or
        // Full.
        hapi.setLogLevel(LogLevel.Info, null);
        hapi.removeRequiredEventHandler(required);
        hapi.removeStatusNotificationEventHandler(status);
        hapi.removeLogEventHandler(log);
        hapi.removePendingResultsEventHandler(pending);
        hapi.removeReportResultEventHandler(report);
        closeAll();
    }

    /**
     * For each held connection, stops the reconnection thread, stops its work and closes it, then
     * empties the pairs map so the next test's lookup by device id starts from nothing.
     */
    static void closeAll() {
        Map<String, Util.Tuple<Connection, Device>> pairs = AndroidConnectionManager.getInstance().getDeviceConnectionPairs();
        for (Util.Tuple<Connection, Device> pair : pairs.values()) {
            pair.firstElement.stopReconnectionThread();
            pair.firstElement.stopWorking(true);
            pair.firstElement.close();
        }
        pairs.clear();
    }

    /**
     * poll returns null on timeout, which the assertion turns into a failure naming the missing
     * event.
     */
    static <T> T next(BlockingQueue<T> queue) throws InterruptedException {
        T item = queue.poll(10, TimeUnit.SECONDS);
        assertNotNull("no event within 10 s", item);
        return item;
    }

    /**
     * Precondition: a call must already have registered the device with the manager; otherwise get
     * returns null and reading firstElement throws NullPointerException.
     */
    private Connection connection() {
        return AndroidConnectionManager.getInstance().getDeviceConnectionPairs().get(device.getId()).firstElement;
    }

    /**
     * Checks every 100 ms, at most seconds × 10 times, so awaitIdle(10) gives the link about ten
     * seconds to go quiet before the final assertion fails.
     */
    private void awaitIdle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10 && connection().isCommunicating(); i++) {
            Thread.sleep(100);
        }
        assertFalse("still communicating", connection().isCommunicating());
    }

    /**
     * Adds each incoming status to a set until every expected one has appeared, so order and extra
     * statuses do not matter; a status that never comes fails inside next after ten seconds.
     */
    private void awaitStatuses(StatusInfo.Status... expected) throws InterruptedException {
        Set<StatusInfo.Status> seen = EnumSet.noneOf(StatusInfo.Status.class);
        while (!seen.containsAll(Arrays.asList(expected))) {
            seen.add(next(infos).getStatus());
        }
    }

    /**
     * Amounts are in hundredths: 1000 yields a receipt line of 10.00 GBP. With 1000, the third
     * digit from the right is 0 (approved) and the fourth is 1 (PIN).
     */
    private TransactionResult sale(int amount) throws InterruptedException {
        assertTrue(hapi.sale(BigInteger.valueOf(amount), Currency.GBP, device));
        return next(ends);
    }

    @Test
    public void eachKindOfListenerIsAddedAndRemovedOnce() {
        // All five handlers were added in setup, so every first add returns false and each remove,
        // done once, returns true.
        assertFalse(hapi.addRequiredEventHandler(required));
        assertTrue(hapi.removeRequiredEventHandler(required));
        // A second removal of the same handler finds nothing to remove.
        assertFalse(hapi.removeRequiredEventHandler(required));
        assertTrue(hapi.addRequiredEventHandler(required));
        assertFalse(hapi.addStatusNotificationEventHandler(status));
        assertTrue(hapi.removeStatusNotificationEventHandler(status));
        assertTrue(hapi.addStatusNotificationEventHandler(status));
        assertFalse(hapi.addLogEventHandler(log));
        assertTrue(hapi.removeLogEventHandler(log));
        assertTrue(hapi.addLogEventHandler(log));
        assertFalse(hapi.addPendingResultsEventHandler(pending));
        assertTrue(hapi.removePendingResultsEventHandler(pending));
        assertTrue(hapi.addPendingResultsEventHandler(pending));
        assertFalse(hapi.addReportResultEventHandler(report));
        assertTrue(hapi.removeReportResultEventHandler(report));
        assertTrue(hapi.addReportResultEventHandler(report));
        // A null handler is refused.
        assertFalse(hapi.addRequiredEventHandler(null));
    }

    @Test
    public void useDeviceConnectsAndDisconnectCloses() throws InterruptedException {
        hapi.useDevice(device);
        // Collected as a set because the three connection statuses are checked without regard to
        // their order.
        Set<ConnectionStatus> connecting = EnumSet.noneOf(ConnectionStatus.class);
        for (int i = 0; i < 3; i++) {
            connecting.add(next(statuses));
        }
        assertEquals(EnumSet.of(ConnectionStatus.Connecting, ConnectionStatus.Initializing, ConnectionStatus.Connected), connecting);
        // Lets the initial exchange finish before disconnecting.
        awaitIdle(10);
        assertTrue(hapi.disconnect());
        // Only the prefix of the enum name is checked, so either Disconnect status counts for each
        // of the two expected.
        assertTrue(next(statuses).name().startsWith("Disconnect"));
        assertTrue(next(statuses).name().startsWith("Disconnect"));
        // After disconnect the manager holds no pair for this device.
        assertFalse(AndroidConnectionManager.getInstance().getDeviceConnectionPairs().containsKey(device.getId()));
    }

    @Test
    public void cardReaderRejectsAWrongSharedSecretAndAcceptsTheOneSet() throws InterruptedException {
        // Differs from SECRET in its first two characters, so the simulator's check of the default
        // fails.
        hapi.defaultSharedSecret("AA02030405060708091011121314151617181920212223242526272829303132");
        TransactionResult rejected = sale(1000);
        // Amount 1000 would otherwise be authorised with PIN; the wrong secret turns it into
        // FAILED with a message mentioning the shared secret.
        assertEquals(FinancialStatus.FAILED, rejected.getFinStatus());
        assertTrue(rejected.getErrorMessage().contains("shared secret"));
        // The per-device secret wins over the wrong default still in place.
        hapi.setSharedSecret(SECRET, device);
        assertEquals(FinancialStatus.AUTHORISED, sale(1000).getFinStatus());
    }

    @Test
    public void saleEndsWithTheResultOfTheAmount() throws InterruptedException {
        TransactionResult result = sale(1000);
        assertEquals(TransactionType.SALE, result.getType());
        assertEquals(FinancialStatus.AUTHORISED, result.getFinStatus());
        assertEquals(VerificationMethod.PIN, result.getVerificationMethod());
        assertEquals(BigInteger.valueOf(1000), result.getTotalAmount());
        assertEquals(Currency.GBP, result.getCurrency());
        assertEquals("CUSTOMER COPY\nSALE\n10.00 GBP\nAUTHORISED", result.getCustomerReceipt());
        // Statuses may have arrived before the end event; they stay queued, so awaitStatuses still
        // finds them.
        awaitStatuses(StatusInfo.Status.SharedSecretAuth, StatusInfo.Status.WaitingCard, StatusInfo.Status.PinInput);
    }

    @Test
    public void refundEndsWithTheResultOfTheAmount() throws InterruptedException {
        // With 1100 the third digit from the right is 1, so the simulator declines, and the total
        // comes back as zero.
        assertTrue(hapi.refund(BigInteger.valueOf(1100), Currency.EUR, device));
        TransactionResult result = next(ends);
        assertEquals(TransactionType.REFUND, result.getType());
        assertEquals(FinancialStatus.DECLINED, result.getFinStatus());
        assertEquals(BigInteger.ZERO, result.getTotalAmount());
    }

    @Test
    public void saleReversalEndsWithTheResultOfTheAmount() throws InterruptedException {
        // With 1200 the third digit is 2, giving a partial approval of half the amount: 1200
        // becomes 600.
        assertTrue(hapi.saleReversal(BigInteger.valueOf(1200), Currency.GBP, "original", device));
        TransactionResult result = next(ends);
        assertEquals(TransactionType.VOID_SALE, result.getType());
        assertEquals(FinancialStatus.PARTIALLY_APPROVED, result.getFinStatus());
        assertEquals(BigInteger.valueOf(600), result.getTotalAmount());
        assertEquals("original", result.getOriginalEFTTransactionID());
    }

    @Test
    public void refundReversalEndsWithTheResultOfTheAmount() throws InterruptedException {
        // With 1300 the third digit is 3, so the result carries a balance, expected to be 10000.
        assertTrue(hapi.refundReversal(BigInteger.valueOf(1300), Currency.GBP, "original", device));
        TransactionResult result = next(ends);
        assertEquals(TransactionType.VOID_REFUND, result.getType());
        assertEquals(FinancialStatus.AUTHORISED, result.getFinStatus());
        assertEquals(BigInteger.valueOf(10000), result.getBalance().getAmount());
    }

    @Test
    public void signatureAcceptedApprovesAndDeclinedReverses() throws InterruptedException {
        // With 50 the fourth digit is 0, so the card reader asks for a signature instead of PIN;
        // the merchant receipt shows 0.50 GBP.
        assertTrue(hapi.sale(BigInteger.valueOf(50), Currency.GBP, device));
        assertEquals("MERCHANT COPY\nSALE\n0.50 GBP\nSIGNATURE REQUIRED", next(signatures).getMerchantReceipt());
        assertTrue(hapi.signatureResult(true, device));
        TransactionResult accepted = next(ends);
        assertEquals(FinancialStatus.AUTHORISED, accepted.getFinStatus());
        assertEquals(VerificationMethod.SIGNATURE, accepted.getVerificationMethod());

        assertTrue(hapi.sale(BigInteger.valueOf(60), Currency.GBP, device));
        next(signatures);
        // Rejecting the signature turns the sale into a declined VOID_SALE.
        assertTrue(hapi.signatureResult(false, device));
        TransactionResult declined = next(ends);
        assertEquals(TransactionType.VOID_SALE, declined.getType());
        assertEquals(FinancialStatus.DECLINED, declined.getFinStatus());
    }

    @Test
    public void anUnanswerableChallengeEndsTheTransactionAsTampered() throws InterruptedException {
        assertTrue(hapi.sale(BigInteger.valueOf(50), Currency.GBP, device));
        next(signatures);
        // Changing the secret while the card reader waits for the signature answer means the next
        // exchange cannot be authenticated, and the transaction ends with a "Card reader failed
        // authentication" status message.
        hapi.setSharedSecret("0", device);
        assertTrue(hapi.signatureResult(true, device));
        assertTrue(next(ends).getStatusMessage().startsWith("Card reader failed authentication"));
    }

    @Test
    public void cancelIsSentOnlyWhenTheCardReaderAllowsIt() throws InterruptedException {
        assertTrue(hapi.sale(BigInteger.valueOf(50), Currency.GBP, device));
        next(signatures);
        // While the card reader waits for the signature, the cancel request is refused and nothing
        // is sent.
        assertFalse(hapi.cancelRequest(device));
        assertTrue(hapi.signatureResult(true, device));
        assertEquals(FinancialStatus.AUTHORISED, next(ends).getFinStatus());
        awaitIdle(10);

        ((EftConnection) connection()).setCancelAllowed(true);
        assertTrue(hapi.cancelRequest(device));
    }

    @Test
    public void logLevelIsSetAndDeviceLogsAreReported() throws InterruptedException {
        hapi.useDevice(device);
        awaitIdle(10);
        assertTrue(hapi.setLogLevel(LogLevel.Debug));
        // The interface call is expected to change the level HapiManager reports.
        assertEquals(LogLevel.Debug, HapiManager.getLogLevel());
        assertTrue(hapi.getDeviceLogs());
        assertEquals("Log of the simulated card reader SIM0000001", next(logs));
        String message;
        // Skips earlier messages until one at Debug level shows the new level reaches log
        // listeners; each wait is bounded by next.
        do {
            message = next(messages);
        } while (!message.startsWith("Debug: "));
    }

    @Test
    public void reportsComeBackByType() throws InterruptedException {
        hapi.useDevice(device);
        // The no-device overloads are called after useDevice; each report arrives on the reports
        // queue.
        assertTrue(hapi.getStatus());
        Object[] status = next(reports);
        assertEquals(TypeOfResult.STATUS, status[0]);
        assertEquals("SIM0000001", ((DeviceStatus) status[2]).getSerialNumber());
        assertTrue(hapi.getEMVConfiguration());
        // An EMV configuration report carries its text at index 1 and no DeviceStatus.
        assertArrayEquals(new Object[]{TypeOfResult.EMVCONFIGURATION, "EMVConfiguration report of the simulated card reader SIM0000001", null}, next(reports));
        assertTrue(hapi.getReport("Totals"));
        assertEquals("Totals report of the simulated card reader SIM0000001", next(reports)[1]);
        assertTrue(hapi.getBluetoothName());
        Object[] name = next(reports);
        assertEquals(TypeOfResult.BLUETOOTHNAME, name[0]);
        // The Bluetooth name reported is the device's own name.
        assertEquals(device.getName(), ((DeviceStatus) name[2]).getBluetoothName());
    }

    @Test
    public void bluetoothNameSetRenamesTheDevice() throws InterruptedException {
        hapi.useDevice(device);
        // Setting the Bluetooth name also renames the Device object held by the test.
        assertTrue(hapi.setParameter(DeviceParameter.BluetoothName, "Counter 2"));
        assertEquals("Counter 2", device.getName());
        assertTrue(hapi.getBluetoothName());
        assertEquals("Counter 2", ((DeviceStatus) next(reports)[2]).getBluetoothName());
    }

    @Test
    public void updateRunsTheHostExchangeToItsEnd() throws InterruptedException {
        hapi.useDevice(device);
        assertTrue(hapi.update());
        // The update runs a host connect and a host disconnect; both statuses must appear, in any
        // order.
        awaitStatuses(StatusInfo.Status.WaitingHostConnect, StatusInfo.Status.WaitingHostDisconnect);
        awaitIdle(10);
        assertTrue(hapi.disconnect());
    }

    @Test
    public void unansweredPendingTransactionRequestTimesOut() throws InterruptedException {
        hapi.useDevice(device);
        assertTrue(hapi.getPendingTransaction());
        String message;
        do {
            // The simulator leaves the request unanswered; the test waits for the "Info: Simulator
            // error" message that follows.
            message = next(messages);
        } while (!message.equals("Info: Simulator error"));
        // A longer wait than elsewhere, since the link stays busy until the request gives up.
        awaitIdle(20);
        assertTrue(hapi.disconnect());
    }

    /**
     * A card reader link that breaks: the first frame is written, the card reader ends the session, then every write
     * fails and reading fails once the connection is closed; it opens once only.
     */
    private static final class BrokenConnection extends EftConnection {
        /**
         * Released by the first write; the pending first read waits on it.
         */
        private final CountDownLatch written = new CountDownLatch(1);
        /**
         * Released by close; every read after the session-ending one waits on it, then fails.
         */
        private final CountDownLatch closed = new CountDownLatch(1);
        private boolean opened;
        private boolean sessionEnded;

        BrokenConnection(Device device) {
            super(device, Mode.Manual, bureau -> null);
        }

        /**
         * A second open returns false; the first only marks the link Initializing, with no real
         * handle behind it.
         */
        public boolean open() {
            if (opened) {
                return false;
            }
            opened = true;
            setConnectionStatus(ConnectionStatus.Initializing);
            return true;
        }

        public boolean close() {
            closed.countDown();
            return true;
        }

        /**
         * The first write succeeds and releases the first read; every later write throws.
         */
        public boolean write(byte[] buffer) throws IOException {
            if (written.getCount() == 0) {
                throw new IOException("broken");
            }
            written.countDown();
            return true;
        }

        /**
         * The first read blocks until the first write, then returns the two bytes DLE, EOT; later
         * reads block until close and then throw. An interrupt is treated like a close.
         */
        public int read(byte[] buffer) throws IOException {
            try {
                if (!sessionEnded) {
                    written.await();
                    sessionEnded = true;
                    buffer[0] = Frame.ControlCharacters.DLE.getByte();
                    buffer[1] = Frame.ControlCharacters.EOT.getByte();
                    return 2;
                }
                closed.await();
            } catch (InterruptedException e) {
                // fails as closed
            }
            throw new IOException("broken");
        }

        /**
         * Returns true in every state.
         */
        protected boolean isHandleValid() {
            return true;
        }

        public void onConnect() {
        }

        public void onDisconnect() {
        }
    }

    @Test
    public void aBrokenLinkStopsBothThreadsAndTheirTimers() throws InterruptedException {
        // Full level makes the thread-stopped and timer messages reach the log listener.
        hapi.setLogLevel(LogLevel.Full, null);
        BrokenConnection broken = new BrokenConnection(device);
        assertTrue(broken.open());
        Set<String> stopped = new HashSet<>();
        // The watch lasts the INITIALISATION timeout plus 1000 ms, long enough for that timer to
        // fire had it outlived the session.
        long end = System.currentTimeMillis() + EftPostman.TimeoutNames.INITIALISATION.getValue() + 1000;
        while (System.currentTimeMillis() < end) {
            String message = messages.poll(100, TimeUnit.MILLISECONDS);
            // A timeout message from activateTimer means the initialisation timer kept running
            // after the link broke.
            assertNotEquals("the initialisation timer outlived the session", "Full: activateTimer: Timeout", message);
            if (message != null && message.endsWith("thread stopped")) {
                stopped.add(message);
            }
        }
        broken.stopReconnectionThread();
        // Exactly the Postman and Reading threads must report stopping during the window.
        assertEquals(new HashSet<>(Arrays.asList("Full: Postman thread stopped", "Full: Reading thread stopped")), stopped);
    }

    @Test
    public void theBureauConnectionClosesItsSocketAndEachReconnectTriesAgain() throws Exception {
        BureauConnection connection;
        // Port 0 picks a free port; backlog 1 on the loopback address is enough for the one
        // connection accepted.
        try (ServerSocket bureau = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            connection = new BureauConnection(new Device("Bureau", bureau.getInetAddress().getHostAddress(),
                    String.valueOf(bureau.getLocalPort()), ConnectionMethod.HTTPS, 1000));
            assertTrue(connection.open());
            try (Socket accepted = bureau.accept()) {
                // Closing while the server still holds the accepted socket must leave the status
                // Disconnected.
                assertTrue(connection.close());
                assertEquals(ConnectionStatus.Disconnected, connection.getConnectionStatus());
            }
        }
        // The server socket is closed by now, so each reconnect attempt fails.
        assertFalse(connection.reconnect(1, 0));
        assertFalse(connection.reconnect(1, 0));
        int connecting = 0;
        // Reads statuses until none arrives for 500 ms, counting only Connecting.
        for (ConnectionStatus status; (status = statuses.poll(500, TimeUnit.MILLISECONDS)) != null; ) {
            connecting += status == ConnectionStatus.Connecting ? 1 : 0;
        }
        // Three Connecting statuses: one from open and one for each of the two reconnects.
        assertEquals(3, connecting);
    }

    @Test
    public void recoveredTransactionIsReportedAsAPendingResult() throws InterruptedException {
        // With 2000 the fourth digit from the right is 2, so the simulator reports a recovered
        // transaction.
        assertTrue(hapi.sale(BigInteger.valueOf(2000), Currency.GBP, device));
        TransactionResult result = next(recovered);
        assertTrue(result.getRecoveredTransaction());
        assertEquals(FinancialStatus.AUTHORISED, result.getFinStatus());
        // The recovered result comes through transactionResultReady, and no endOfTransaction
        // follows within 200 ms.
        assertNull(ends.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void tipAdjustmentIsAnsweredByTheGateway() {
        // Try-with-resources closes the gateway at the end; the SDK client is pointed at its URL
        // and given its shared secret.
        try (GatewayStandIn gateway = new GatewayStandIn()) {
            SdkApiClient.INSTANCE.setBaseUrl(gateway.getUrl());
            hapi.defaultSharedSecret(gateway.getSharedSecret());
            // tipAdjustment returns its FinancialStatus directly instead of through a listener:
            // 3.00 is authorised and 1000.01 declined by the gateway.
            assertEquals(FinancialStatus.AUTHORISED, hapi.tipAdjustment(new BigDecimal("3.00"), "original"));
            assertEquals(FinancialStatus.DECLINED, hapi.tipAdjustment(new BigDecimal("1000.01"), "original"));
            hapi.defaultSharedSecret("not the gateway's");
            // With a secret the gateway does not share, the same request fails.
            assertEquals(FinancialStatus.FAILED, hapi.tipAdjustment(new BigDecimal("3.00"), "original"));
        }
    }

    @Test
    public void callsCheckTheirArgumentsBeforeSending() {
        BigInteger amount = BigInteger.TEN;
        // Each null or empty argument makes the call return false, or FAILED for tipAdjustment.
        assertFalse(hapi.sale(amount, Currency.GBP, (Device) null));
        assertFalse(hapi.sale(null, Currency.GBP, device));
        assertFalse(hapi.refund(amount, null, device));
        assertFalse(hapi.saleReversal(amount, Currency.GBP, null, device));
        assertFalse(hapi.refundReversal(amount, Currency.GBP, null, device));
        assertFalse(hapi.setParameter(null, "name", device));
        assertFalse(hapi.setParameter(DeviceParameter.BluetoothName, null, device));
        assertFalse(hapi.getReport(device, ""));
        assertFalse(hapi.setLogLevel(null, device));
        assertFalse(hapi.signatureResult(true, null));
        assertFalse(hapi.cancelRequest(null));
        assertFalse(hapi.getPendingTransaction(null));
        assertFalse(hapi.disconnect(null));
        assertEquals(FinancialStatus.FAILED, hapi.tipAdjustment(BigDecimal.ONE, ""));
        // A negative tip is refused like a missing original transaction id.
        assertEquals(FinancialStatus.FAILED, hapi.tipAdjustment(BigDecimal.ONE.negate(), "original"));
        // None of the refused calls registered a connection for the device, so the arguments are
        // checked before any link is made.
        assertFalse(AndroidConnectionManager.getInstance().getDeviceConnectionPairs().containsKey(device.getId()));
    }

    @Test
    public void queuedTrackingEventsAreSentOnRequest() {
        BlockingQueue<AnalyticsEvent> tracked = new LinkedBlockingQueue<>();
        // Runs before a provider is set, so events queued during setup are not delivered to the
        // provider installed next.
        hapi.sendQueuedTrackingEvents();
        Analytics.INSTANCE.provider((event, properties) -> tracked.add(event));
        hapi.defaultSharedSecret(SECRET);
        // The defaultSharedSecret call is queued, not sent, until sendQueuedTrackingEvents runs.
        assertTrue(tracked.isEmpty());
        hapi.sendQueuedTrackingEvents();
        AnalyticsEvent event = tracked.poll();
        assertEquals("defaultSharedSecret", event.getCollection());
        assertEquals("UserGenerated", event.getProperties().get("origin"));
        // Exactly one event, for the defaultSharedSecret call made in this test, is delivered.
        assertTrue(tracked.isEmpty());
    }
}
