package com.braberix.api;

/**
 * Told when the hardware behind a connection connects or disconnects. See {@link HardwareMonitor}.
 */
interface HardwareListener {
    void onConnect();

    void onDisconnect();
}
