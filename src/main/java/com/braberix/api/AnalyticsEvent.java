package com.braberix.api;

import java.util.HashMap;
import java.util.Map;

/**
 * An analytics event of the interface: its name, its origin and the values added to it.
 */
final class AnalyticsEvent implements com.braberix.api.shared.analytics.events.AnalyticsEvent {
    private final String collection;
    private final Map<String, Object> properties = new HashMap<>();

    private AnalyticsEvent(String name, AnalyticsOrigin origin) {
        this.collection = name;
        properties.put("origin", origin.name());
    }

    static AnalyticsEvent CreateEvent(String name, AnalyticsOrigin origin) {
        return new AnalyticsEvent(name, origin);
    }

    /**
     * Adds a value to the event; null values are not stored.
     */
    void add(String key, Object value) {
        if (value != null) {
            properties.put(key, value);
        }
    }

    @Override
    public String getCollection() {
        return collection;
    }

    @Override
    public Map<String, Object> getProperties() {
        return properties;
    }
}
