/*
 * Starts Bluetooth discovery and turns bonded devices into Device records. The discovery call
 * returns nothing to its caller, and neither method lets an exception escape: both log it at Debug
 * level instead.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;
import java.util.List;

final class DeviceSearcher {
    static void listBluetoothDevicesAsync(BluetoothAdapter bluetoothAdapter) {
        searchDevices(bluetoothAdapter);
    }

    private static void searchDevices(BluetoothAdapter bluetoothAdapter) {
        try {
            // A scan that is already running is cancelled first, so each call begins a fresh
            // discovery.
            if (bluetoothAdapter.isDiscovering()) {
                bluetoothAdapter.cancelDiscovery();
            }
            Logger.Log("Starting discovery");
            bluetoothAdapter.startDiscovery();
        } catch (Exception e) {
            Logger.Log(LogLevel.Debug, "An error occurred while listing devices: " + e.getMessage());
        }
    }

    static List<Device> getPairedDevices(BluetoothAdapter bluetoothAdapter) {
        List<Device> devices = new ArrayList<Device>();
        try {
            // A null adapter gives an empty list rather than an exception.
            if (bluetoothAdapter != null) {
                for (BluetoothDevice bondedDevice : bluetoothAdapter.getBondedDevices()) {
                    Device device = new Device(bondedDevice.getName(), bondedDevice.getAddress(), "", ConnectionMethod.BLUETOOTH);
                    devices.add(device);
                }
            }
        } catch (Exception e) {
            // Any devices added before the failure are still returned, so the list may be partial.
            Logger.Log(LogLevel.Debug, "An error occurred while listing devices: " + e.getMessage());
        }
        return devices;
    }
}
