/*
 * Checks that tracking an event on the Analytics singleton hands it to the configured provider,
 * together with default properties that describe the app, the OS, the SDK version and the build.
 * Robolectric supplies the Android application, and the app name is read from its label.
 */
package com.braberix.api.shared.analytics;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import android.content.Context;

import com.braberix.api.applicationprovider.ApplicationProvider;
import com.braberix.api.shared.analytics.events.ActionEvent;
import com.braberix.api.shared.analytics.events.AnalyticsEvent;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

    @Test
    public void providerReceivesTrackedEventWithTheAppsProperties() {
        List<AnalyticsEvent> events = new ArrayList<>();
        List<Map<String, ?>> properties = new ArrayList<>();
        // systemProperties and provider return the Analytics instance, so both are set in one
        // chain before track is called. The lambda records each event and its default properties.
        Analytics.INSTANCE.systemProperties(SystemPropertiesProvider.INSTANCE)
                .provider((event, defaultProperties) -> {
                    events.add(event);
                    properties.add(defaultProperties);
                });

        ActionEvent event = new ActionEvent("sale");
        event.property("amount", 100);
        // A null property value is dropped rather than stored.
        event.property("ignored", null);
        Analytics.INSTANCE.track(event);

        Context context = RuntimeEnvironment.getApplication();
        assertSame(context, ApplicationProvider.getApplicationContext());
        // The list is checked right after track with no waiting, so delivery to the provider
        // finishes before track returns.
        assertEquals(1, events.size());
        // The collection name is the event name with action_ in front.
        assertEquals("action_sale", events.get(0).getCollection());
        assertEquals(100, events.get(0).getProperties().get("amount"));
        assertFalse(events.get(0).getProperties().containsKey("ignored"));
        Map<String, ?> props = properties.get(0);
        @SuppressWarnings("unchecked")
        Map<String, String> app = (Map<String, String>) props.get("app");
        assertEquals(context.getApplicationInfo().loadLabel(context.getPackageManager()).toString(), app.get("name"));
        assertEquals("Android", ((Map<?, ?>) props.get("os")).get("platform"));
        assertEquals("6.1.0-RC.69", props.get("sdkVersion"));
        assertEquals(false, props.get("production"));
    }
}
