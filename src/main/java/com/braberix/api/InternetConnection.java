package com.braberix.api;

import com.braberix.api.shared.Device;

import java.util.Map;

/**
 * A connection to a host on the internet, which the card reader uses through us.
 */
abstract class InternetConnection extends Connection {

    public InternetConnection(Device device, Mode mode) {
        super(device, mode);
    }

    public abstract void setReadTimeout(int timeout);

    public abstract void setWriteTimeout(int timeout);

    /**
     * The card reader's frames are not sent to a host.
     */
    @Override
    public boolean enqueue(Frame.Code frameCode, Map transactionData) {
        return false;
    }
}
