/*
 * Client-side proxy base that talks to a remote binder under a fixed interface descriptor. A
 * caller gets a request parcel from k, writes its arguments, then passes it to l, which sends
 * transaction code 1 and returns the reply.
 */
package com.google.android.a;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    private final IBinder a;
    private final String b;

    protected final Parcel k() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    /**
     * Consumes data, which the finally block recycles on every path, so callers must not reuse it;
     * the reply is returned unrecycled and belongs to the caller.
     */
    protected final Parcel l(Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(1, data, reply, 0);
            reply.readException();
        }
        catch(RuntimeException e) {
            reply.recycle();
            throw e;
        }
        finally {
            data.recycle();
        }
        return reply;
    }

    protected a_2(IBinder binder) {
        super();
        this.a = binder;
        this.b = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return this.a;
    }
}
