// Stand-in for the measurement client (not served): one per process, whose measurement records
// from the start unless the options' "dataCollectionDefaultEnabled" is false.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Bundle;

public final class y2_2 {
    private static y2_2 client;
    private final h4.a_2 measurement = new h4.a_2();

    private y2_2(Bundle options) {
        measurement.v(options == null || options.getBoolean("dataCollectionDefaultEnabled", true));
    }

    /** The three strings are not used here; the app code passes null for them. */
    public static synchronized y2_2 u(Context context, String s1, String s2, String s3, Bundle options) {
        if (client == null) {
            client = new y2_2(options);
        }
        return client;
    }

    public h4.a_2 r() {
        return measurement;
    }
}
