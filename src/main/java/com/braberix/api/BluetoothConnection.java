/*
 * Opens an RFCOMM socket to a device by its Bluetooth address and exposes the socket's streams
 * through write and read, while the base connection class handles status changes and reconnection.
 * open, close, write, read and isHandleValid are synchronized on the instance, so stream use and
 * teardown do not interleave. The status moves from Connecting to Initializing, then to Connected
 * on the first read that finds data. A failed open closes, logs and requests a reconnect. A
 * factory returning BureauConnection objects is passed to the base class for internet traffic.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * This is communication adapter to and from the card machine over bluetooth.
 */
final class BluetoothConnection extends EftConnection {

    /**
     * Fixed service UUID the RFCOMM socket is created against; the remote device must offer a
     * service under it.
     */
    private static final UUID API_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private InputStream in;
    private OutputStream out;
    private BluetoothSocket socket;
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Creates a bluetooth connection to the given device. Bureau communication goes through a BureauConnection.
     *
     * @throws IllegalArgumentException If the device is null when trying to connect
     */
    public BluetoothConnection(Device device, Connection.Mode mode, BluetoothAdapter bluetoothAdapter)
            throws IllegalArgumentException {
        // Supplies the base class with a factory that builds a new BureauConnection for whatever
        // device it is given.
        super(device, mode, new InternetConnectionFactory() {
            @Override
            public InternetConnection getInternetConnection(Device device) {
                return new BureauConnection(device);
            }
        });
        this.bluetoothAdapter = bluetoothAdapter;
    }


    @Override
    public synchronized boolean open() throws IllegalArgumentException {
        if (bluetoothAdapter == null) {
            Logger.Log(LogLevel.Debug, "bluetoothAdapter is null");
            return false;
        }

        //necessary to cancel to discovery to conserve battery and to streamline performance with connection
        if (bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }

        // Checked after cancelling discovery, so discovery is stopped even when the call returns
        // early as already connected.
        if (isConnected()) {
            Logger.Log(LogLevel.Info, "Already connected.");
            return true;
        }

        Logger.Log(LogLevel.Debug, "Connecting");
        setConnectionStatus(ConnectionStatus.Connecting);

        try {
            final BluetoothDevice bluetoothDevice = bluetoothAdapter.getRemoteDevice(device.getAddress());
            socket = bluetoothDevice.createRfcommSocketToServiceRecord(API_UUID);
            // connect blocks until the link is up or throws IOException; the lock is held
            // throughout, so write, read and close from other threads wait.
            socket.connect();
            in = socket.getInputStream();
            out = socket.getOutputStream();

            // The status is Initializing rather than Connected here; read promotes it once data
            // first arrives.
            setConnectionStatus(ConnectionStatus.Initializing);
            Logger.Log(LogLevel.Debug, "Initializing connection");
        } catch (final IOException e) {
            // close runs first to drop a half-made socket, then a reconnect is requested, and open
            // still reports false.
            close();
            Logger.Log(LogLevel.Debug, "Unable to open a connection to " + getDevice().getName() + ". Reason: " + e.getMessage());

            reconnect();

            return false;
        }

        return true;
    }

    @Override
    public synchronized boolean close() {
        // Disconnecting is set only from an active status, and Disconnected only follows it, so
        // closing an already closed or unconfigured connection changes no status.
        if (connectionStatus != ConnectionStatus.Disconnected && connectionStatus != ConnectionStatus.NotConfigured) {
            setConnectionStatus(ConnectionStatus.Disconnecting);
            Logger.Log(LogLevel.Debug, "Disconnecting");
        }

        // Each close is guarded on its own, so a failure or null field on one still lets the
        // others close; all three fields are then nulled, which makes isHandleValid false.
        try {
            out.close();
        } catch (Exception e) {
        }
        try {
            in.close();
        } catch (Exception e) {
        }
        try {
            socket.close();
        } catch (Exception e) {
        }

        out = null;
        in = null;
        socket = null;

        if (connectionStatus == ConnectionStatus.Disconnecting) {
            setConnectionStatus(ConnectionStatus.Disconnected);
            Logger.Log(LogLevel.Debug, "Disconnected");
        }

        return true;
    }

    @Override
    public synchronized boolean write(byte[] bytes) throws IOException {
        // Both the base isConnected and the socket's own isConnected must hold; otherwise
        // IOException is thrown.
        if (!isConnected() || !socket.isConnected()) {
            throw new IOException("Connection has been broken");
        } else {
            out.write(bytes);
            return true;
        }
    }

    @Override
    public synchronized int read(byte[] bytes) throws IOException {
        if (!isConnected()) {
            throw new IOException("Connection has been broken");
        } else if (in.available() <= 0) {
            return -1;
        }

        if (connectionStatus == ConnectionStatus.Initializing) {
            setConnectionStatus(ConnectionStatus.Connected);
        }

        return in.read(bytes);
    }

    @Override
    protected synchronized boolean isHandleValid() {
        return in != null && out != null && socket != null;
    }

    @Override
    public void onConnect() {
    }

    @Override
    public void onDisconnect() {
        // A lost link stops work, marks the connection Disconnected and then requests a reconnect,
        // in that order.
        stopWorking(true);
        setConnectionStatus(ConnectionStatus.Disconnected);
        reconnect();
    }
}
