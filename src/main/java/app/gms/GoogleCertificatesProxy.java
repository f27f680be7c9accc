/*
 * Client-side proxy that turns each GoogleCertificatesApi call into a binder transaction on the
 * remote object under the IGoogleCertificatesApi descriptor. Each method gets a request parcel
 * from zza(), writes its arguments with the zzc helpers and sends it through zzB with a fixed
 * code: 6 for getCertificate, 5 for verifyCertificate, 7 for isGoogleSigned.
 */
package app.gms;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.common.zza;
import com.google.android.gms.internal.common.zzc;

public final class GoogleCertificatesProxy extends zza implements GoogleCertificatesApi {
    GoogleCertificatesProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final zzq getCertificate(zzn cacheKey) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, cacheKey);
        Parcel result = zzB(6, data);
        zzq cert = zzc.zza(result, zzq.CREATOR);
        // The result is read before the reply parcel is recycled, because a recycled parcel must
        // not be read again.
        result.recycle();
        return cert;
    }

    @Override
    public final boolean verifyCertificate(zzs packageInfo, IObjectWrapper clientId) throws RemoteException {
        Parcel data = zza();
        zzc.zzc(data, packageInfo);
        zzc.zze(data, clientId);
        Parcel result = zzB(5, data);
        boolean ok = zzc.zzf(result);
        result.recycle();
        return ok;
    }

    @Override
    public final boolean isGoogleSigned() throws RemoteException {
        Parcel result = zzB(7, zza());
        boolean signed = zzc.zzf(result);
        result.recycle();
        return signed;
    }
}
