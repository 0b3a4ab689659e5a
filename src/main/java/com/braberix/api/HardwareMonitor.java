/*
 * A subclass reports hardware events between start and stop by connection method and address, and
 * setup must be called first so there is a ConnectionManager to look the devices up in. Each event
 * goes to every connection whose device has that method and the same address, ignoring letter
 * case, through the connection's own listener callbacks.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.Device;

import java.util.ArrayList;

/**
 * Watches the hardware of the connections a {@link ConnectionManager} knows, and tells each connection when its
 * device connects or disconnects.
 */
abstract class HardwareMonitor {
    private ConnectionManager connectionManager;

    void setup(ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
    }

    public abstract void start();

    public abstract void stop();

    protected void connectDetected(ConnectionMethod method, String address) {
        for (HardwareListener listener : listenersOf(method, address)) {
            listener.onConnect();
        }
    }

    protected void disconnectDetected(ConnectionMethod method, String address) {
        for (HardwareListener listener : listenersOf(method, address)) {
            listener.onDisconnect();
        }
    }

    private ArrayList<HardwareListener> listenersOf(ConnectionMethod method, String address) {
        ArrayList<HardwareListener> listeners = new ArrayList<>();
        // The map's values are copied first, so the loop walks a snapshot rather than the live
        // map. Pairs that have no connection yet are skipped.
        for (Util.Tuple<Connection, Device> pair : new ArrayList<>(connectionManager.getDeviceConnectionPairs().values())) {
            Device device = pair.secondElement;
            // A device whose address is null never matches, because the comparison is made on the
            // reported address.
            if (pair.firstElement != null && device.getConnectionMethod() == method && address.equalsIgnoreCase(device.getAddress())) {
                listeners.add(pair.firstElement);
            }
        }
        return listeners;
    }
}
