/*
 * Checked exception that carries a CommunicationError alongside an optional message. The error can
 * be read and replaced after construction, so code can attach or change it while the exception
 * propagates.
 */
package com.braberix.api.shared.networking;

import com.braberix.api.shared.CommunicationError;

public class ConnectionException extends Exception {

    private CommunicationError error;

    public ConnectionException(CommunicationError error) {
        this.error = error;
    }

    public ConnectionException(String message, CommunicationError error) {
        super(message);
        this.error = error;
    }

    public CommunicationError getError() {
        return error;
    }

    public void setError(CommunicationError error) {
        this.error = error;
    }
}
