package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import com.google.android.gms.internal.measurement.y2_2;
import com.google.firebase.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import s6.d_2;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsConnectorImplTest {
    @Test
    public void oneConnectorRegistersOncePerOriginLogsByTheRulesAndFollowsDataCollection() {
        Context context = RuntimeEnvironment.getApplication();
        d_2 bus = new d_2();
        AnalyticsConnector connector = AnalyticsConnectorImpl.getInstance(new a_2(a_2.DEFAULT_APP_NAME, true), context, bus);
        assertSame(connector, AnalyticsConnectorImpl.getInstance(new a_2("other", true), context, new d_2()));

        AnalyticsConnector.Listener listener = new AnalyticsConnector.Listener() {
        };
        assertNotNull(connector.registerListener("fiam", listener));
        assertNull(connector.registerListener("fiam", listener));
        assertNotNull(connector.registerListener("clx", listener));
        assertNull(connector.registerListener("fcm", listener));
        assertNull(connector.registerListener("app", listener));

        List<android.os.Bundle> events = y2_2.u(context, null, null, null, null).r().events;
        connector.logEvent("fiam", "fiam_impression", null);
        connector.logEvent("app", "fiam_impression", null);
        connector.logEvent("crash", "fiam_impression", null);
        connector.logEvent("fiam", "firebase_campaign", null);
        assertEquals(1, events.size());
        assertEquals("fiam_impression", events.get(0).getString("name"));
        assertEquals("fiam", events.get(0).getBundle("params").getString("_o"));

        bus.publish(new s6.a_2<>(u5.a_2.class, new u5.a_2(false)));
        connector.logEvent("fiam", "fiam_click", null);
        assertEquals(1, events.size());
        bus.publish(new s6.a_2<>(u5.a_2.class, new u5.a_2(true)));
        connector.logEvent("fiam", "fiam_click", null);
        assertEquals(2, events.size());
    }
}
