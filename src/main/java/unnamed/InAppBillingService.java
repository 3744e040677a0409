/*
 * Binder interface with one call, queryBundle, and a Stub whose asInterface hands back either a
 * same-process implementation or a Proxy. The Proxy serialises the arguments into a Parcel, sends
 * them to the remote binder and reads back an optional Bundle.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface InAppBillingService extends IInterface {
    abstract class Base {}

    public static abstract class Stub extends Binder implements InAppBillingService {
        /**
         * Wraps a binder from another process. remote must be set before any call, which
         * asInterface does.
         */
        public static class Proxy implements InAppBillingService {
            public IBinder remote;
            @Override
            public final Bundle queryBundle(String packageName, String type) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The interface token must match the descriptor the remote side checks. The
                    // int 3, the two strings and a null string follow in the order the receiver
                    // reads them.
                    obtain.writeInterfaceToken("com.android.vending.billing.IInAppBillingService");
                    obtain.writeInt(3);
                    obtain.writeString(packageName);
                    obtain.writeString(type);
                    obtain.writeString(null);
                    // Transaction code 4 with flags 0 makes a blocking call that waits for the
                    // reply parcel.
                    this.remote.transact(4, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote into the reply. The next int
                    // then says whether a Bundle follows: 0 returns null, and any other value
                    // reads the Bundle.
                    obtain2.readException();
                    return (Bundle) (obtain2.readInt() != 0 ? Bundle.CREATOR.createFromParcel(obtain2) : null);
                } finally {
                    // Both parcels are recycled even when transact or reading throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
        public static InAppBillingService asInterface(IBinder iBinder) {
            // A null binder gives a null service rather than a proxy.
            if (iBinder == null) {
                return null;
            }
            // In the same process the binder returns its own implementation for this descriptor,
            // and it is used directly without marshalling.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.android.vending.billing.IInAppBillingService");
            if (queryLocalInterface != null && (queryLocalInterface instanceof InAppBillingService)) {
                return (InAppBillingService) queryLocalInterface;
            }
            // Any other binder is wrapped in a new Proxy on each call.
            Proxy proxy = new Proxy();
            proxy.remote = iBinder;
            return proxy;
        }
    }

    Bundle queryBundle(String packageName, String type) throws RemoteException;
}
