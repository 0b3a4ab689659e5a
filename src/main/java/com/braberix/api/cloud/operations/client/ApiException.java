package com.braberix.api.cloud.operations.client;

/**
 * Thrown when a call cannot be made or the server refuses it; code is the HTTP status, 0 when
 * no response came.
 */
public class ApiException extends Exception {
    private int code = 0;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
