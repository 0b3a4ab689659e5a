package com.braberix.api;

import android.content.Context;

import com.braberix.api.shared.analytics.Analytics;

import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Queues the analytics events of the interface until the app asks for them to be sent, then hands them to the
 * providers registered on {@link Analytics}.
 */
final class AnalyticsService {
    private static final AnalyticsService INSTANCE = new AnalyticsService();

    private final Queue<AnalyticsEvent> queue = new ArrayDeque<>();

    private AnalyticsService() {
    }

    static AnalyticsService getInstance() {
        return INSTANCE;
    }

    /**
     * Called when the interface is created. Events are only queued here, so nothing needs the context yet.
     */
    void setup(Context context) {
    }

    static void TrackEvent(AnalyticsEvent event) {
        INSTANCE.queue(event);
    }

    private synchronized void queue(AnalyticsEvent event) {
        queue.add(event);
    }

    /**
     * Sends the queued events, oldest first.
     */
    void sendEvents() {
        AnalyticsEvent event;
        while ((event = next()) != null) {
            Analytics.INSTANCE.track(event);
        }
    }

    private synchronized AnalyticsEvent next() {
        return queue.poll();
    }
}
