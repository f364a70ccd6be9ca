/*
 * Defines a binder interface for exchanging byte-array messages with a business service, in the
 * standard AIDL layout: a no-op default, a stub that receives transactions, and a proxy that sends
 * them. asInterface turns an IBinder into the interface. It returns the local object when the
 * binder was attached in the same process and a new proxy otherwise. Each proxy method writes the
 * interface token and its arguments into a Parcel, transacts with a fixed code, and reads the
 * reply. onTransact reads the same fields in the same order and calls the implementation.
 */
package us.zoom.hybrid;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface HybridBusinessService extends IInterface {
    /**
     * Default implementation for HybridBusinessService.
     */
    public static class NoOpHybridBusinessService implements HybridBusinessService {
        /**
         * Every method here does nothing: the message calls return false and asBinder returns
         * null, so a holder of this default sees sends and requests fail without an exception.
         */
        @Override
        public void registerCallback(ResponseCallback callback) throws RemoteException {

        }

        @Override
        public void unregisterCallback(ResponseCallback callback) throws RemoteException {

        }

        @Override
        public boolean sendMessage(boolean isForward2Meeting, byte[] data) throws RemoteException {
            return false;
        }

        @Override
        public IBinder asBinder() {
            return null;
        }

        @Override
        public boolean requestMessage(boolean isForwardToMeeting, byte[] input) throws RemoteException {
            return false;
        }
    }

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class HybridBusinessStub extends android.os.Binder implements HybridBusinessService {
        private static final String DESCRIPTOR = "us.zoom.hybrid.IHybridBusinessService";
        /**
         * Construct the stub at attach it to the interface.
         */
        @SuppressWarnings("this-escape")
        public HybridBusinessStub() {
            // attachInterface registers this object under DESCRIPTOR, so queryLocalInterface on
            // the same binder returns it and asInterface skips the proxy for in-process callers.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an us.zoom.hybrid.IHybridBusinessService interface,
         * generating a proxy if needed.
         */
        public static HybridBusinessService asInterface(android.os.IBinder obj) {
            // A null binder yields null, so callers must check the result before use.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A local match is returned as is; any other binder is wrapped in a new proxy on each
            // call.
            if (((iin != null) && (iin instanceof HybridBusinessService))) {
                return ((HybridBusinessService) iin);
            }
            return new HybridBusinessService.HybridBusinessStub.HybridBusinessProxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
            java.lang.String descriptor = DESCRIPTOR;
            // Call codes must carry the interface token that the proxy writes first;
            // enforceInterface throws SecurityException when it does not match DESCRIPTOR.
            if (code >= android.os.IBinder.FIRST_CALL_TRANSACTION && code <= android.os.IBinder.LAST_CALL_TRANSACTION) {
                data.enforceInterface(descriptor);
            }
            // INTERFACE_TRANSACTION is the framework's query for the descriptor and is answered
            // without reaching the implementation.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(descriptor);
                return true;
            }
            switch (code) {
                case TRANSACTION_sendMessage: {
                    // Reads the boolean as an int (any non-zero value is true) and then the byte
                    // array, matching the write order in the proxy's sendMessage.
                    boolean isForward2Meeting = data.readInt() != 0;
                    byte[] data0 = data.createByteArray();
                    boolean result = this.sendMessage(isForward2Meeting, data0);
                    reply.writeNoException();
                    reply.writeInt(((result) ? (1) : (0)));
                    break;
                }
                case TRANSACTION_requestMessage: {
                    boolean isForwardToMeeting = data.readInt() != 0;
                    // Only a length arrives here. The buffer is allocated zero-filled, or is null
                    // for a negative length, and handed to requestMessage for the implementation
                    // to fill. None of the caller's original bytes reach the implementation; for
                    // example, a caller's 8-byte buffer becomes a fresh new byte[8] here.
                    int length0 = data.readInt();
                    byte[] data0 = length0 < 0 ? null : new byte[length0];
                    boolean result = this.requestMessage(isForwardToMeeting, data0);
                    reply.writeNoException();
                    reply.writeInt(((result) ? (1) : (0)));
                    // The filled buffer is written after the result int, which is the order in
                    // which the proxy reads them back.
                    reply.writeByteArray(data0);
                    break;
                }
                case TRANSACTION_registerCallback: {
                    // readStrongBinder yields the caller's callback binder, and asInterface wraps
                    // it in a ResponseCallback proxy unless that binder is local.
                    us.zoom.hybrid.ResponseCallback client0 = us.zoom.hybrid.ResponseCallback.ResponseCallbackStub.asInterface(data.readStrongBinder());
                    this.registerCallback(client0);
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_unregisterCallback: {
                    us.zoom.hybrid.ResponseCallback client0 = us.zoom.hybrid.ResponseCallback.ResponseCallbackStub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(client0);
                    reply.writeNoException();
                    break;
                }
                default: {
                    // Codes not listed fall through to Binder.onTransact, which handles the
                    // remaining framework codes.
                    return super.onTransact(code, data, reply, flags);
                }
            }
            return true;
        }

        /**
         * Stub and proxy both use these codes to select a method. Each method must have the same
         * number on both ends of the binder, so reordering the codes changes which method a call
         * reaches.
         */
        static final int TRANSACTION_sendMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_requestMessage = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_registerCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_unregisterCallback = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);

        public static class HybridBusinessProxy implements HybridBusinessService {
            private android.os.IBinder remote;

            public HybridBusinessProxy(android.os.IBinder remote) {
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
            public boolean sendMessage(boolean isForward2Meeting, byte[] data) throws android.os.RemoteException {
                // Parcels come from a pool and are returned with recycle in the finally block,
                // even when transact or readException throws.
                android.os.Parcel data0 = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data0.writeInterfaceToken(DESCRIPTOR);
                    data0.writeInt(((isForward2Meeting) ? (1) : (0)));
                    data0.writeByteArray(data);
                    // Flags 0 makes this a blocking call that returns only after the reply parcel
                    // has been filled.
                    remote.transact(TRANSACTION_sendMessage, data0, reply, 0);
                    // readException rethrows an exception that the remote side reported, before
                    // the result is read; a false from the implementation arrives as a plain
                    // false, not an exception.
                    reply.readException();
                    result = (0 != reply.readInt());
                } finally {
                    reply.recycle();
                    data0.recycle();
                }
                return result;
            }

            @Override
            public boolean requestMessage(boolean isForwardToMeeting, byte[] input) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                boolean result;
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(((isForwardToMeeting) ? (1) : (0)));
                    // Only input.length is sent, not the contents. The reply's bytes are later
                    // copied back into input in place, so the caller must size the buffer for the
                    // reply.
                    data.writeInt(input.length);
                    remote.transact(TRANSACTION_requestMessage, data, reply, 0);
                    reply.readException();
                    result = (0 != reply.readInt());
                    // readByteArray copies the returned bytes into the existing input array rather
                    // than allocating a new one.
                    reply.readByteArray(input);
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            @Override
            public void registerCallback(us.zoom.hybrid.ResponseCallback client) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    // writeStrongInterface sends the callback's binder, so the receiving stub can
                    // later call back into this process through it.
                    data.writeStrongInterface(client);
                    remote.transact(TRANSACTION_registerCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void unregisterCallback(us.zoom.hybrid.ResponseCallback client) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongInterface(client);
                    remote.transact(TRANSACTION_unregisterCallback, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }

    /**
     * Same string as the stub's private DESCRIPTOR; the token checked on each incoming call must
     * equal it.
     */
    java.lang.String DESCRIPTOR = "us.zoom.hybrid.IHybridBusinessService";

    boolean sendMessage(boolean isForward2Meeting, byte[] data) throws android.os.RemoteException;

    /**
     * Requests data from the remote service.
     *
     * @param input Buffer sized for the reply. On return, the reply data is copied back into it.
     */
    boolean requestMessage(boolean isForwardToMeeting, byte[] input) throws android.os.RemoteException;

    void registerCallback(us.zoom.hybrid.ResponseCallback client) throws android.os.RemoteException;

    void unregisterCallback(us.zoom.hybrid.ResponseCallback client) throws android.os.RemoteException;
}
