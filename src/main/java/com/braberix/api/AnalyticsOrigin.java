package com.braberix.api;

/**
 * Where an analytics event comes from: a call of the app, or the interface itself.
 */
enum AnalyticsOrigin {
    UserGenerated,
    Internal
}
