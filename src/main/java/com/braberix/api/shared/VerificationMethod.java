package com.braberix.api.shared;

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
    NOT_REQUIRED;

    public static VerificationMethod parse(String value) {
        for (VerificationMethod item : values()) {
            if (item.name().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return UNDEFINED;
    }
}
