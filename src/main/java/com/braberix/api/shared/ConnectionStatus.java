package com.braberix.api.shared;

/**
 * Connection status is used in order to notify the interface about connection
 * changes.
 */
public enum ConnectionStatus {
	/**
	 * The connection is now open
	 */
	Connected,
	/**
	 * The connection will be opened as soon as possible
	 */
	Connecting,
	/**
	 * The connection has been closed
	 */
	Disconnected,
	/**
	 * The connection will be closed as soon as possible
	 */
	Disconnecting,
	/**
	 * The connection has not been configured yet
	 */
	NotConfigured,
	/**
	 * The connection is initializing
	 */
	Initializing;
}
