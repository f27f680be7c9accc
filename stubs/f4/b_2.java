// Stand-in for Google Play services' binder stub base (not served): a Binder registered under its
// descriptor that checks each call's interface token and hands the call to f0.
package f4;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class b_2 extends Binder implements IInterface {
    protected b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code > LAST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(getInterfaceDescriptor());
        return f0(code, data, reply, flags);
    }

    /** Handles one call; false for a code it does not know. */
    protected abstract boolean f0(int code, Parcel data, Parcel reply, int flags) throws RemoteException;
}
