package com.braberix.api.shared;

/**
 * For some card types, a transaction could be part approved differently to
 * the amount requested. FinancialStatus flags a transaction with this reason.
 */
public enum FinancialStatus {
    UNDEFINED(0),
    AUTHORISED(1),
    DECLINED(2),
    PROCESSED(3),
    FAILED(4),
    CANCELLED(5),
    PARTIALLY_APPROVED(6);
    private int value;

    FinancialStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static FinancialStatus parse(String value) {
        for (FinancialStatus item : values()) {
            if (item.name().equalsIgnoreCase(value)) {
                return item;
            }
        }
        return UNDEFINED;
    }
}
