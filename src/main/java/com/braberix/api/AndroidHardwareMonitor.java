/*
 * Watches Bluetooth link-level connect and disconnect broadcasts and passes the device address to
 * the base class's connectDetected or disconnectDetected. setup must be called before start,
 * because it stores the context and builds the receiver that start registers and stop unregisters.
 * The isRunning flag keeps start and stop from registering or unregistering twice.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.LogLevel;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.jetbrains.annotations.NotNull;

/**
 * Android implementation of the HardwareMonitor
 */
public final class AndroidHardwareMonitor extends HardwareMonitor {
    /**
     * Single eager instance; AndroidConnectionManager.getHardwareMonitor calls setup on it each
     * time, replacing the context and the receiver.
     */
    private static AndroidHardwareMonitor INSTANCE = new AndroidHardwareMonitor();

    // Android context
    private Context context;

    // Does the broadcast receiver for this class
    private BroadcastReceiver broadcastReceiver;

    // Are we running?
    private volatile boolean isRunning;

    private AndroidHardwareMonitor() {
    }

    /**
     * Get an instance of the android hardware monitor
     *
     * @return The AndroidHardwareMonitor instance
     */
    public static AndroidHardwareMonitor getInstance() {
        return INSTANCE;
    }

    public void setup(@NotNull final ConnectionManager connectionManager, @NotNull final Context context) {
        super.setup(connectionManager);

        this.context = context;

        // Builds the receiver without registering it; registration happens only in start.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                final String action = intent.getAction();

                final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                // Broadcasts with no device or a blank address are dropped before the action is
                // examined.
                if (device == null) {
                    return;
                }

                final String deviceAddress = device.getAddress();

                if (Util.isBlank(deviceAddress)) {
                    return;
                }

                // Only connect and disconnect reach the base class; a disconnect request arrives
                // because start subscribes to it, but it does nothing.
                if (BluetoothDevice.ACTION_ACL_CONNECTED.equals(action)) {
                    Logger.Log(LogLevel.Full, "A bluetooth device has connected.");
                    connectDetected(ConnectionMethod.BLUETOOTH, deviceAddress);
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
                    // Disconnect requests are ignored.
                } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)) {
                    Logger.Log(LogLevel.Full, "A bluetooth device has disconnected.");
                    disconnectDetected(ConnectionMethod.BLUETOOTH, deviceAddress);
                }
            }
        };
    }

    @Override
    public void start() {
        if (!isRunning) {
            final IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_ACL_CONNECTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED);
            filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            // The filter lists all three ACL actions the receiver handles; isRunning is set only
            // after registration succeeds.
            context.registerReceiver(broadcastReceiver, filter);

            isRunning = true;

            Logger.Log(LogLevel.Full, "Started monitoring active connections");
        } else {
            Logger.Log(LogLevel.Full, "The connection monitor was already running");
        }
    }

    @Override
    public void stop() {
        if (isRunning) {
            // isRunning is cleared even when unregistering throws, so a later start registers the
            // receiver again.
            try {
                context.unregisterReceiver(broadcastReceiver);
            } catch (IllegalArgumentException e) {
                // ignore just in case the connection has already been unregistered.
            }

            isRunning = false;

            Logger.Log(LogLevel.Full, "Stopped monitoring active connections");
        } else {
            Logger.Log(LogLevel.Full, "The connection monitor was not running");
        }
    }
}
