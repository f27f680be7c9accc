package app.cysavik;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Every method throws RemoteException because the implementation may be a proxy to another
 * process.
 */
public interface GoogleCertificatesApi extends IInterface {
    com.google.android.gms.common.o_2 getCertificate(com.google.android.gms.common.l_2 cacheKey)
            throws RemoteException;

    boolean verifyCertificate(com.google.android.gms.common.q_2 packageInfo, b4.a_2 clientId)
            throws RemoteException;

    boolean isGoogleSigned()
            throws RemoteException;
}
