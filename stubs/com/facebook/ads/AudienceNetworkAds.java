// Stand-in for the ad network's SDK, which is not served: it only logs its start and shows no ad.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
        Log.i("AudienceNetworkAds", "ads stand-in: no ad network, no ads for " + context.getPackageName());
    }
}
