package app.cysavik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.x_2;
import com.google.android.gms.common.l_2;
import com.google.android.gms.common.o_2;
import com.google.android.gms.common.q_2;
import com.google.android.gms.dynamic.ObjectWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import f4.c_2;

@RunWith(RobolectricTestRunner.class)
public class BinderTest {
    /** The remote certificates service: 5 verifies package "ok" with a client, 6 names the key's certificate, 7 is signed. */
    private final Binder certificates = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("com.google.android.gms.common.internal.IGoogleCertificatesApi");
            reply.writeNoException();
            if (code == 5) {
                boolean ok = c_2.c(data, q_2.CREATOR).a.equals("ok") && data.readStrongBinder() != null;
                reply.writeInt(ok ? 1 : 0);
            } else if (code == 6) {
                c_2.d(reply, new o_2("certificate of " + c_2.c(data, l_2.CREATOR).a));
            } else {
                reply.writeInt(code == 7 ? 1 : 0);
            }
            return true;
        }
    };

    @Test
    public void certificatesCallsGoThroughTheProxyToTheRemoteBinder() throws RemoteException {
        GoogleCertificatesApi api = GoogleCertificatesStub.asInterface(certificates);
        assertSame(certificates, api.asBinder());
        assertEquals("certificate of key", api.getCertificate(new l_2("key")).a);
        assertTrue(api.verifyCertificate(new q_2("ok"), ObjectWrapper.wrap("client")));
        assertFalse(api.verifyCertificate(new q_2("other"), ObjectWrapper.wrap("client")));
        assertTrue(api.isGoogleSigned());
    }

    @Test
    public void gmsCallbackStubHandsCodesOneToThreeToItsCallbacksAndRefusesOthers() throws RemoteException {
        List<String> calls = new ArrayList<>();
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
            public void onPostInitWithResolution(int statusCode, IBinder binder, x_2 connectionInfo) {
                calls.add("resolution " + statusCode + " " + (binder == service) + " " + connectionInfo.a);
            }
        };
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        assertTrue(call(stub, 1, data -> {
            data.writeInt(0);
            data.writeStrongBinder(service);
            c_2.d(data, bundle);
        }));
        assertTrue(call(stub, 2, data -> {
            data.writeInt(7);
            c_2.d(data, null);
        }));
        assertTrue(call(stub, 3, data -> {
            data.writeInt(8);
            data.writeStrongBinder(service);
            c_2.d(data, new x_2("connection"));
        }));
        assertFalse(call(stub, 4, data -> { }));
        assertEquals(List.of("init 0 true v", "info 7 null", "resolution 8 true connection"), calls);
    }

    private static boolean call(Binder stub, int code, Consumer<Parcel> arguments) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsCallbacks");
        arguments.accept(data);
        boolean handled = stub.transact(code, data, reply, 0);
        if (handled) {
            reply.readException();
        }
        data.recycle();
        reply.recycle();
        return handled;
    }
}
