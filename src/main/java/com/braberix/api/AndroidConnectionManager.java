/*
 * Supplies the Android side of connection management: Bluetooth connections are built here,
 * simulator connections come from the base class, and the USB, serial and HTTPS getters return
 * null. setupConnectionManager must run before the other methods, because it stores the
 * application context, fetches the default Bluetooth adapter and creates both receivers the rest
 * of the class uses. The pairing receiver is registered at once and closes activeConnection when a
 * bond attempt falls back to none. The discovery receiver is registered only by listDevicesAsync
 * and unregisters itself when discovery finishes or Bluetooth turns off, handing the collected
 * devices to the EventHandler. isHardwareReady gates both listing calls and asks the user to
 * enable Bluetooth at most once per five seconds.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Android specific class that manages all supported connections. Handles connections as well as closing and getting the connection objects.
 */
final class AndroidConnectionManager extends ConnectionManager {
    /**
     * Created eagerly and handed out by getInstance; the private constructor stops other instances
     * being made.
     */
    private static AndroidConnectionManager INSTANCE = new AndroidConnectionManager();

    /**
     * Stays null until setupConnectionManager runs, and on hardware without Bluetooth, where
     * isHardwareReady then throws for BLUETOOTH.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Minimum gap in milliseconds between two enable-Bluetooth prompts started by isHardwareReady.
     */
    private final long timeBetweenAttempts = 5000;

    /**
     * Time of the last prompt in System.currentTimeMillis terms; because it starts at 0, the first
     * check made with Bluetooth off always prompts.
     */
    private long lastEnableBluetooth;
    //To monitor the bluetooth discovery process
    private BroadcastReceiver broadcastReceiver;

    //To monitor bluetooth pairing process
    private BroadcastReceiver pairingReceiver;

    //Devices found during the current discovery
    private List<Device> foundDevices;

    private Context context;

    //The connection opened last: the one the calls without a device use, closed if its pairing is cancelled
    private Connection activeConnection;

    private AndroidConnectionManager() {
    }

    /**
     * Gets an instance of this class
     *
     * @return The AndroidConnectionManager object
     */
    public static AndroidConnectionManager getInstance() {
        return INSTANCE;
    }


    /**
     * Performs the necessary initialization of this connection manager for android devices.
     *
     * @param context Activity context
     */
    public void setupConnectionManager(final Context context) {
        // On a repeated setup, the receiver from the previous call is removed through the
        // previously stored context before a new one replaces it, so one pairing receiver stays
        // registered.
        if (pairingReceiver != null) {
            try {
                this.context.unregisterReceiver(pairingReceiver);
            } catch (IllegalArgumentException e) {
                // ignore just in case it isn't registered anymore.
            }
        }
        // The manager outlives any activity: it keeps the application's context
        this.context = context.getApplicationContext();
        foundDevices = new ArrayList<>();

        // Null on hardware without Bluetooth, in which case the isHardwareReady call below throws
        // UnsupportedOperationException.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        // With Bluetooth off, this check also starts the enable prompt, not only the log line.
        if (!isHardwareReady(ConnectionMethod.BLUETOOTH)) {
            Logger.Log(LogLevel.Info, "Please turn on bluetooth");
        }

        pairingReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                    final int state = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);
                    final int previousState = intent.getIntExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, -1);

                    // Only a bond that went from bonding back to none counts as cancelled; for
                    // example, BOND_BONDING to BOND_BONDED leaves the connection alone.
                    if (previousState == BluetoothDevice.BOND_BONDING && state == BluetoothDevice.BOND_NONE) {
                        if (activeConnection != null) {
                            Logger.Log("Pairing cancelled");
                            activeConnection.stopReconnectionThread();
                            activeConnection.close();
                            activeConnection = null;
                        }
                    }
                }
            }
        };

        final IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        this.context.registerReceiver(pairingReceiver, filter);

        //Collects the devices found while discovering bluetooth devices
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                final String action = intent.getAction();
                switch (action) {
                    //Android discovery finished
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED: {
                        // Paired devices are appended to the unpaired ones gathered from
                        // ACTION_FOUND, so the listener gets both in one list; the field is then
                        // given a new list rather than cleared, so the list already handed over is
                        // not emptied.
                        Logger.Log("Discovery finished");
                        foundDevices.addAll(listDevices(ConnectionMethod.BLUETOOTH));
                        EventHandler.getInstance().deviceDiscoveryFinished(foundDevices);
                        foundDevices = new ArrayList<>();

                        try {
                            // The receiver removes itself, so each listDevicesAsync call has to
                            // register it again; the catch covers the case where it was already
                            // removed.
                            context.unregisterReceiver(broadcastReceiver);
                        } catch (IllegalArgumentException e) {
                            // ignore just in case it isn't registered anymore.
                        }

                        break;
                    }

                    case BluetoothAdapter.ACTION_STATE_CHANGED: {
                        // Bluetooth going off mid-discovery ends the search early: the listener
                        // gets only what was found so far, without the paired devices, and the
                        // receiver is removed the same way.
                        if (BluetoothAdapter.STATE_TURNING_OFF == bluetoothAdapter.getState() ||
                                BluetoothAdapter.STATE_OFF == bluetoothAdapter.getState()) {
                            Logger.Log("Discovery failed");
                            EventHandler.getInstance().deviceDiscoveryFinished(foundDevices);
                            foundDevices = new ArrayList<>();

                            try {
                                context.unregisterReceiver(broadcastReceiver);
                            } catch (IllegalArgumentException e) {
                                // ignore just in case it isn't registered anymore.
                            }
                        }
                    }
                    break;

                    //Android new device found
                    case BluetoothDevice.ACTION_FOUND: {
                        final BluetoothDevice bdevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);

                        if (bdevice == null) {
                            return;
                        }

                        Logger.Log("Found device: " + bdevice.getName() + ", Address: " + bdevice.getAddress());

                        // Bonded devices are skipped here because the finish handler adds every
                        // paired device from listDevices; adding them here too would list them
                        // twice.
                        if (bdevice.getBondState() != BluetoothDevice.BOND_BONDED) {
                            foundDevices.add(new Device(bdevice.getName(), bdevice.getAddress(), "", ConnectionMethod.BLUETOOTH));
                        }

                        break;
                    }
                }
            }
        };
    }

    @Nullable
    @Override
    protected BluetoothConnection getBluetoothConnection(@NotNull Device device, @NotNull Connection.Mode mode) {
        // Each Bluetooth connection request replaces activeConnection, which the pairing receiver
        // and getDefaultDevice read.
        activeConnection = new BluetoothConnection(device, mode, bluetoothAdapter);
        return (BluetoothConnection) activeConnection;
    }

    @NotNull
    @Override
    protected Connection getSimulatorConnection(Device device, Connection.Mode mode) {
        // Simulator connections are also recorded as active, so getDefaultDevice returns their
        // device.
        activeConnection = super.getSimulatorConnection(device, mode);
        return activeConnection;
    }

    @Nullable
    @Override
    protected Connection getUSBConnection(@NotNull Device device, @NotNull Connection.Mode mode) {
        // USB, serial and HTTPS are not offered here; each of these three getters returns null.
        return null;
    }

    @Nullable
    @Override
    protected Connection getSerialConnection(@NotNull Device device, @NotNull Connection.Mode mode) {
        return null;
    }

    @Nullable
    @Override
    protected Connection getHTTPSConnection(@NotNull Device device, @NotNull Connection.Mode mode) {
        return null;
    }


    /**
     * Lists the paired devices we're able to communicate with.
     *
     * @param connectionMethod The connection type of the devices
     * @return A list of the paired devices
     */
    @NotNull
    @Override
    public List<Device> listDevices(@NotNull ConnectionMethod connectionMethod) {
        // This check may also start the enable prompt; an empty list comes back while Bluetooth is
        // off.
        if (!isHardwareReady(connectionMethod)) {
            return new ArrayList<>();
        }

        final List<Device> bluetoothDevices;

        if (connectionMethod == ConnectionMethod.BLUETOOTH) {
            // Returns paired devices only; unpaired ones are found through listDevicesAsync.
            bluetoothDevices = DeviceSearcher.getPairedDevices(bluetoothAdapter);
        } else {
            // Simulator and HTTPS are not listed on android.
            return new ArrayList<>();
        }

        return bluetoothDevices;
    }

    @Override
    public void listDevicesAsync(@NotNull final ConnectionMethod method) {
        // When the hardware is not ready, the method returns without registering anything, so no
        // deviceDiscoveryFinished event follows.
        if (!isHardwareReady(method)) {
            return;
        }

        if (method == ConnectionMethod.BLUETOOTH) {
            // The receiver is registered before discovery starts so no ACTION_FOUND broadcast is
            // missed; STATE_CHANGED lets it end the search if Bluetooth is switched off.
            final IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
            filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
            filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
            context.registerReceiver(broadcastReceiver, filter);

            DeviceSearcher.listBluetoothDevicesAsync(bluetoothAdapter);
        }
    }

    @Nullable
    @Override
    protected HardwareMonitor getHardwareMonitor(Map<String, Util.Tuple<Connection, Device>> deviceConnectionPair) {
        // The shared monitor singleton is set up again on each call with this manager and the
        // stored context; the map argument is not used.
        final AndroidHardwareMonitor hardwareMonitor = AndroidHardwareMonitor.getInstance();
        hardwareMonitor.setup(this, context);
        return hardwareMonitor;
    }

    /**
     * Preferred devices are kept in memory only, by the ConnectionManager.
     */
    @Override
    protected boolean storePreferredDevices(@NotNull Map<String, Device> preferredDevices) {
        // Nothing is persisted: storing always reports success and recovery always yields an empty
        // map.
        return true;
    }

    @NotNull
    @Override
    protected Map<String, Device> recoverPreferredDevices() {
        return new HashMap<>();
    }

    @Nullable
    @Override
    protected Device getDefaultDevice(boolean async) {
        // Returns the device of the last connection opened, or null if none was opened or it was
        // dropped after a cancelled pairing.
        return activeConnection != null ? activeConnection.getDevice() : null;
    }

    @Override
    protected boolean isHardwareReady(@NotNull final ConnectionMethod method) {
        // The simulator needs no hardware and is always ready; any method other than simulator or
        // Bluetooth is reported as not ready.
        if (method == ConnectionMethod.SIMULATOR) {
            return true;
        }


        if (method == ConnectionMethod.BLUETOOTH) {
            if (bluetoothAdapter == null) {
                throw new UnsupportedOperationException("Device does not support bluetooth");
            }

            // Bluetooth is not enabled
            if (!bluetoothAdapter.isEnabled()) {
                // Example: after a prompt at t=10000 ms, checks up to t=15000 return false without
                // a new prompt, and the first check after that prompts again.
                if (lastEnableBluetooth + timeBetweenAttempts < System.currentTimeMillis()) {
                    final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    // NEW_TASK is required because the stored context is the application context,
                    // not an activity.
                    enableBtIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(enableBtIntent);

                    lastEnableBluetooth = System.currentTimeMillis();
                }

                // Returns false even when a prompt was just started, so Bluetooth counts as ready
                // only on a later call once the user has enabled it.
                return false;
            }

            return true;
        }

        return false;
    }
}
