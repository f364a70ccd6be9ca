/*
 * Defines the binder contract for cross-process business-line messages. There are seven calls, and
 * each carries a source id and a target id plus key, request code, value or byte payload fields.
 * BusinessLineStub is the receiving side: it registers itself under DESCRIPTOR, decodes incoming
 * parcels in onTransact and calls the abstract methods. BusinessLineProxy is the calling side: it
 * writes the same fields into a parcel and blocks on transact for the reply. Both sides must agree
 * on the descriptor, the transaction codes and the field order, or calls are rejected or read
 * wrongly. NoOpBusinessLineService supplies fixed empty results.
 */
package us.zoom.component.blbase.blcore.messenger.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * 业务线跨进程消息 AIDL 接口（Stub + 远端代理），共七个事务。
 *
 * <p>Stub.asInterface 在同进程时返回本地实现，跨进程时返回代理实现。
 */
public interface BusinessLineService extends IInterface {

    /**
     * Every proxy call writes this interface token, and onTransact checks it with
     * enforceInterface. A peer built with a different string fails that check.
     */
    String DESCRIPTOR = "us.zoom.component.blbase.blcore.messenger.aidl.IBusinessLineService";

    /**
     * 事务 5：同步请求，返回字符串结果。
     */
    String requestString(int sourceId, int targetId, String key, int requestCode,
                         String value, byte[] extra) throws RemoteException;

    /**
     * 事务 6：同步请求，返回字节数组结果。
     */
    byte[] exchangeBytes(int sourceId, int targetId, String key, int requestCode,
                         byte[] body, byte[] extra) throws RemoteException;

    /**
     * 事务 1：投递字节消息，无返回值。
     */
    void deliverMessage(int sourceId, int targetId, byte[] payload) throws RemoteException;

    /**
     * 事务 7：投递带事件名的字节消息，无返回值。
     */
    void notifyMessage(int sourceId, int targetId, String eventName,
                       byte[] payload) throws RemoteException;

    /**
     * 事务 2：投递消息，返回布尔结果。
     */
    boolean postMessage(int sourceId, int targetId, String key, int requestCode,
                        byte[] payload) throws RemoteException;

    /**
     * 事务 3：携带布尔参数的同步请求，返回布尔结果。
     */
    boolean requestBoolean(int sourceId, int targetId, String key, int requestCode,
                           boolean value, byte[] extra) throws RemoteException;

    /**
     * 事务 4：携带长整型参数的同步请求，返回长整型结果。
     */
    long requestLong(int sourceId, int targetId, String eventName,
                     int requestCode, long value, byte[] body) throws RemoteException;

    /**
     * A stub instance is itself the Binder. A service can return it from onBind, and clients reach
     * it through asInterface.
     */
    abstract class BusinessLineStub extends Binder implements BusinessLineService {

        /**
         * Codes start at FIRST_CALL_TRANSACTION, which is 1. So postMessage is 2 and notifyMessage
         * is 7, matching the numbers in the method docs. Both processes must use the same values.
         */
        static final int TRANSACTION_postMessage = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_notifyMessage = IBinder.FIRST_CALL_TRANSACTION + 6;

        static final int TRANSACTION_exchangeBytes = IBinder.FIRST_CALL_TRANSACTION + 5;
        /**
         * deliverMessage gets the lowest code, 1.
         */
        static final int TRANSACTION_deliverMessage = IBinder.FIRST_CALL_TRANSACTION + 0;

        static final int TRANSACTION_requestLong = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_requestBoolean = IBinder.FIRST_CALL_TRANSACTION + 2;

        static final int TRANSACTION_requestString = IBinder.FIRST_CALL_TRANSACTION + 4;

        public BusinessLineStub() {
            // Registering this object under DESCRIPTOR lets queryLocalInterface find it when the
            // caller is in the same process.
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * 把 IBinder 转为接口：同进程返回本地实现，否则返回代理；binder 为 null 时返回 null。
         */
        public static BusinessLineService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            // This is non-null only when the binder belongs to this process and was attached with
            // a matching descriptor. In that case, calls go straight to the object with no
            // parceling.
            IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
            if ((iInterface != null) && (iInterface instanceof BusinessLineService)) {
                return (BusinessLineService) iInterface;
            }
            // Otherwise the remote binder is wrapped. Each call to asInterface creates a new
            // proxy.
            return new BusinessLineProxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * 按事务码分发到对应方法；未知事务码交给父类处理。
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean handled = true;
            // Only call codes in the user range carry an interface token. System codes such as
            // INTERFACE_TRANSACTION are outside that range and skip the check. A token mismatch
            // makes enforceInterface throw SecurityException.
            if ((code >= IBinder.FIRST_CALL_TRANSACTION) && (code <= IBinder.LAST_CALL_TRANSACTION)) {
                data.enforceInterface(DESCRIPTOR);
            }
            // Answers a descriptor query from the binder framework with the token this stub was
            // registered under.
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            switch (code) {
                // Java evaluates arguments left to right, so the reads run in parameter order.
                // That order must match what the proxy writes: source id, target id, string,
                // request code, long, byte array.
                case TRANSACTION_requestLong: {
                    long _arg0 = requestLong(data.readInt(), data.readInt(), data.readString(),
                            data.readInt(), data.readLong(), data.createByteArray());
                    // The no-exception marker is written before the result, because the proxy
                    // calls readException before it reads the value.
                    reply.writeNoException();
                    reply.writeLong(_arg0);
                    break;
                }
                case TRANSACTION_exchangeBytes: {
                    byte[] _arg0 = exchangeBytes(data.readInt(), data.readInt(), data.readString(),
                            data.readInt(), data.createByteArray(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeByteArray(_arg0);
                    break;
                }
                case TRANSACTION_postMessage: {
                    boolean _arg0 = postMessage(data.readInt(), data.readInt(), data.readString(),
                            data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    // Booleans travel as int 1 or 0, and the proxy maps any non-zero value back to
                    // true.
                    reply.writeInt(_arg0 ? 1 : 0);
                    break;
                }
                // No result is written after the marker. The proxy still waits for this reply
                // because it transacts with flags 0.
                case TRANSACTION_deliverMessage: {
                    deliverMessage(data.readInt(), data.readInt(), data.createByteArray());
                    reply.writeNoException();
                    break;
                }
                case TRANSACTION_requestString: {
                    String _arg0 = requestString(data.readInt(), data.readInt(), data.readString(),
                            data.readInt(), data.readString(), data.createByteArray());
                    reply.writeNoException();
                    reply.writeString(_arg0);
                    break;
                }
                case TRANSACTION_requestBoolean: {
                    boolean _arg0 = requestBoolean(data.readInt(), data.readInt(), data.readString(),
                            data.readInt(), (0 != data.readInt()), data.createByteArray());
                    reply.writeNoException();
                    reply.writeInt(_arg0 ? 1 : 0);
                    break;
                }
                case TRANSACTION_notifyMessage: {
                    notifyMessage(data.readInt(), data.readInt(), data.readString(), data.createByteArray());
                    reply.writeNoException();
                    break;
                }
                default:
                    // Codes not listed here fall back to Binder's default handling, and its result
                    // becomes the return value.
                    handled = super.onTransact(code, data, reply, flags);
                    break;
            }
            return handled;
        }

        /**
         * Client-side implementation over a remote binder. Every method follows the same pattern:
         * obtain the parcels, write the token and arguments, transact, check for an exception,
         * read the result and recycle.
         */
        public static class BusinessLineProxy implements BusinessLineService {
            /**
             * All calls go through this binder, and asBinder returns it.
             */
            private IBinder remote;

            public BusinessLineProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public long requestLong(int sourceId, int targetId, String key,
                                    int requestCode, long value, byte[] payload) throws RemoteException {
                // The parcels come from a pool and are recycled in finally. That cleanup runs even
                // when transact or readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                long _result;
                try {
                    // The token goes first, followed by the fields in the exact order onTransact
                    // reads them for this code.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceId);
                    _data.writeInt(targetId);
                    _data.writeString(key);
                    _data.writeInt(requestCode);
                    _data.writeLong(value);
                    _data.writeByteArray(payload);
                    // Flags 0 makes this a two-way call. The thread blocks until the other process
                    // has run the method and written its reply.
                    remote.transact(BusinessLineStub.TRANSACTION_requestLong, _data, _reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply. On success,
                    // the result follows.
                    _reply.readException();
                    _result = _reply.readLong();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public byte[] exchangeBytes(int sourceId, int targetId, String key, int requestCode,
                                        byte[] payload, byte[] extra) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                byte[] _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceId);
                    _data.writeInt(targetId);
                    _data.writeString(key);
                    _data.writeInt(requestCode);
                    // A null array is written with length -1, and createByteArray turns that back
                    // into null on the other side.
                    _data.writeByteArray(payload);
                    _data.writeByteArray(extra);
                    remote.transact(BusinessLineStub.TRANSACTION_exchangeBytes, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.createByteArray();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean requestBoolean(int sourceId, int targetId, String key, int requestCode,
                                          boolean value, byte[] payload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceId);
                    _data.writeInt(targetId);
                    _data.writeString(key);
                    _data.writeInt(requestCode);
                    // The boolean is sent as 1 or 0, which the stub decodes with a non-zero test.
                    _data.writeInt((value) ? 1 : 0);
                    _data.writeByteArray(payload);
                    remote.transact(BusinessLineStub.TRANSACTION_requestBoolean, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the stub's 1 or 0 encoding of the boolean result.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean postMessage(int sourceId, int targetId, String key, int requestCode,
                                       byte[] payload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceId);
                    _data.writeInt(targetId);
                    _data.writeString(key);
                    _data.writeInt(requestCode);
                    _data.writeByteArray(payload);
                    remote.transact(BusinessLineStub.TRANSACTION_postMessage, _data, _reply, 0);
                    _reply.readException();
                    // Any non-zero int in the reply means true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void deliverMessage(int sourceId, int targetId, byte[] payload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceId);
                    _data.writeInt(targetId);
                    _data.writeByteArray(payload);
                    // Even with no return value this call is two-way, so a remote exception still
                    // reaches the caller through readException.
                    remote.transact(BusinessLineStub.TRANSACTION_deliverMessage, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String requestString(int sourceId, int targetId, String key, int requestCode,
                                        String value, byte[] payload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceId);
                    _data.writeInt(targetId);
                    _data.writeString(key);
                    _data.writeInt(requestCode);
                    // The value string comes after the request code and before the payload, the
                    // same position the stub reads it from.
                    _data.writeString(value);
                    _data.writeByteArray(payload);
                    remote.transact(BusinessLineStub.TRANSACTION_requestString, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void notifyMessage(int sourceId, int targetId, String eventName,
                                      byte[] payload) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(sourceId);
                    _data.writeInt(targetId);
                    _data.writeString(eventName);
                    _data.writeByteArray(payload);
                    remote.transact(BusinessLineStub.TRANSACTION_notifyMessage, _data, _reply, 0);
                    // The method returns nothing, but this still surfaces any exception the remote
                    // side reported.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Returns the same DESCRIPTOR the stub registers. This method is not part of the
             * interface.
             */
            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }
        }
    }

    /**
     * 默认空实现：所有方法不做任何事，返回 null、0 或 false。
     */
    class NoOpBusinessLineService implements BusinessLineService {

        @Override
        public IBinder asBinder() {
            // No binder stands behind this object, so it can only be called directly in process.
            return null;
        }

        @Override
        public String requestString(int sourceId, int targetId, String key, int requestCode,
                                    String value, byte[] payload) throws RemoteException {
            // Every request returns an empty answer: null for strings and byte arrays, 0 for longs
            // and false for booleans.
            return null;
        }

        @Override
        public byte[] exchangeBytes(int sourceId, int targetId, String key, int requestCode,
                                    byte[] payload, byte[] extra) throws RemoteException {
            return null;
        }

        @Override
        public long requestLong(int sourceId, int targetId, String key, int requestCode,
                                long value, byte[] payload) throws RemoteException {
            // The long result is always zero, whatever the arguments.
            return 0l;
        }

        /**
         * Both one-way style deliveries, this one and notifyMessage, discard their input.
         */
        @Override
        public void deliverMessage(int sourceId, int targetId, byte[] payload) throws RemoteException {

        }

        @Override
        public void notifyMessage(int sourceId, int targetId, String eventName,
                                  byte[] payload) throws RemoteException {

        }

        @Override
        public boolean postMessage(int sourceId, int targetId, String key, int requestCode,
                                   byte[] payload) throws RemoteException {
            // Reporting false lets callers treat the no-op as a message that was not accepted.
            return false;
        }

        @Override
        public boolean requestBoolean(int sourceId, int targetId, String key, int requestCode,
                                      boolean value, byte[] payload) throws RemoteException {
            return false;
        }
    }

}
