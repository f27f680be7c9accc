package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.y2_2;
import com.google.firebase.analytics.connector.internal.b_2;
import com.google.firebase.analytics.connector.internal.f_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import s6.d_2;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * volatile so that the double-checked lock in getInstance makes the fully built connector
     * visible to other threads.
     */
    private static volatile AnalyticsConnector instance;
    final h4.a_2 appMeasurement;
    final Map<String, Object> listeners;

    public static AnalyticsConnector getInstance(com.google.firebase.a_2 firebaseApp, Context context, d_2 subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        // The outer check skips locking once the instance exists. The inner check keeps two racing
        // threads from both creating it.
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.r()) {
                        // The handler reads instance under the same class lock used during
                        // creation, so it never runs against a half-built connector.
                        subscriber.a(u5.a_2.class, Runnable::run, event -> {
                            boolean enabled = ((u5.a_2) event.a()).a;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance)).appMeasurement.v(enabled);
                            }
                        });
                        // The flag is only added when firebaseApp.r() is true. Otherwise the
                        // bundle stays empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.q());
                    }
                    instance = new AnalyticsConnectorImpl(y2_2.u(context, null, null, null, bundle).r());
                }
            }
        }
        return instance;
    }

    AnalyticsConnectorImpl(h4.a_2 appMeasurement) {
        h4.a_2 measurement = appMeasurement;
        Preconditions.checkNotNull(measurement);
        this.appMeasurement = measurement;
        this.listeners = new ConcurrentHashMap();
    }

    /**
     * An empty name never counts as registered. ConcurrentHashMap holds no null values, so the
     * null check only matters if the entry is removed between the two lookups.
     */
    private final boolean isListenerRegistered(String name) {
        return !name.isEmpty() && this.listeners.containsKey(name) && this.listeners.get(name) != null;
    }

    @Override
    public Registration registerListener(String origin, AnalyticsConnector.Listener listener) {
        Preconditions.checkNotNull(listener);
        if (!b_2.f(origin)) {
            return null;
        }
        // Each origin gets one connector. A second registration returns null and keeps the first.
        if (isListenerRegistered(origin)) {
            return null;
        }
        h4.a_2 measurement = this.appMeasurement;
        Object origConnector = null;
        // Only "fiam", "crash" and "clx" get a connector. Any other origin that passes b_2.f still
        // returns null and is not stored.
        if ("fiam".equals(origin)) {
            origConnector = new com.google.firebase.analytics.connector.internal.d_2(measurement, listener);
        } else if ("crash".equals(origin) || "clx".equals(origin)) {
            origConnector = new f_2(measurement, listener);
        }

        if (origConnector == null) {
            return null;
        }

        this.listeners.put(origin, origConnector);
        // The returned registration has no members and holds no reference to the stored entry.
        return new Registration() {
        };
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // A null params becomes an empty Bundle so the checks below never see null.
        if (params == null) {
            params = new Bundle();
        }

        // The event is dropped silently unless all three checks pass. b_2.b always runs before the
        // event is passed on.
        if (b_2.f(origin) && b_2.d(name, params) && b_2.c(origin, name, params)) {
            b_2.b(origin, name, params);
            this.appMeasurement.n(origin, name, params);
        }
    }
}
