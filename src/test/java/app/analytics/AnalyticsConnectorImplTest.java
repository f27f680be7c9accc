/*
 * Tests the analytics connector against a recording AppMeasurementSdk subclass and a hand-written
 * Subscriber. The subclass stores each logged event as one line of origin, name and parameter
 * keys. The Subscriber keeps subscriptions in two parallel lists and can publish events to them.
 * The first test builds the connector from a FirebaseApp and checks that each app gets one shared
 * connector, which subscribes once to data-collection changes. The second test builds the
 * connector over the recording measurement and checks which origins may register a listener, which
 * events reach logEvent, and which keys are added to them.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.google.firebase.events.Subscriber;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Robolectric supplies the Android Context and Bundle classes that both tests need.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectorImplTest {
    /**
     * One entry per logEvent that reaches the measurement, in call order, such as "fiam _cmp
     * [_cis]".
     */
    private final List<String> calls = new ArrayList<>();

    /** Records what the connector hands the measurement. */
    private final AppMeasurementSdk measurement = new AppMeasurementSdk(null) {
        // Reads params.keySet, so the connector must pass a non-null Bundle even when its caller
        // passed null; the expected "fiam fiam_impression []" shows it passes an empty one.
        @Override
        public void logEvent(String origin, String name, Bundle params) {
            calls.add(origin + " " + name + " " + new ArrayList<>(params.keySet()));
        }

        // Left empty so that registering origins never reaches a real measurement service.
        @Override
        public void registerOnMeasurementEventListener(OnEventListener listener) {
        }
    };

    /** Keeps each subscription's event type and handler, and hands events to the handlers of their type. */
    private static final class Subscriptions implements Subscriber {
        /**
         * types.get(i) and handlers.get(i) belong to the same subscription, so the two lists must
         * grow together.
         */
        final List<Class<?>> types = new ArrayList<>();
        final List<EventHandler<?>> handlers = new ArrayList<>();

        @Override
        public <T> void subscribe(Class<T> type, Executor executor, EventHandler<? super T> handler) {
            types.add(type);
            handlers.add(handler);
        }

        @Override
        public <T> void subscribe(Class<T> type, EventHandler<? super T> handler) {
            // Delegates with a direct executor, but the executor is not kept; publish always runs
            // handlers on the calling thread.
            subscribe(type, Runnable::run, handler);
        }

        /**
         * Ignored, so a handler stays in the lists once it has subscribed.
         */
        @Override
        public <T> void unsubscribe(Class<T> type, EventHandler<? super T> handler) {
        }

        @SuppressWarnings("unchecked")
        <T> void publish(Event<T> event) {
            for (int i = 0; i < types.size(); i++) {
                // Matches the exact class with ==, so a handler subscribed to a supertype does not
                // receive the event.
                if (types.get(i) == event.getType()) {
                    ((EventHandler<T>) handlers.get(i)).handle(event);
                }
            }
        }
    }

    @Test
    public void theDefaultAppGetsOneConnectorThatFollowsItsDataCollection() {
        Context context = RuntimeEnvironment.getApplication();
        FirebaseApp app = FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build());
        Subscriptions subscriptions = new Subscriptions();
        // Passing subscriptions here captures what the connector subscribes to.
        AnalyticsConnector connector = AnalyticsConnectorImpl.getInstance(app, context, subscriptions);
        // A second call for the same app returns the same connector, and the first Subscriptions
        // still holds exactly one subscription afterwards.
        assertSame(connector, AnalyticsConnectorImpl.getInstance(app, context, new Subscriptions()));
        assertEquals(List.of(DataCollectionDefaultChange.class), subscriptions.types);
        // Publishing a change to false runs the connector's handler; the test only requires that
        // this completes without throwing.
        subscriptions.publish(new Event<>(DataCollectionDefaultChange.class, new DataCollectionDefaultChange(false)));
    }

    @Test
    public void originsRegisterOnceAndLogOnlyEventsTheRulesAllow() {
        // Built directly over the recording measurement, bypassing getInstance.
        AnalyticsConnector connector = new AnalyticsConnectorImpl(measurement);
        AnalyticsConnector.Listener listener = (id, extras) -> {
        };
        // Registration returns non-null for a new allowed origin. A repeat of "fiam" gets null,
        // and "fcm" and "app" are refused with null even on their first try.
        assertNotNull(connector.registerListener("fiam", listener));
        assertNull(connector.registerListener("fiam", listener));
        assertNotNull(connector.registerListener("clx", listener));
        assertNull(connector.registerListener("fcm", listener));
        assertNull(connector.registerListener("app", listener));

        // Only three of these six calls are logged; the second, third and fourth are dropped.
        connector.logEvent("fiam", "fiam_impression", null);
        connector.logEvent("app", "fiam_impression", null);
        connector.logEvent("fiam", "_s", null);
        connector.logEvent("crash", "_cmp", null);
        // "_cmp" from "fiam" is logged with a "_cis" key added and "_ae" from "clx" with "_r"
        // added, while an allowed event with null params is logged with no keys.
        connector.logEvent("fiam", "_cmp", null);
        connector.logEvent("clx", "_ae", null);
        assertEquals(List.of("fiam fiam_impression []", "fiam _cmp [_cis]", "clx _ae [_r]"), calls);
    }
}
