// Stand-in for the analytics measurement service (not served): while recording, n keeps each event
// in events, where a caller reads it; v switches recording on or off.
package h4;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    /** Each recorded event: its "origin", "name" and "params". */
    public final List<Bundle> events = new CopyOnWriteArrayList<>();
    private volatile boolean recording = true;

    public void n(String origin, String name, Bundle params) {
        if (!recording) {
            return;
        }
        Bundle event = new Bundle();
        event.putString("origin", origin);
        event.putString("name", name);
        event.putBundle("params", params);
        events.add(event);
    }

    public void v(boolean enabled) {
        recording = enabled;
    }
}
