/*
 * Server-side binder base that registers the same descriptor the proxy writes and routes incoming
 * calls to the overridable k.
 */
package com.google.android.a;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {
    protected b_2() {
        super();
        this.attachInterface(this, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 16777215 go to Binder's own handling first, skip the descriptor check, and
        // reach k only if that handling declines them.
        if(code > 16777215) {
            if(!super.onTransact(code, data, reply, flags)) {
                return this.k(code, data, reply);
            }

            return true;
        }

        // Rejects any call whose parcel does not start with this descriptor, the token the proxy's
        // k writes.
        data.enforceInterface(this.getInterfaceDescriptor());
        return this.k(code, data, reply);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    protected boolean k(int code, Parcel data, Parcel reply) throws RemoteException {
        throw null;
    }
}
