/*
 * Receives binder transactions under the IGmsCallbacks descriptor and passes each one, by code, to
 * the GmsCallbacks methods that subclasses implement. Codes 1 and 3 read an int, a strong binder
 * and a parcelable (a Bundle for code 1, a zzj for code 3); code 2 reads an int and a Bundle. Each
 * handled code writes no exception to the reply and returns true; any other code returns false.
 */
package app.gms;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.internal.common.zzb;
import com.google.android.gms.internal.common.zzc;

public abstract class GmsCallbackStub extends zzb implements GmsCallbacks {
    public GmsCallbackStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    protected final boolean zza(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1: {
                onPostInitComplete(data.readInt(), data.readStrongBinder(), zzc.zza(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 2: {
                onConnectionInfo(data.readInt(), zzc.zza(data, Bundle.CREATOR));
                reply.writeNoException();
                return true;
            }
            case 3: {
                onPostInitCompleteWithConnectionInfo(data.readInt(), data.readStrongBinder(), zzc.zza(data, zzj.CREATOR));
                reply.writeNoException();
                return true;
            }
            default:
                return false;
        }
    }
}
