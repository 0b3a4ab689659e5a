package com.braberix.api;

import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import java.io.IOException;

/**
 * Connection to the simulated card reader: what is written to it is read by a {@link FrameReader}, answered by a
 * {@link FrameHandler} and sent back by a {@link FrameSender}, each frame acknowledged before the next is sent.
 */
final class SimulationConnection extends EftConnection {
    // How long a read waits for the simulated card reader to have something to send
    private static final int READ_WAIT = 50;

    private final FrameReader reader = new FrameReader();
    private final FrameHandler handler = new FrameHandler(this);
    private FrameSender sender = new FrameSender();
    private boolean isOpen;
    private boolean readCode = true;
    private boolean waitingForAck;
    private byte[] resend;

    public SimulationConnection(Device device, Connection.Mode mode) {
        super(device, mode, new InternetConnectionFactory() {
            @Override
            public InternetConnection getInternetConnection(Device device) {
                // The simulated card reader has no host
                return null;
            }
        });
    }

    @Override
    public synchronized boolean open() {
        if (isConnected()) {
            Logger.Log(LogLevel.Info, "Already connected.");
            return true;
        }
        setConnectionStatus(ConnectionStatus.Connecting);
        sender = new FrameSender();
        handler.ClearHandler();
        readCode = true;
        waitingForAck = false;
        resend = null;
        isOpen = true;
        setConnectionStatus(ConnectionStatus.Initializing);
        return true;
    }

    @Override
    public synchronized boolean close() {
        if (connectionStatus != ConnectionStatus.Disconnected && connectionStatus != ConnectionStatus.NotConfigured) {
            setConnectionStatus(ConnectionStatus.Disconnecting);
        }
        isOpen = false;
        notifyAll();
        if (connectionStatus == ConnectionStatus.Disconnecting) {
            setConnectionStatus(ConnectionStatus.Disconnected);
        }
        return true;
    }

    /**
     * The simulated card reader takes an acknowledgement, or a frame (or part of one) which it acknowledges and answers.
     */
    @Override
    public synchronized boolean write(byte[] bytes) throws IOException {
        if (!isConnected()) {
            throw new IOException("Connection has been broken");
        }
        try {
            FrameReader.MessageType type = reader.DetermineMessageType(bytes);
            if (type == FrameReader.MessageType.Ack) {
                waitingForAck = false;
            } else if (type == FrameReader.MessageType.Nack) {
                resend = sender.GetLastPackage();
                waitingForAck = false;
            } else if (type == FrameReader.MessageType.SessionEnd) {
                handler.ClearHandler();
                readCode = true;
            } else if (!reader.ValidateChecksum(bytes, readCode)) {
                sender.sendNack = true;
            } else {
                sender.sendAck = true;
                handler.AppendData(reader.GetFrame());
                readCode = type == FrameReader.MessageType.EndFrame;
                if (readCode) {
                    answer();
                }
            }
        } catch (RuntimeException e) {
            Logger.Log(LogLevel.Debug, "The simulated card reader could not read a frame: " + e.getMessage());
            sender.sendNack = true;
        }
        notifyAll();
        return true;
    }

    private void answer() {
        try {
            if (handler.ValidateLength()) {
                sender.addResponse(handler.GenerateResponse());
            } else {
                Logger.Log(LogLevel.Debug, "The simulated card reader received a frame of the wrong length");
            }
        } catch (IllegalArgumentException e) {
            // A request the simulated card reader has no answer to
            Logger.Log(LogLevel.Info, e.getMessage());
        } finally {
            handler.ClearHandler();
        }
    }

    /**
     * Gives the next acknowledgement or frame of the simulated card reader, waiting a little for one.
     */
    @Override
    public synchronized int read(byte[] buffer) throws IOException {
        if (!isConnected()) {
            throw new IOException("Connection has been broken");
        }
        byte[] bytes = next();
        if (bytes == null) {
            try {
                wait(READ_WAIT);
            } catch (InterruptedException e) {
                // the reading thread stops through keepReading
            }
            bytes = next();
        }
        if (bytes == null) {
            return -1;
        }
        if (connectionStatus == ConnectionStatus.Initializing) {
            setConnectionStatus(ConnectionStatus.Connected);
        }
        System.arraycopy(bytes, 0, buffer, 0, bytes.length);
        return bytes.length;
    }

    private byte[] next() {
        if (sender.sendNack) {
            return sender.SendNack();
        }
        if (sender.sendAck) {
            return sender.SendAck();
        }
        if (waitingForAck) {
            return null;
        }
        byte[] bytes = resend;
        resend = null;
        if (bytes == null && sender.HasNextPackage()) {
            bytes = sender.GetNextPackage();
        }
        waitingForAck = bytes != null;
        return bytes;
    }

    @Override
    protected synchronized boolean isHandleValid() {
        return isOpen;
    }

    @Override
    public void onConnect() {
        //not used: the simulated card reader has no hardware
    }

    @Override
    public void onDisconnect() {
        //not used: the simulated card reader has no hardware
    }
}
