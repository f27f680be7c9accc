/*
 * Declares the certificates binder interface: fetch a zzq for a zzn key, check a zzs against an
 * IObjectWrapper, and query isGoogleSigned. Every call can throw RemoteException.
 */
package app.gms;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface GoogleCertificatesApi extends IInterface {
    zzq getCertificate(zzn cacheKey)
            throws RemoteException;

    boolean verifyCertificate(zzs packageInfo, IObjectWrapper clientId)
            throws RemoteException;

    boolean isGoogleSigned()
            throws RemoteException;
}
