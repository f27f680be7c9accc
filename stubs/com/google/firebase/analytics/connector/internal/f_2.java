// Stand-in for the analytics connector of the crash and clx origin (not served): ties the origin's
// listener to the measurement.
package com.google.firebase.analytics.connector.internal;

import app.analytics.AnalyticsConnector;

public final class f_2 {
    final h4.a_2 measurement;
    final AnalyticsConnector.Listener listener;

    public f_2(h4.a_2 measurement, AnalyticsConnector.Listener listener) {
        this.measurement = measurement;
        this.listener = listener;
    }
}
