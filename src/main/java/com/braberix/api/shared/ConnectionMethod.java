package com.braberix.api.shared;

/**
 * Methods of Devices connection.
 */
public enum ConnectionMethod {
	USB, SERIAL, BLUETOOTH, HTTPS, WIFI, ETHERNET, SIMULATOR
}
