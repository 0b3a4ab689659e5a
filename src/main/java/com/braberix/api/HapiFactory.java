package com.braberix.api;

import android.content.Context;

/**
 * Provider class to expose a {@link Hapi} to the external client.
 */
public final class HapiFactory {

    /**
     * Creates a {@link Hapi} backed by an {@link AndroidConnectionManager} and registers the required listener.
     */
    public static Hapi getAsyncInterface(Events.Required requiredListener, Context context){
        AnalyticsService.getInstance().setup(context);

        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("getAsyncInterface", AnalyticsOrigin.UserGenerated);
        AnalyticsService.TrackEvent(ev);

        AndroidConnectionManager manager = AndroidConnectionManager.getInstance();
        manager.setupConnectionManager(context);
        Hapi hapi = new Hapi(manager);
        hapi.addRequiredEventHandler(requiredListener);
        return hapi;
    }
}
