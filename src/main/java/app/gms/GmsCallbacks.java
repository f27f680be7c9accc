/*
 * Declares the three results a remote Google Play services connection reports. Each carries a
 * status code, plus a binder with a resolution bundle, an info bundle, or a binder with a zzj
 * value.
 */
package app.gms;

import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.internal.zzj;

/**
 * The calls that GmsCallbackStub receives from the remote service (codes 1, 2 and 3).
 */
public interface GmsCallbacks {
    void onPostInitComplete(int statusCode, IBinder service, Bundle resolution);

    void onConnectionInfo(int statusCode, Bundle info);

    void onPostInitCompleteWithConnectionInfo(int statusCode, IBinder service, zzj connectionInfo);
}
