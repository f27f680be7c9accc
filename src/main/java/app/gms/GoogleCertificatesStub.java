/*
 * Turns an IBinder into a GoogleCertificatesApi. A null binder gives null, a binder whose local
 * interface already implements the API is returned as it is, and any other binder is wrapped in a
 * GoogleCertificatesProxy.
 */
package app.gms;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public abstract class GoogleCertificatesStub extends zzb implements GoogleCertificatesApi {
    public static GoogleCertificatesApi asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
        if (local instanceof GoogleCertificatesApi) {
            return (GoogleCertificatesApi) local;
        }
        return new GoogleCertificatesProxy(binder);
    }

    protected GoogleCertificatesStub() {
        super(null);
    }
}
