/*
 * Talks to a remote host over a TLS socket built by the project's socket factory from the device's
 * address, port and timeout. Alongside the connection status it tracks an inCommunication flag:
 * open, write and read set it and restart a one-shot timer, which clears the flag after
 * communicationTimerValue milliseconds without further traffic. close and I/O errors clear the
 * flag at once, and isCommunicating reports it. The read and write timeout setters change both the
 * socket timeout and the timer length used from the next restart on.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;
import java.util.Timer;
import java.util.TimerTask;

import javax.net.SocketFactory;

/**
 * This class will communicate with the bureau over a TLS socket.
 * It allows for sending and receiving data, and requires connection and disconnection.
 */
final class BureauConnection extends InternetConnection {
    private Socket socket;

    private InputStream in;
    private OutputStream out;

    /**
     * Cleared both on the caller's thread and by the timer thread when it fires.
     */
    private boolean inCommunication;
    private Timer communicationTimer;
    private int communicationTimerValue = 40000; //init is just a fallback over the value trying to be set by Device

    /**
     * Creates and sets up a bureau connection
     *
     * @param device The bureau device
     */
    public BureauConnection(final Device device) {
        super(device, Mode.Manual);
    }

    @Override
    public boolean open() {
        // set default from the device, can be overwritten by the read and write timeouts
        communicationTimerValue = getDevice().getTimeout();

        if (device == null) {
            throw new IllegalArgumentException("No device found");
        }
        // Returns early when already connected, leaving the running timer as it is.
        if (isConnected()) {
            Logger.Log(LogLevel.Full, "Already connected.");
            return true;
        }

        try {
            //control flag: marks the connection as communicating until the timer runs out
            setInCommunication(true);
            final SocketFactory factory = new BraberixTLSSocketFactory();
            setConnectionStatus(ConnectionStatus.Connecting);
            // Integer.parseInt throws NumberFormatException for a non-numeric port; the general
            // catch takes it and open returns false.
            socket = factory.createSocket(device.getAddress(), Integer.parseInt(device.getPort()));
            // set the timeout
            socket.setSoTimeout(device.getTimeout());
            in = socket.getInputStream();
            out = socket.getOutputStream();
            setConnectionStatus(ConnectionStatus.Connected);
            return true;
        } catch (final Exception e) {
            // Any failure clears the flag and cancels the timer before returning false.
            setInCommunication(false);
            Logger.Log("Unable to open bureau connection" + e.getMessage());
            return false;
        }
    }

    @Override
    public boolean close() {
        // The flag is cleared and Disconnecting is set even when there is nothing to close.
        setInCommunication(false);
        setConnectionStatus(ConnectionStatus.Disconnecting);
        // With a valid handle, the streams and socket are closed and Disconnected is set;
        // otherwise the fields are simply dropped, the status stays Disconnecting and false is
        // returned.
        if (isHandleValid()) {
            try {
                in.close();
                out.close();
                socket.close();
                setConnectionStatus(ConnectionStatus.Disconnected);
                return true;
            } catch (final IOException e) {
                Logger.Log("Unable to close bureau connection" + e.getMessage());
                setInCommunication(false);
                return false;
            }
        } else {
            in = null;
            out = null;
            socket = null;
            return false;
        }
    }

    @Override
    public void stopReconnectionThread() {
    }

    @Override
    public boolean write(final byte[] data) {
        // Each write restarts the communication timer, even when not connected and false is
        // returned.
        setInCommunication(true);

        if (isConnected()) {
            try {
                out.flush();
                out.write(data);
                return true;
            } catch (final IOException e) {
                setInCommunication(false);
                Logger.Log("Unable to write to bureau connection" + e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public int read(final byte[] data) {
        setInCommunication(true);

        // Returns 0 both when not connected and when the read throws; a timeout set through
        // setSoTimeout surfaces as an IOException here, and -1 at end of stream is passed through.
        int read = 0;
        if (isConnected()) {
            try {
                read = in.read(data);
            } catch (final IOException e) {
                Logger.Log("Unable to read in bureau connection" + e.getMessage());
                setInCommunication(false);
            }
        }
        return read;
    }

    @Override
    public boolean isCommunicating() {
        return inCommunication;
    }

    @Override
    protected boolean isHandleValid() {
        return socket != null &&
                socket.isConnected() &&
                !socket.isInputShutdown() &&
                !socket.isOutputShutdown();
    }

    @Override
    public void setReadTimeout(final int timeout) {
        if (socket != null) {
            try {
                // Both setters write the same socket timeout, so the later call wins; the timer
                // length changes only when a socket exists.
                communicationTimerValue = timeout;
                socket.setSoTimeout(timeout);
            } catch (final SocketException e) {
                Logger.Log(LogLevel.Debug, "Unable to set a timeout for the internet connection");
            }
        }
    }

    @Override
    public void setWriteTimeout(final int timeout) {
        if (socket != null) {
            try {
                communicationTimerValue = timeout;
                socket.setSoTimeout(timeout);
            } catch (final SocketException e) {
                Logger.Log(LogLevel.Debug, "Unable to set a timeout for the internet connection");
            }
        }
    }

    private synchronized void setInCommunication(final boolean valueToSet) {
        inCommunication = valueToSet;
        // Any pending timer is cancelled first, so only the newest one can clear the flag; for
        // example, a write at t=0 and a read at t=30000 with a 40000 ms value keep the flag set
        // until t=70000.
        if (communicationTimer != null) {
            communicationTimer.cancel();
        }

        if (inCommunication) {
            Logger.Log(LogLevel.Debug, "Bureau timer started");
            // A new Timer, and with it a new thread, is created on each restart, because a
            // cancelled Timer cannot schedule again.
            communicationTimer = new Timer("Bureau communication timer");
            communicationTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Logger.Log(LogLevel.Full, "Bureau connection timed out.");
                    inCommunication = false;
                }
            }, communicationTimerValue);
        }
    }

    @Override
    public void onDisconnect() {
        //not used
    }

    @Override
    public void onConnect() {
        //not used
    }
}
