package app.cysavik;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Client side of IGoogleCertificatesApi. Each method uses a fixed code (5 verify, 6
 * getCertificate, 7 isGoogleSigned), and these codes must match the remote side.
 */
public final class GoogleCertificatesProxy extends f4.a_2 implements GoogleCertificatesApi {
    GoogleCertificatesProxy(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.IGoogleCertificatesApi");
    }

    @Override
    public final com.google.android.gms.common.o_2 getCertificate(com.google.android.gms.common.l_2 cacheKey) throws RemoteException {
        Parcel data = s0();
        f4.c_2.d(data, cacheKey);
        Parcel result = f0(6, data);
        com.google.android.gms.common.o_2 cert = f4.c_2.c(result, com.google.android.gms.common.o_2.CREATOR);
        // The reply is recycled only after the certificate has been read out of it.
        result.recycle();
        return cert;
    }

    @Override
    public final boolean verifyCertificate(com.google.android.gms.common.q_2 packageInfo, IObjectWrapper clientId) throws RemoteException {
        Parcel data = s0();
        // packageInfo must be written before clientId, because the remote side reads them in that
        // order.
        f4.c_2.d(data, packageInfo);
        f4.c_2.e(data, clientId);
        Parcel result = f0(5, data);
        boolean ok = f4.c_2.a(result);
        result.recycle();
        return ok;
    }

    @Override
    public final boolean isGoogleSigned() throws RemoteException {
        Parcel result = f0(7, s0());
        boolean signed = f4.c_2.a(result);
        result.recycle();
        return signed;
    }
}
