package com.braberix.api;

/**
 * What the card reader asks to exchange with its host: a timeout in seconds and data to send, or the length of the
 * data to receive.
 */
final class HostData {
    private final int timeout;
    private final byte[] data;

    HostData(int timeout, byte[] data) {
        this.timeout = timeout;
        this.data = data;
    }

    int getTimeout() {
        return timeout;
    }

    byte[] getData() {
        return data;
    }
}
