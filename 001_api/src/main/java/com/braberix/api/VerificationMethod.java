package com.braberix.api;

/**
 * Enum that represents a verification method during a payment
 */
public enum VerificationMethod {

    /**
     * Default verification state
     */
    UNDEFINED,
    /**
     * The card holder signed the receipt
     */
    SIGNATURE,
    /**
     * The card holder verified with PIN
     */
    PIN,
    /**
     * The card holder verified with both PIN and signature
     */
    PIN_SIGNATURE,
    /**
     * The verification failed
     */
    FAILED,
    /**
     * The verification was not required
     */
    NOT_REQUIRED
}
