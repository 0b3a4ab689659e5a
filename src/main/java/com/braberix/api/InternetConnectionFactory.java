package com.braberix.api;

import com.braberix.api.shared.Device;

/**
 * Gives the connection to the host the card reader names.
 */
interface InternetConnectionFactory {
    /**
     * @return a connection to the host, or null if there is none
     */
    InternetConnection getInternetConnection(Device device);
}
