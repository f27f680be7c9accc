/*
 * Provides one process-wide analytics connector that wraps a single AppMeasurementSdk, passes
 * checked events on to it and keeps one connector object per listener origin. getInstance builds
 * that instance lazily with double-checked locking on the class. For the default app it also
 * subscribes to DataCollectionDefaultChange events, which switch measurement on or off on the
 * stored instance, and it puts the current data-collection default into the bundle given to the
 * SDK. registerListener and logEvent both begin by checking the origin with zzc.zzl.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.internal.zzc;
import com.google.firebase.analytics.connector.internal.zze;
import com.google.firebase.analytics.connector.internal.zzg;
import com.google.firebase.events.Subscriber;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AnalyticsConnectorImpl implements AnalyticsConnector {
    /**
     * Volatile so that the unlocked null check in getInstance sees a fully built object once
     * another thread has assigned it inside the lock.
     */
    private static volatile AnalyticsConnector instance;
    final AppMeasurementSdk appMeasurement;
    /**
     * Keyed by origin. A ConcurrentHashMap rejects null keys and values, so every stored connector
     * is non-null.
     */
    final Map<String, Object> listeners;

    public static AnalyticsConnector getInstance(FirebaseApp firebaseApp, Context context, Subscriber subscriber) {
        Preconditions.checkNotNull(firebaseApp);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(subscriber);
        Preconditions.checkNotNull(context.getApplicationContext());
        if (instance == null) {
            synchronized (AnalyticsConnectorImpl.class) {
                if (instance == null) {
                    Bundle bundle = new Bundle(1);
                    if (firebaseApp.isDefaultApp()) {
                        // The handler runs on the publishing thread and takes the same class lock,
                        // so an event that arrives while this block is still building the instance
                        // waits until the assignment below is done.
                        subscriber.subscribe(DataCollectionDefaultChange.class, Runnable::run, event -> {
                            boolean enabled = event.getPayload().enabled;
                            synchronized (AnalyticsConnectorImpl.class) {
                                ((AnalyticsConnectorImpl) Preconditions.checkNotNull(instance)).appMeasurement.setMeasurementEnabled(enabled);
                            }
                        });
                        // The flag is only added when firebaseApp.isDefaultApp() is true.
                        // Otherwise the bundle stays empty.
                        bundle.putBoolean("dataCollectionDefaultEnabled", firebaseApp.isDataCollectionDefaultEnabled());
                    }
                    // Only the first successful call shapes the instance. Later calls, even with a
                    // different FirebaseApp or context, get the same object back and add no
                    // subscription.
                    instance = new AnalyticsConnectorImpl(AppMeasurementSdk.getInstance(context, null, null, null, bundle));
                }
            }
        }
        return instance;
    }

    AnalyticsConnectorImpl(AppMeasurementSdk appMeasurement) {
        Preconditions.checkNotNull(appMeasurement);
        this.appMeasurement = appMeasurement;
        this.listeners = new ConcurrentHashMap<>();
    }

    /**
     * An empty name never counts as registered, whatever the map holds.
     */
    private final boolean isListenerRegistered(String name) {
        return !name.isEmpty() && this.listeners.containsKey(name) && this.listeners.get(name) != null;
    }

    @Override
    public Registration registerListener(String origin, AnalyticsConnector.Listener listener) {
        Preconditions.checkNotNull(listener);
        if (!zzc.zzl(origin)) {
            return null;
        }
        // A second registration for the same origin returns null, as a rejected origin does, and
        // keeps the first connector.
        if (isListenerRegistered(origin)) {
            return null;
        }
        Object origConnector = null;
        // Only "fiam", "crash" and "clx" get a connector. Any other origin that passes zzc.zzl still
        // returns null and is not stored.
        if ("fiam".equals(origin)) {
            origConnector = new zze(appMeasurement, listener);
        } else if ("crash".equals(origin) || "clx".equals(origin)) {
            origConnector = new zzg(appMeasurement, listener);
        }

        if (origConnector == null) {
            return null;
        }

        // The connector is stored only once it has been built, so the duplicate check above
        // rejects any later registration for this origin.
        this.listeners.put(origin, origConnector);
        // The returned anonymous Registration has an empty body and does not remove the entry from
        // listeners.
        return new Registration() {
        };
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        // A null params is replaced so that the checks and the SDK always receive a Bundle.
        if (params == null) {
            params = new Bundle();
        }

        // The event is dropped silently unless all three checks pass. zzc.zze always runs before the
        // event is passed on.
        if (zzc.zzl(origin) && zzc.zzj(name, params) && zzc.zzh(origin, name, params)) {
            zzc.zze(origin, name, params);
            this.appMeasurement.logEvent(origin, name, params);
        }
    }
}
