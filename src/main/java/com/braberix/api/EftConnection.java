/*
 * Connects a card reader over a byte stream. A reading thread pulls up to 1024 bytes at a time and
 * feeds them to the protocol processor, which is built with the postman and the device encoding.
 * Outgoing requests pass through enqueue to the business logic. A status change to Initializing
 * starts the postman thread, then the reading thread, then the logic, and every other status
 * resets the logic. Whether the postman is in a transaction decides both isCommunicating and
 * whether stopWorking may shut the threads down, while the reading thread and stopThread
 * coordinate through keepReading and the readingStopped semaphore.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;
import java.util.concurrent.Semaphore;

abstract class EftConnection extends Connection {

    private final EftProtocolProcessor processor;
    private final EftBusinessLogic logic;
    /**
     * Field initializers run after the superclass constructor, so getDevice() already has the
     * device here. They also run before the constructor body, which is why processor can be built
     * there from postman and encoding.
     */
    private final Charset encoding = getDevice().getEncoding();
    private final EftPostman postman = new EftPostman(this);
    /**
     * Set true when a reading thread is built and false by stopThread or by the thread itself
     * after a failed reconnect. It is volatile so that a false written on another thread ends the
     * loop.
     */
    private volatile boolean keepReading;
    private Thread readingThread;
    private boolean isCancelAllowed;
    private boolean pendingSignatureResponse;

    /**
     * Created with no permits for each new reading thread. The thread releases one permit after
     * its loop ends, so a successful acquire in stopThread proves the loop has finished.
     */
    protected Semaphore readingStopped;

    public EftConnection(Device device, Mode mode, InternetConnectionFactory internetConnectionFactory) {
        super(device, mode);
        logic = new EftBusinessLogic(this, internetConnectionFactory);
        processor = new EftProtocolProcessor(postman, encoding);
    }

    /**
     * Determine whether any instruction can be queued or not.
     *
     * @param code       Instruction code
     * @param parameters Instruction parameters
     *
     * @return whether the instruction was queued or not
     */
    @Override
    public final boolean enqueue(Frame.Code code, Map parameters) {
        /*
         * - Checking if a signature response is really expected
         * - Checking if a cancel request is allowed
         * - If card is not communicating
         */
        boolean forced = false;
        // A signature response passes only once per request. The pending flag is cleared on
        // acceptance, so a second response is refused until setWaitingForSignature(true) is called
        // again. Forced requests skip the isCommunicating check, which is what lets them through
        // while a transaction runs.
        if (code == Frame.Code.SignatureRequiredResponse) {
            if (!pendingSignatureResponse) {
                Logger.Log(LogLevel.Info, "A signature response was not pending. The response will not be sent to the card reader.");
                return false;
            } else {
                pendingSignatureResponse = false;
                forced = true;
            }
        }
        // A cancel needs isCancelAllowed, which this method never clears; it stays as the last
        // setCancelAllowed call left it.
        if (code == Frame.Code.IdleStateRequest) {
            if (!isCancelAllowed) {
                Logger.Log(LogLevel.Info, "Cancel is not allowed at this stage. The response will not be sent to the card reader.");
                return false;
            } else {
                forced = true;
            }
        }
        
        // Every request needs a Connected status. For example, with the postman in a transaction a
        // sale request returns false here, while an allowed cancel is passed to the logic, whose
        // answer becomes the return value.
        if (connectionStatus == ConnectionStatus.Connected && (forced || !isCommunicating())) {
            return logic.handleFrame(code, parameters);
        }
        return false;
	}

	/**
     * Indicates whether the user can cancel the operation.
     * @param isCancelAllowed whether a cancel request may be sent to the card reader
     */
    public void setCancelAllowed(boolean isCancelAllowed) {
        this.isCancelAllowed = isCancelAllowed;
    }

    /**
     * Indicates that the device is waiting for a signature response.
     * @param pendingSignatureResponse whether the device will be waiting for a signature response from external sources
     */
    public void setWaitingForSignature(boolean pendingSignatureResponse) {
        this.pendingSignatureResponse = pendingSignatureResponse;
    }

    private void initThreads() {
        postman.startThread();
        startThread();
    }

    /**
     * arrayLength is the count returned by the read, so only that many leading bytes of the reused
     * buffer are new.
     */
    public void processInput(byte[] inputBytes, int arrayLength) {
        processor.processRawData(inputBytes, arrayLength);
    }

    /**
     * Clearing the postman's transaction flag makes isCommunicating false, so enqueue accepts
     * ordinary requests again.
     */
    public void resetEFT() {
        processor.resetState();
        getPostman().setInTransaction(false);
    }

    public Charset getEncoding() {
        return encoding;
    }

    public EftPostman getPostman() {
        return postman;
    }

    public EftBusinessLogic getLogic() {
        return logic;
    }

    @Override
    public void connectionStatusChanged(ConnectionStatus newStatus) {
        // The superclass is updated first. On Initializing the postman thread starts before the
        // reading thread, and logic.init runs only after both have been started.
        super.connectionStatusChanged(newStatus);
        if (newStatus == ConnectionStatus.Initializing) {
            initThreads();
            logic.init();
        } else {
            logic.reset();
        }
    }

    @Override
    public boolean isCommunicating() {
        return getPostman().isInTransaction();
    }

    @Override
    public boolean stopWorking(boolean forced) {
        // While a transaction runs only a forced call stops anything; otherwise nothing changes
        // and false is returned.
        if (!getPostman().isInTransaction() || forced) {
            super.stopWorking(false); //No forced needed
            stopThread();
            getPostman().stopThread();
            return true;
        }
        return false;
    }

    private void startThread() {
        // A terminated Thread cannot be started again, so a fresh one is built, which also resets
        // keepReading and readingStopped.
        if (readingThread == null || readingThread.getState() == Thread.State.TERMINATED) {
            readingThread = readerThread();
        }
        // Calling start on a running thread would throw IllegalThreadStateException.
        if (!readingThread.isAlive()) {
            readingThread.start();
            Logger.Log(LogLevel.Full, "Reading thread started");
        }
    }

    public void stopThread() {
        if (readingThread != null && readingThread.isAlive()) {
            Logger.Log(LogLevel.Full, "Attempting to stop reading thread");
            keepReading = false;
            // Getting a permit means the loop has exited. If none is available after a 100 ms
            // wait, the connection is closed and the call blocks until the thread releases its
            // permit.
            boolean locked = readingStopped.tryAcquire();
            if (!locked) {
                try {
                    Logger.Log(LogLevel.Full, "Unable to acquire the lock. Waiting a bit.");
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                locked = readingStopped.tryAcquire();
                if (!locked) {
                    Logger.Log(LogLevel.Full, "Unable to acquire the lock. Harder measures...");
                    //This is a little harder. We close the connection and the thread should be freed
                    close();
                    readingStopped.acquireUninterruptibly();
                }
            }
        } else {
            Logger.Log(LogLevel.Full, "Reading thread was not running");
        }
    }

    private Thread readerThread() {
        readingStopped = new Semaphore(0, true);
        keepReading = true;
        return new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] readBytes = new byte[1024];
                while (keepReading) {
                    try {
                        if (isConnected()) {
                            int read = read(readBytes);
                            processInput(readBytes, read);
                        } else {
                            Logger.Log(LogLevel.Debug, "Invalid socket");
                            Thread.sleep(1000);
                        }
                    } catch (InterruptedException e) {
                        Logger.Log(LogLevel.Full, "Reading thread interrupted.");
                    } catch (IOException e) {
                        // After a read failure the protocol state is cleared before reconnecting.
                        // If reconnect(3, 2000) returns false, the loop ends and the postman
                        // thread is stopped as well.
                        Logger.Log(LogLevel.Debug, "Unable to read from socket. Will disconnect from device");
                        resetEFT();
                        if (!reconnect(3, 2000)) {
                            keepReading = false;
                            getPostman().stopThread();
                        }
                    }
                }
                // Released on every exit from the loop, which is what stopThread waits for.
                readingStopped.release();
                Logger.Log(LogLevel.Full, "Reading thread stopped");
            }
        });
    }
}
