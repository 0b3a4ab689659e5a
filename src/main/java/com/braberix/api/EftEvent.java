/*
 * Callback interface that tells a listener about received frames, acknowledgements and session
 * end.
 */
package com.braberix.api;

/**
* Application specific events
*/
interface EftEvent {
    public void onEftEvent(EftEvent.Type event, Frame data);

    /**
     * Kinds of event passed as the first argument of onEftEvent.
     */
    public enum Type {
        FrameReceived,
        FaultyFrameReceived,
        PositiveACKReceived,
        NegativeACKReceived,
        EndOfSessionReceived
    }
}
