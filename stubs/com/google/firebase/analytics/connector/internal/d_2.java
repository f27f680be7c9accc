// Stand-in for the analytics connector of the fiam origin (not served): ties the origin's
// listener to the measurement.
package com.google.firebase.analytics.connector.internal;

import app.analytics.AnalyticsConnector;

public final class d_2 {
    final h4.a_2 measurement;
    final AnalyticsConnector.Listener listener;

    public d_2(h4.a_2 measurement, AnalyticsConnector.Listener listener) {
        this.measurement = measurement;
        this.listener = listener;
    }
}
