/*
 * Runs one sale from start to finish through the asynchronous Hapi interface against the simulated
 * reader, then checks that the sale ended. The test thread registers the callbacks, sets the
 * shared secret and the device, starts the sale and then blocks on a one-count latch until the
 * endOfTransaction callback releases it. The signature callback reaches the SDK through the hapi
 * field, which is already set because the sale starts only after getAsyncInterface has returned.
 */
package com.braberix.example;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.braberix.api.Events;
import com.braberix.api.Hapi;
import com.braberix.api.HapiFactory;
import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Currency;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.SignatureRequest;
import com.braberix.api.shared.StatusInfo;
import com.braberix.api.shared.TransactionResult;

import java.math.BigInteger;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's start, as an app uses it: a sale on the simulated card reader, of the amount (in minor units) and the
 * currency given as the properties amount and currency. Robolectric stands in for Android.
 */
@RunWith(RobolectricTestRunner.class)
public class SaleExample {
    // The simulated card reader checks our answers to its challenges with this shared secret
    private static final String SHARED_SECRET = "0102030405060708091011121314151617181920212223242526272829303132";

    /**
     * Counted down once, by endOfTransaction; the test thread waits on it, so a sale whose end is
     * never reported fails after the timeout.
     */
    private final CountDownLatch ended = new CountDownLatch(1);
    private Hapi hapi;

    @Test
    public void sale() throws InterruptedException {
        // When the properties are unset, the sale is for 1000 minor units of GBP; a non-numeric
        // amount throws NumberFormatException before anything is sent.
        BigInteger amount = new BigInteger(System.getProperty("amount", "1000"));
        Currency currency = Currency.parse(System.getProperty("currency", "GBP"));
        Context context = RuntimeEnvironment.getApplication();

        hapi = HapiFactory.getAsyncInterface(new Events.Required() {
            @Override
            public void signatureRequired(SignatureRequest request, Device device) {
                System.out.println("Signature required, receipt:\n" + request.getMerchantReceipt() + "\nAccepting the signature");
                // Accepts every signature request, so the run needs nobody at the reader.
                hapi.signatureResult(true);
            }

            @Override
            public void endOfTransaction(TransactionResult result, Device device) {
                System.out.println("End of transaction: " + result);
                ended.countDown();
            }

            @Override
            public void deviceDiscoveryFinished(List<Device> devices) {
                System.out.println("Devices found: " + devices);
            }
        }, context);
        hapi.addStatusNotificationEventHandler(new Events.Status() {
            @Override
            public void connectionStatusChanged(ConnectionStatus status, Device device) {
                System.out.println("Connection " + status + ": " + device);
            }

            @Override
            public void currentTransactionStatus(StatusInfo statusInfo, Device device) {
                System.out.println("Transaction status: " + statusInfo.getStatus() + " " + statusInfo.getMessage());
            }
        });

        // Set before the device and the sale, so the secret is already in place when the reader
        // checks the answers to its challenges.
        hapi.defaultSharedSecret(SHARED_SECRET);
        hapi.useDevice(new Device("Simulator", "simulator", "", ConnectionMethod.SIMULATOR));
        // Prints whatever sale returns right away; the outcome of the sale arrives later, through
        // endOfTransaction.
        System.out.println("Sale of " + amount + " " + currency + " sent: " + hapi.sale(amount, currency));
        // await returns true as soon as the latch reaches zero, and false after a minute, which
        // fails the assertion.
        assertTrue("no end of transaction within a minute", ended.await(1, TimeUnit.MINUTES));
        // Reached only when the end was reported in time; a failed assertion skips the disconnect.
        hapi.disconnect();
    }
}
