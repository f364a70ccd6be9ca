/*
 * Relays personal-folder events to registered listeners. A singleton, created lazily by
 * getInstance, holds a native handle obtained from nativeInit, and finalize releases that handle.
 * The public onX and notifyX methods receive results either as plain values or as protocol-buffer
 * bytes. Each one wraps a private Impl that decodes any byte payload, fetches the listener array
 * and calls the matching callback on every listener. Any Throwable goes to the default uncaught
 * exception handler instead of back to the caller. Listeners register through addListener, and the
 * no-op adapter class lets them handle only the events they need.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.data.ListenerList;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IListener;

/**
 * PersonalFolder的UI代理
 */
public class ZoomPersonalFolderUI {
    private static final String TAG = "ZoomPersonalFolderUI";

    /**
     * Only addListener adds to this list, and it accepts only non-null
     * IZoomPersonalFolderUIListener objects, which is why every dispatch loop below casts each
     * entry without an instanceof check.
     */
    @NonNull
    private ListenerList mListenerList = new ListenerList();

    /**
     * Zero means no native object exists, either because init has not run or because nativeInit
     * returned 0 or threw. A nonzero value is exposed by getNativeHandle and passed to
     * nativeUninit in finalize.
     */
    private long mNativeHandle = 0;

    /**
     * Set only inside getInstance, which is synchronized on the class, so two threads cannot both
     * create the shared instance. Because the constructor is public, other instances can still
     * exist beside it.
     */
    @Nullable
    private static ZoomPersonalFolderUI instance;

    @NonNull
    public static synchronized ZoomPersonalFolderUI getInstance() {
        if (instance == null) {
            instance = new ZoomPersonalFolderUI();
        }
        // If the constructor's init left the handle at 0, every later getInstance call runs
        // nativeInit again, so one failed attempt is not permanent. If it fails again, the same
        // instance is still returned with handle 0.
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    /**
     * The constructor runs init itself, so the first getInstance call obtains the handle here. The
     * check in getInstance only repeats the attempt when this one produced 0.
     */
    public ZoomPersonalFolderUI() {
        init();
    }

    private boolean initialized() {
        // Relies on nativeInit returning 0 on failure, as its own doc states, so a zero handle
        // means not initialized.
        return mNativeHandle != 0L;
    }

    private void init() {
        // Catching Throwable also covers Errors such as UnsatisfiedLinkError, which a native
        // method without a linked implementation raises. On that path the assignment never happens
        // and mNativeHandle keeps its previous value.
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            ZMLog.e(TAG, e, "init ZoomPersonalFolderUI failed");
        }
    }

//----------------------------------------register begin---------------------------------------

    /**
     * 注册回调接口，已注册的同一实例会先被移除
     *
     * @param l
     */
    public void addListener(@Nullable IZoomPersonalFolderUIListener l) {
        // A null listener is ignored without logging.
        if (l == null) {
            return;
        }
        // Existing entries are read into an array before the loop, so removing one inside the loop
        // does not disturb the iteration.
        IListener[] listeners = mListenerList.getAll();
        for (int i = 0; i < listeners.length; i++) {
            IListener tmp = listeners[i];
            // This compares identity (==), not equals, so two distinct listener objects that
            // compare equal are both kept.
            if (tmp == l) {
                removeListener((IZoomPersonalFolderUIListener) tmp);
            }
        }
        // The loop has already taken out any entry that is this same object, so calling
        // addListener twice with one listener still leaves a single registration.
        mListenerList.add(l);
    }

    /**
     * addListener also calls this to drop the earlier copy of a listener that is being registered
     * again.
     */
    public void removeListener(IZoomPersonalFolderUIListener listener) {
        mListenerList.remove(listener);
    }

//----------------------------------------register end---------------------------------------

//---------------------------------------interface---------------------------------------

    public interface IZoomPersonalFolderUIListener extends IListener {
        /**
         * 通知文件夹创建结果
         *
         * @param param
         * @param requestId
         * @param errorCode
         */
        void On_CreateFolder(IMProtos.CreatePersonalFolderParam param, String requestId, int errorCode);

        /**
         * 通知有文件夹创建
         *
         * @param param
         */
        void Notify_CreateFolder(IMProtos.CreatePersonalFolderParam param);

        /**
         * 通知文件夹删除结果
         *
         * @param folderId
         * @param requestId
         * @param errorCode
         */
        void On_DeleteFolder(String folderId, String requestId, int errorCode);

        /**
         * 通知有文件夹被删除
         *
         * @param folderId
         */
        void Notify_DeleteFolder(String folderId);

        /**
         * 通知批量添加文件夹成员结果
         *
         * @param param
         * @param requestId
         * @param errorCode
         */
        void On_AddMemberToFolder(IMProtos.AddMemberToPersonalFolderParam param, String requestId, int errorCode);

        /**
         * 通知有批量添加文件夹成员
         *
         * @param param
         */
        void Notify_AddMemberToFolder(IMProtos.AddMemberToPersonalFolderParam param);

        /**
         * 通知删除文件夹成员的结果
         *
         * @param folderId
         * @param membersList
         * @param requestId
         * @param errorCode
         */
        void On_DeleteMemberFromFolder(String folderId, List<String> membersList, String requestId, int errorCode);

        /**
         * 通知有文件夹成员删除
         *
         * @param folderId
         * @param membersList
         */
        void Notify_DeleteMemberFromFolder(String folderId, List<String> membersList);

        /**
         * 通知更新文件夹结果
         *
         * @param folderList
         * @param requestId
         * @param errorCode
         */
        void On_UpdateFolder(List<IMProtos.PersonalFolderInfo> folderList, String requestId, int errorCode);

        /**
         * 通知更新文件夹
         *
         * @param folderList
         */
        void Notify_UpdateFolder(List<IMProtos.PersonalFolderInfo> folderList);

        /**
         * 通知更新文件夹成员结果
         *
         * @param param
         * @param requestId
         * @param errorCode
         */
        void On_UpdateFolderMembers(IMProtos.UpdatePersonalFolderMemberParam param, String requestId, int errorCode);

        /**
         * 通知更新文件夹成员
         *
         * @param param
         */
        void Notify_UpdateFolderMembers(IMProtos.UpdatePersonalFolderMemberParam param);

        /**
         * 通知文件夹数据已就绪
         */
        void Notify_PersonalFolderDataReady();
    }

    /**
     * 提供一个简单的实现类，可以只实现自己需要关注的回调
     */
    public static abstract class SimpleZoomPersonalFolderUIListener implements IZoomPersonalFolderUIListener {

        /**
         * Each callback in this adapter has an empty body. Subclasses that override one should
         * still expect param and list arguments to be null when the byte payload failed to parse.
         */
        @Override
        public void On_CreateFolder(IMProtos.CreatePersonalFolderParam param, String requestId, int errorCode) {

        }

        @Override
        public void Notify_CreateFolder(IMProtos.CreatePersonalFolderParam param) {

        }

        @Override
        public void On_DeleteFolder(String folderId, String requestId, int errorCode) {

        }

        @Override
        public void Notify_DeleteFolder(String folderId) {

        }

        @Override
        public void On_AddMemberToFolder(IMProtos.AddMemberToPersonalFolderParam param, String requestId, int errorCode) {

        }

        @Override
        public void Notify_AddMemberToFolder(IMProtos.AddMemberToPersonalFolderParam param) {

        }

        @Override
        public void On_DeleteMemberFromFolder(String folderId, List<String> membersList, String requestId, int errorCode) {

        }

        @Override
        public void Notify_DeleteMemberFromFolder(String folderId, List<String> membersList) {

        }

        @Override
        public void On_UpdateFolder(List<IMProtos.PersonalFolderInfo> folderList, String requestId, int errorCode) {

        }

        @Override
        public void Notify_UpdateFolder(List<IMProtos.PersonalFolderInfo> folderList) {

        }

        @Override
        public void On_UpdateFolderMembers(IMProtos.UpdatePersonalFolderMemberParam param, String requestId, int errorCode) {

        }

        @Override
        public void Notify_UpdateFolderMembers(IMProtos.UpdatePersonalFolderMemberParam param) {

        }

        /**
         * Carries no data, so the public method behind it does no parsing.
         */
        @Override
        public void Notify_PersonalFolderDataReady() {

        }
    }

//---------------------------------------callbacks---------------------------------------

    public void onCreateFolder(String requestId, int errorCode, byte[] data) {
        // This try/catch pattern recurs in every public callback. The exception never reaches the
        // caller; it goes to the default handler together with the current thread. A listener that
        // throws also stops the loop, so the listeners after it miss this event.
        try {
            onCreateFolderImpl(requestId, errorCode, data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void onCreateFolderImpl(String requestId, int errorCode, byte[] data) {
        ZMLog.d(TAG, "onCreateFolderImpl begin");
        // param starts as null and stays null if parsing fails. The listeners are still called
        // with the original requestId and errorCode, so they receive a null param rather than no
        // call at all.
        IMProtos.CreatePersonalFolderParam param = null;
        try {
            param = IMProtos.CreatePersonalFolderParam.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "onCreateFolderImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        // The null check covers a getAll result of null. An empty array simply dispatches nothing.
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                // Every listener gets the same parsed object, so a change one listener makes to it
                // is visible to the listeners that run after it.
                listener.On_CreateFolder(param, requestId, errorCode);
            }
        }
        ZMLog.d(TAG, "onCreateFolderImpl end");
    }

    public void notifyCreateFolder(byte[] data) {
        try {
            notifyCreateFolderImpl(data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void notifyCreateFolderImpl(byte[] data) {
        ZMLog.d(TAG, "notifyCreateFolderImpl begin");
        // This is a broadcast variant with no requestId or errorCode. As in onCreateFolderImpl, a
        // parse failure still reaches listeners, with param set to null.
        IMProtos.CreatePersonalFolderParam param = null;
        try {
            param = IMProtos.CreatePersonalFolderParam.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "notifyCreateFolderImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                listener.Notify_CreateFolder(param);
            }
        }
        ZMLog.d(TAG, "notifyCreateFolderImpl end");
    }

    public void onDeleteFolder(String requestId, String folderId, int errorCode) {
        try {
            // The public signature takes (requestId, folderId, errorCode), but the listener
            // callback takes (folderId, requestId, errorCode). Both are Strings, so swapping them
            // by mistake would still compile.
            onDeleteFolderImpl(requestId, folderId, errorCode);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void onDeleteFolderImpl(String requestId, String folderId, int errorCode) {
        ZMLog.d(TAG, "onDeleteFolderImpl begin");
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                // The arguments are reordered here to match the listener signature.
                listener.On_DeleteFolder(folderId, requestId, errorCode);
            }
        }
        ZMLog.d(TAG, "onDeleteFolderImpl end");
    }

    public void notifyDeleteFolder(String folderId) {
        try {
            // No parsing happens here; folderId is passed to each listener exactly as received,
            // null included.
            notifyDeleteFolderImpl(folderId);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void notifyDeleteFolderImpl(String folderId) {
        ZMLog.d(TAG, "notifyCreateFolderImpl begin");
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                listener.Notify_DeleteFolder(folderId);
            }
        }
        ZMLog.d(TAG, "notifyCreateFolderImpl end");
    }

    public void onAddMemberToFolder(String requestId, int errorCode, byte[] data) {
        try {
            onAddMemberToFolderImpl(requestId, errorCode, data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void onAddMemberToFolderImpl(String requestId, int errorCode, byte[] data) {
        ZMLog.d(TAG, "onAddMemberToFolderImpl begin");
        // This decodes AddMemberToPersonalFolderParam. A failed parse sends listeners a null param
        // along with the original requestId and errorCode.
        IMProtos.AddMemberToPersonalFolderParam param = null;
        try {
            param = IMProtos.AddMemberToPersonalFolderParam.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "onAddMemberToFolderImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                listener.On_AddMemberToFolder(param, requestId, errorCode);
            }
        }
        ZMLog.d(TAG, "onAddMemberToFolderImpl end");
    }

    public void notifyAddMemberToFolder(byte[] data) {
        try {
            notifyAddMemberToFolderImpl(data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void notifyAddMemberToFolderImpl(byte[] data) {
        ZMLog.d(TAG, "notifyAddMemberToFolderImpl begin");
        IMProtos.AddMemberToPersonalFolderParam param = null;
        try {
            // The same decoding as onAddMemberToFolderImpl, but for the broadcast callback, which
            // has no request id.
            param = IMProtos.AddMemberToPersonalFolderParam.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "notifyAddMemberToFolderImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                listener.Notify_AddMemberToFolder(param);
            }
        }
        ZMLog.d(TAG, "notifyAddMemberToFolderImpl end");
    }


    /**
     * Arguments arrive as (requestId, members, folderId, errorCode), and the Impl forwards them to
     * listeners as (folderId, members, requestId, errorCode).
     */
    public void onDeleteMemberFromFolder(String requestId, List<String> members, String folderId, int errorCode) {
        try {
            onDeleteMemberFromFolderImpl(requestId, members, folderId, errorCode);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void onDeleteMemberFromFolderImpl(String requestId, List<String> members, String folderId, int errorCode) {
        ZMLog.d(TAG, "onDeleteMemberFromFolderImpl begin");
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                // Every listener receives the same members list reference, so a listener that
                // changes the list affects what later listeners see.
                listener.On_DeleteMemberFromFolder(folderId, members, requestId, errorCode);
            }
        }
        ZMLog.d(TAG, "onDeleteMemberFromFolderImpl end");
    }

    public void notifyDeleteMemberFromFolder(String folderId, List<String> members) {
        try {
            notifyDeleteMemberFromFolderImpl(folderId, members);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void notifyDeleteMemberFromFolderImpl(String folderId, List<String> members) {
        ZMLog.d(TAG, "notifyAddMemberToFolderImpl begin");
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                // Both arguments pass through unchanged. Unlike the byte-payload callbacks,
                // nothing here can fail to parse.
                listener.Notify_DeleteMemberFromFolder(folderId, members);
            }
        }
        ZMLog.d(TAG, "notifyAddMemberToFolderImpl end");
    }

    public void onUpdateFolder(String requestId, int errorCode, byte[] data) {
        try {
            onUpdateFolderImpl(requestId, errorCode, data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void onUpdateFolderImpl(String requestId, int errorCode, byte[] data) {
        ZMLog.d(TAG, "onUpdateFolderImpl begin");

        // The payload is a wrapper message, and listeners receive only its repeated folder list,
        // not the wrapper.
        IMProtos.PersonalFolderInfoList param = null;
        try {
            param = IMProtos.PersonalFolderInfoList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "onUpdateFolderImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                // A parse failure gives listeners null. An empty byte array parses to the default
                // message and yields an empty list instead. A payload holding three folder infos
                // yields a list of size 3.
                listener.On_UpdateFolder(param == null? null: param.getFolderInfosList(), requestId, errorCode);
            }
        }
        ZMLog.d(TAG, "onUpdateFolderImpl end");
    }

    public void notifyUpdateFolder(byte[] data) {
        try {
            notifyUpdateFolderImpl(data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void notifyUpdateFolderImpl(byte[] data) {
        ZMLog.d(TAG, "notifyUpdateFolderImpl begin");
        IMProtos.PersonalFolderInfoList param = null;
        try {
            param = IMProtos.PersonalFolderInfoList.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "notifyUpdateFolderImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                // The same null-or-list choice as in onUpdateFolderImpl, so listeners must handle
                // both null and an empty list.
                listener.Notify_UpdateFolder(param == null? null : param.getFolderInfosList());
            }
        }
        ZMLog.d(TAG, "notifyUpdateFolderImpl end");
    }


    public void onUpdateFolderMembers(String requestId, int errorCode, byte[] data) {
        try {
            onUpdateFolderMembersImpl(requestId, errorCode, data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void onUpdateFolderMembersImpl(String requestId, int errorCode, byte[] data) {
        ZMLog.d(TAG, "onUpdateFolderMembersImpl begin");
        IMProtos.UpdatePersonalFolderMemberParam param = null;
        try {
            // This decodes UpdatePersonalFolderMemberParam. On failure param remains null, but
            // every listener is still called.
            param = IMProtos.UpdatePersonalFolderMemberParam.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "onUpdateFolderMembersImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                listener.On_UpdateFolderMembers(param, requestId, errorCode);
            }
        }
        ZMLog.d(TAG, "onUpdateFolderMembersImpl end");
    }

    public void notifyUpdateFolderMembers(byte[] data) {
        try {
            notifyUpdateFolderMembersImpl(data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void notifyUpdateFolderMembersImpl(byte[] data) {
        ZMLog.d(TAG, "notifyUpdateFolderMembersImpl begin");
        IMProtos.UpdatePersonalFolderMemberParam param = null;
        try {
            // The broadcast counterpart of onUpdateFolderMembersImpl, with the same
            // null-on-failure behaviour.
            param = IMProtos.UpdatePersonalFolderMemberParam.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            ZMLog.e(TAG, "notifyUpdateFolderMembersImpl proto parse failed!");
        }
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                listener.Notify_UpdateFolderMembers(param);
            }
        }
        ZMLog.d(TAG, "notifyUpdateFolderMembersImpl end");
    }

    public void notifyPersonalFolderDataReady() {
        try {
            // Has no payload and no parsing, so the only failure this wrapper can catch is one
            // thrown by a listener.
            notifyPersonalFolderDataReadyImpl();
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    private void notifyPersonalFolderDataReadyImpl() {
        ZMLog.d(TAG, "notifyPersonalFolderDataReadyImpl begin");
        IListener[] all = mListenerList.getAll();
        if (all != null) {
            for (IListener _listener : all) {
                IZoomPersonalFolderUIListener listener = (IZoomPersonalFolderUIListener) _listener;
                listener.Notify_PersonalFolderDataReady();
            }
        }
        ZMLog.d(TAG, "notifyPersonalFolderDataReadyImpl end");
    }

//----------------------------------native methods begin---------------------------------------------

    /**
     * 初始化底层c++对象
     *
     * @return 底层c++对象的句柄，初始化失败时为0
     */
    private native long nativeInit();

    /**
     * 析构底层c++对象
     *
     * @param nativeHandle
     */
    private native void nativeUninit(long nativeHandle);

    public long getNativeHandle() {
        // Returns 0 when nativeInit failed or threw, so callers must check for 0 before using the
        // value as a native handle.
        return mNativeHandle;
    }

//-------------------------------native methods end--------------------------------------------

    @Override
    public void finalize() throws Throwable {
        // The field is read once into a local, and 0 is never passed to nativeUninit. The
        // singleton stays reachable through the static instance field, so this normally runs only
        // for instances built with the public constructor that later become unreachable.
        long nativeHandle = mNativeHandle;
        if (nativeHandle != 0L) {
            nativeUninit(nativeHandle);
        }
        // The superclass finalize runs after the native release, even when the handle was 0.
        super.finalize();
    }
}
