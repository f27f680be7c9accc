/*
 * Exercises two binder interfaces over real Parcel transactions. A local Binder plays the remote
 * certificates service: it records each transaction code and answers from the parcel it receives,
 * while GoogleCertificatesStub.asInterface supplies the caller side. The recorded codes show which
 * code each API method sends. A second test drives an anonymous GmsCallbackStub directly through
 * transact with hand-built parcels. It checks that codes 1 to 3 reach the matching callback with
 * their arguments read in write order, and that an unknown code is refused.
 */
package app.gms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.zzn;
import com.google.android.gms.common.zzs;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.common.zzc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    /**
     * Transaction codes in arrival order, one per API call.
     */
    private final List<Integer> codes = new ArrayList<>();

    /** The remote certificates service: 5 verifies that a client follows the package, 6 answers no certificate, 7 is signed. */
    private final Binder certificates = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws unless the caller wrote this interface token first, so every proxy call must
            // start its parcel with it.
            data.enforceInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            codes.add(code);
            // Written before any answer, so when the proxy reads the reply it finds no exception
            // and then the value.
            reply.writeNoException();
            if (code == 5) {
                // Answers true only when the first argument is absent and a strong binder follows
                // it. verifyCertificate(null, wrapped) therefore gets true and
                // verifyCertificate(null, null) gets false.
                zzc.zzb(reply, zzc.zza(data, zzs.CREATOR) == null && data.readStrongBinder() != null);
            } else if (code == 6) {
                // Reads a zzn argument and writes it straight back, so getCertificate(null)
                // returns null.
                zzc.zzc(reply, zzc.zza(data, zzn.CREATOR));
            } else {
                // Every other code is answered with whether it is 7; isGoogleSigned sends 7 and
                // gets true.
                zzc.zzb(reply, code == 7);
            }
            return true;
        }
    };

    @Test
    public void certificatesCallsGoThroughTheProxyToTheRemoteBinder() throws RemoteException {
        GoogleCertificatesApi api = GoogleCertificatesStub.asInterface(certificates);
        // asBinder gives back the very binder that was wrapped.
        assertSame(certificates, api.asBinder());
        assertNull(api.getCertificate(null));
        assertTrue(api.verifyCertificate(null, ObjectWrapper.wrap("client")));
        assertFalse(api.verifyCertificate(null, null));
        assertTrue(api.isGoogleSigned());
        // The order 6, 5, 5, 7 ties getCertificate to 6, both verifyCertificate calls to 5 and
        // isGoogleSigned to 7.
        assertEquals(List.of(6, 5, 5, 7), codes);
    }

    @Test
    public void gmsCallbackStubHandsCodesOneToThreeToItsCallbacksAndRefusesOthers() throws RemoteException {
        List<String> calls = new ArrayList<>();
        // A plain Binder whose identity the callbacks compare, showing that the strong binder
        // written into the parcel arrives as the same object.
        IBinder service = new Binder();
        GmsCallbackStub stub = new GmsCallbackStub() {
            @Override
            public void onPostInitComplete(int statusCode, IBinder binder, Bundle resolution) {
                calls.add("init " + statusCode + " " + (binder == service) + " " + resolution.getString("k"));
            }

            @Override
            public void onConnectionInfo(int statusCode, Bundle info) {
                calls.add("info " + statusCode + " " + info);
            }

            @Override
            public void onPostInitCompleteWithConnectionInfo(int statusCode, IBinder binder, zzj connectionInfo) {
                calls.add("resolution " + statusCode + " " + (binder == service) + " " + (connectionInfo != null));
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // Code 1 reads a status int, a strong binder and a Bundle, in that order, and calls
        // onPostInitComplete.
        assertTrue(call(stub, 1, data -> {
            data.writeInt(0);
            data.writeStrongBinder(service);
            zzc.zzc(data, bundle);
        }));
        // Code 2 reads a status and a Bundle that may be absent. The null is passed on, giving
        // "info 7 null".
        assertTrue(call(stub, 2, data -> {
            data.writeInt(7);
            zzc.zzc(data, null);
        }));
        // Code 3 reads a status, a binder and a zzj, and passes them to
        // onPostInitCompleteWithConnectionInfo.
        assertTrue(call(stub, 3, data -> {
            data.writeInt(8);
            data.writeStrongBinder(service);
            zzc.zzc(data, new zzj());
        }));
        // An unknown code makes transact return false and calls no callback.
        assertFalse(call(stub, 4, data -> { }));
        assertEquals(List.of("init 0 true v", "info 7 null", "resolution 8 true true"), calls);
    }

    /**
     * Runs one transaction the way a remote caller would and returns what transact returned.
     */
    private static boolean call(Binder stub, int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // The stub checks this token before reading any arguments, so it goes first.
        data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
        arguments.accept(data);
        boolean handled = stub.transact(code, data, reply, 0);
        // A handled reply is read for an exception, which readException rethrows if the stub wrote
        // one; an unhandled reply is left unread.
        if (handled) {
            reply.readException();
        }
        // Both parcels come from the pool and go back to it after use.
        data.recycle();
        reply.recycle();
        return handled;
    }
}
