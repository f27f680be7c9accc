package app.cysavik;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Every method throws RemoteException because the implementation may be a proxy to another
 * process.
 */
public interface GoogleCertificatesApi extends IInterface {
    com.google.android.gms.common.o_2 getCertificate(com.google.android.gms.common.l_2 cacheKey)
            throws RemoteException;

    boolean verifyCertificate(com.google.android.gms.common.q_2 packageInfo, IObjectWrapper clientId)
            throws RemoteException;

    boolean isGoogleSigned()
            throws RemoteException;
}
