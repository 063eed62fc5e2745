/*
 * Client side of a binder interface that asks a remote service for a device identifier and whether
 * that service supports it. Callers pass a service IBinder to asInterface, which returns either
 * the object living in this process or a proxy. The proxy turns each call into a synchronous
 * transaction that carries the interface descriptor string, using transaction code 1 for the
 * identifier and 3 for the support flag.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {
    String getDeviceId() throws RemoteException;
    boolean isSupported() throws RemoteException;

    abstract class DeviceIdInterfaceStub extends Binder implements DeviceIdInterface {
        /**
         * Returns null for a null binder. If the binder lives in this process and already
         * implements the interface, it is returned as is, so nothing is parceled; otherwise every
         * call goes through a new proxy.
         */
        public static DeviceIdInterface asInterface(final IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (local instanceof DeviceIdInterface) {
                return (DeviceIdInterface) local;
            }
            return new DeviceIdInterfaceProxy(binder);
        }

        public static class DeviceIdInterfaceProxy implements DeviceIdInterface {
            public IBinder remote;

            public DeviceIdInterfaceProxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply before the result is
                    // read.
                    reply.readException();
                    return reply.readString();
                } finally {
                    // Both parcels come from a shared pool and are recycled even when the
                    // transaction throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isSupported() throws RemoteException {
                final Parcel data = Parcel.obtain();
                final Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    // The service answers with an int, and any nonzero value counts as supported.
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
