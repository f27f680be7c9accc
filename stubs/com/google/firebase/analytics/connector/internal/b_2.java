// Stand-in for the analytics connector's rules (not served). The rules:
// - f: an origin may use the connector when it is one of ORIGINS.
// - d: an event name is 1 to 40 letters, digits or underscores, starting with a letter and not with
//   a reserved prefix ("firebase_", "google_", "ga_"); no param key starts with a reserved prefix.
// - c: an event named after an origin ("<origin>_...") may be logged only by that origin.
// - b: prepares the params by marking them with the origin under "_o".
package com.google.firebase.analytics.connector.internal;

import android.os.Bundle;

import java.util.Arrays;
import java.util.List;

public final class b_2 {
    static final List<String> ORIGINS = Arrays.asList("fcm", "fiam", "fdl", "frc", "crash", "clx");
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private b_2() {
    }

    public static boolean f(String origin) {
        return origin != null && ORIGINS.contains(origin);
    }

    public static boolean d(String name, Bundle params) {
        if (name == null || !name.matches("[A-Za-z][A-Za-z0-9_]{0,39}") || reserved(name)) {
            return false;
        }
        for (String key : params.keySet()) {
            if (reserved(key)) {
                return false;
            }
        }
        return true;
    }

    public static boolean c(String origin, String name, Bundle params) {
        for (String other : ORIGINS) {
            if (name.startsWith(other + "_") && !other.equals(origin)) {
                return false;
            }
        }
        return true;
    }

    public static void b(String origin, String name, Bundle params) {
        params.putString("_o", origin);
    }

    private static boolean reserved(String name) {
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
