package com.braberix.api.shared;

/**
 * Specifies the card input method used
 */
public enum CardEntryType {
	/**
	 * Undefined entry type
	 */
	UNDEFINED,
	/**
	 * Magnetic Stripe Reader
	 */
	MSR,
	/**
	 * Integrated Chip Card
	 */
	ICC,
	/**
	 * Card Not Present
	 */
	CNP;

	public static CardEntryType parse(String value) {
		for (CardEntryType item : values()) {
			if (item.name().equalsIgnoreCase(value)) {
				return item;
			}
		}
		return UNDEFINED;
	}

}
