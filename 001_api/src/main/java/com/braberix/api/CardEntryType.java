package com.braberix.api;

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
	CNP

}
