/*
 * Tests Hapi's Bluetooth device listing and connection monitoring against Robolectric's shadow
 * adapter, faking device events by broadcasting Bluetooth Intents. Callbacks on the required and
 * status handlers are pushed into blocking queues that each test reads after idling the main
 * looper. setUp creates a fresh async interface per test and tearDown removes both handlers before
 * HapiTest.closeAll.
 */
package com.braberix.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.SignatureRequest;
import com.braberix.api.shared.StatusInfo;
import com.braberix.api.shared.TransactionResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Listing and monitoring of Bluetooth card readers, with Robolectric's Bluetooth adapter as the device side.
 */
@RunWith(RobolectricTestRunner.class)
public class HapiBluetoothTest {
    /**
     * PAIRED is set up as the bonded device and is the one that disconnects; FOUND reaches Hapi
     * only through an ACTION_FOUND broadcast.
     */
    private static final String PAIRED = "00:11:22:33:44:55";
    private static final String FOUND = "66:77:88:99:AA:BB";

    private final BlockingQueue<List<Device>> discoveries = new LinkedBlockingQueue<>();
    private final BlockingQueue<ConnectionStatus> statuses = new LinkedBlockingQueue<>();
    /**
     * Only deviceDiscoveryFinished records anything: each list it gets goes into discoveries for
     * the test to take.
     */
    private final Events.Required required = new Events.Required() {
        public void signatureRequired(SignatureRequest request, Device device) { }
        public void endOfTransaction(TransactionResult result, Device device) { }
        public void deviceDiscoveryFinished(List<Device> devices) { discoveries.add(devices); }
    };
    private final Events.Status status = new Events.Status() {
        public void connectionStatusChanged(ConnectionStatus status, Device device) { statuses.add(status); }
        public void currentTransactionStatus(StatusInfo info, Device device) { }
    };

    private Application context;
    private BluetoothAdapter adapter;
    private Hapi hapi;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // Permissions are granted and the adapter enabled before the interface is created.
        shadowOf(context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        hapi = HapiFactory.getAsyncInterface(required, context);
        hapi.addStatusNotificationEventHandler(status);
    }

    @After
    public void tearDown() {
        hapi.removeRequiredEventHandler(required);
        hapi.removeStatusNotificationEventHandler(status);
        HapiTest.closeAll();
    }

    private void broadcast(String action, String address) {
        Intent intent = new Intent(action);
        // Adapter-wide actions such as ACTION_DISCOVERY_FINISHED are sent with a null address and
        // carry no device extra.
        if (address != null) {
            intent.putExtra(BluetoothDevice.EXTRA_DEVICE, adapter.getRemoteDevice(address));
        }
        context.sendBroadcast(intent);
        // Idling the main looper delivers the broadcast to registered receivers before the next
        // step; without it the assertions would run first.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void discoveryReportsTheDevicesFoundAndPaired() throws InterruptedException {
        shadowOf(adapter).setBondedDevices(Collections.singleton(adapter.getRemoteDevice(PAIRED)));
        hapi.listDevices(ConnectionMethod.BLUETOOTH);
        // listDevices must have started discovery on the adapter by the time it returns.
        assertTrue(adapter.isDiscovering());
        broadcast(BluetoothDevice.ACTION_FOUND, FOUND);
        broadcast(BluetoothAdapter.ACTION_DISCOVERY_FINISHED, null);
        List<String> addresses = new ArrayList<>();
        for (Device device : HapiTest.next(discoveries)) {
            assertEquals(ConnectionMethod.BLUETOOTH, device.getConnectionMethod());
            addresses.add(device.getAddress());
        }
        // Order is asserted too: the device found during discovery comes before the bonded one.
        assertEquals(Arrays.asList(FOUND, PAIRED), addresses);
    }

    @Test
    public void anotherInterfaceKeepsOnePairingReceiver() {
        // A second interface on the same context must not register another receiver for bond state
        // changes, so the count stays one.
        HapiFactory.getAsyncInterface(required, context);
        assertEquals(1, shadowOf(context).getReceiversForIntent(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)).size());
    }

    @Test
    public void monitoringTellsTheConnectionItsDeviceDisconnected() throws InterruptedException {
        // The connection is for PAIRED so the disconnect broadcast's address matches it.
        Connection connection = AndroidConnectionManager.getInstance()
                .getConnection(new Device("Reader", PAIRED, "", ConnectionMethod.BLUETOOTH));
        hapi.startMonitoringConnections();
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, PAIRED);
        assertEquals(ConnectionStatus.Disconnected, HapiTest.next(statuses));
        connection.stopReconnectionThread();

        hapi.stopMonitoringConnections();
        broadcast(BluetoothDevice.ACTION_ACL_DISCONNECTED, PAIRED);
        // With monitoring stopped the same broadcast must produce no status within 300 ms; poll
        // returns null on timeout.
        assertNull(statuses.poll(300, TimeUnit.MILLISECONDS));
    }
}
