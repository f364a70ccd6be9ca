/*
 * Defines a binder callback, onResponse, that carries a meeting flag and a byte array, laid out
 * like HybridBusinessService with a no-op default, a stub and a proxy. HybridProcessManager passes
 * a stub subclass to registerCallback. The receiving side then calls onResponse through whatever
 * asInterface gives it for that binder.
 */
package us.zoom.hybrid;

import android.os.IBinder;
import android.os.RemoteException;

public interface ResponseCallback extends android.os.IInterface {
    /**
     * Default implementation for ResponseCallback.
     */
    public static class NoOpResponseCallback implements ResponseCallback {
        /**
         * Ignores every response; asBinder returns null, so no binder stands behind this default.
         */
        @Override
        public void onResponse(boolean isForwardToMeeting, byte[] data) throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class ResponseCallbackStub extends android.os.Binder implements ResponseCallback {
        private static final String DESCRIPTOR = "us.zoom.hybrid.IResponseCallback";
        /**
         * Construct the stub at attach it to the interface.
         */
        @SuppressWarnings("this-escape")
        public ResponseCallbackStub() {
            // Attaching under DESCRIPTOR lets asInterface return this object directly to
            // in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an us.zoom.hybrid.IResponseCallback interface,
         * generating a proxy if needed.
         */
        public static ResponseCallback asInterface(android.os.IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local object is returned unchanged; a remote binder gets a new proxy on each call.
            if (((iin != null) && (iin instanceof ResponseCallback))) {
                return ((ResponseCallback) iin);
            }
            return new ResponseCallback.ResponseCallbackStub.ResponseCallbackProxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                // enforceInterface checks the token that the proxy writes first and throws
                // SecurityException on a mismatch.
                data.enforceInterface(descriptor);
            }
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case TRANSACTION_onResponse: {
                    boolean isForwardToMeeting = data.readInt() != 0;
                    // Reads the flag int and then the byte array, mirroring the proxy's writes.
                    // createByteArray returns null when null was written.
                    byte[] data0 = data.createByteArray();
                    this.onResponse(isForwardToMeeting, data0);
                    reply.writeNoException();
                    break;
                }
                default: {
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Single method code shared by stub and proxy; both ends must agree on its value.
         */
        static final int TRANSACTION_onResponse = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);

        public static class ResponseCallbackProxy implements ResponseCallback {
            private android.os.IBinder remote;

            public ResponseCallbackProxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void onResponse(boolean isForwardToMeeting, byte[] data) throws android.os.RemoteException {
                android.os.Parcel data0 = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data0.writeInterfaceToken(DESCRIPTOR);
                    data0.writeInt(((isForwardToMeeting) ? (1) : (0)));
                    data0.writeByteArray(data);
                    // Flags 0 makes the call wait for the other side's reply, so readException can
                    // rethrow anything thrown there.
                    remote.transact(TRANSACTION_onResponse, data0, reply, 0);
                    reply.readException();
                } finally {
                    // Both parcels return to the pool even when the transaction fails.
                    reply.recycle();
                    data0.recycle();
                }
            }
        }
    }

    java.lang.String DESCRIPTOR = "us.zoom.hybrid.IResponseCallback";

    void onResponse(boolean isForwardToMeeting, byte[] data) throws android.os.RemoteException;
}
