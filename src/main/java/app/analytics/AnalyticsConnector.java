/*
 * Declares how an origin logs an event under its origin name and registers a listener for the
 * measurement's messages. Listener only narrows the Firebase connector listener type, so any such
 * listener can be passed.
 */
package app.analytics;

import android.os.Bundle;

/**
 * Lets internal origins ("fiam", "crash", "clx", ...) log analytics events and register for them.
 */
public interface AnalyticsConnector {
    /**
     * Handed in by an origin when it registers; its connector passes it the measurement's messages.
     */
    interface Listener extends com.google.firebase.analytics.connector.AnalyticsConnector.AnalyticsConnectorListener {
    }

    /**
     * Returned for a registration that was taken.
     */
    interface Registration {
    }

    Registration registerListener(String origin, Listener listener);

    void logEvent(String origin, String name, Bundle params);
}
