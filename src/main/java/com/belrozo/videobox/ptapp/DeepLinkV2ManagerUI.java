/*
 * Singleton that owns a native handle and fans callbacks out to Java listeners. getInstance
 * creates the instance and, while nativeInit has not produced a nonzero handle, retries it on each
 * call. Link-making and join-request callbacks go to mListenerList, and decode callbacks go to
 * mDecodeListenerList. Each callback entry point wraps its work so any Throwable goes to the
 * thread's default uncaught-exception handler instead of escaping the callback.
 * DeepLinkV2ManagerUIListener supplies no-op defaults, so a listener overrides only the callbacks
 * it needs.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import us.zoom.core.data.ListenerList;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IListener;

public class DeepLinkV2ManagerUI {
    private static final String TAG = "DeepLinkV2ManagerUI";

    /**
     * Created lazily by getInstance while holding the class lock.
     */
    @Nullable
    private static DeepLinkV2ManagerUI instance = null;
    /**
     * Zero means nativeInit has not succeeded; initialized() and getInstance depend on this.
     */
    private long mNativeHandle = 0;
    @NonNull
    private ListenerList mListenerList = new ListenerList();
    @NonNull
    private ListenerList mDecodeListenerList = new ListenerList();

    // UI回调函数
    public interface IDeepLinkV2ManagerUIDecodeListener extends IListener {
        void onDecodeCallback(@Nullable String token, @Nullable String fragment, @Nullable String rid, @Nullable String action,
                long sdkHandle, int action_type);
    }

    public interface IDeepLinkV2ManagerUIListener extends IListener {
        /**
         * {@link DeepLinkV2ManagerUI#onMakeLinkCallback(String, String, String, int)}
         */
        void onMakeLinkCallback(String acc, String linkType, String linkUrl, int sdkHandle);
        void Notify_JoinRequest(IMProtos.GroupCallBackInfo notify, int action_type);
        void Update_JoinRequest(
                String guid,
                String userSummary,
                String pwd,
                long ts,
                long status,
                boolean isWebmail,
                boolean isGroupChatType,
                int action,
                String sumary,
                String sessionId,
                int level
        );
        void onJoinRequestCallback(String status, int action);
    }

    /**
     * Private, so instances come only from getInstance. If init fails here, the handle stays 0 and
     * getInstance retries it.
     */
    private DeepLinkV2ManagerUI() {
        init();
    }

    private native long nativeInit();

    private native void nativeUninit(long nativeHandle);

    /**
     * Catches any Throwable from parsing or from the listeners and passes it to the default
     * uncaught-exception handler, so nothing propagates out of this method.
     */
    @SuppressWarnings("unused")
    private void Notify_JoinRequest(byte[] data, int action_type) {
        try {
            Notify_JoinRequestImpl(data,action_type);
        } catch(Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * A null payload, or bytes that GroupCallBackInfo cannot parse, is dropped; a parse failure is
     * logged, and in either case no listener is called.
     */
    private void Notify_JoinRequestImpl(byte[] data, int action_type) {
        if (data == null) {
            return;
        }
        IMProtos.GroupCallBackInfo info = null;
        try {
            info = IMProtos.GroupCallBackInfo.parseFrom(data);
        } catch (IOException e) {
            ZMLog.e(TAG, e, "Notify_JoinRequestImpl, parse content failed!");
            return;
        }
        if (info == null) {
            return;
        }
        Object[] listeners = mListenerList.getAll();
        if (listeners == null) {
            return;
        }
        // Each entry is cast to IDeepLinkV2ManagerUIListener. addListener accepts only that type,
        // so entries added through it pass the cast.
        for (Object listener : listeners) {
            ((IDeepLinkV2ManagerUIListener)listener).Notify_JoinRequest(info,action_type);
        }
    }

    private void Update_JoinRequest(
            String inviterId,
            String inviterName,
            String inviterEmail,
            long groupId,
            long sessionId,
            boolean existingSession,
            boolean isGroupChat,
            int action,
            String content,
            String pwd,
            int groupChatType) {
        try {
            Update_JoinRequestImpl(inviterId,inviterName, inviterEmail, groupId, sessionId, existingSession, isGroupChat, action, content, pwd, groupChatType);
        } catch(Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    private void Update_JoinRequestImpl(
            String inviterId,
            String inviterName,
            String inviterEmail,
            long groupId,
            long sessionId,
            boolean existingSession,
            boolean isGroupChat,
            int action,
            String content,
            String pwd,
            int groupChatType
    ) {
        Object[] listeners = mListenerList.getAll();
        if (listeners == null) {
            return;
        }
        // Values are forwarded to each listener in the same order they arrived.
        for (Object listener : listeners) {
            ((IDeepLinkV2ManagerUIListener)listener).Update_JoinRequest(
                    inviterId,
                    inviterName,
                    inviterEmail,
                    groupId,
                    sessionId,
                    existingSession,
                    isGroupChat,
                    action,
                    content,
                    pwd,
                    groupChatType
            );
        }
    }

    /**
     * {@link #onMakeLinkCallback(String, String, String, int)}
     */
    @SuppressWarnings("unused")
    private void OnMakeLinkCallbackImpl(String acc, String linkType, String linkUrl, int sdkHandle) {
        // The begin and end log lines bracket the dispatch, so the log shows whether all listener
        // calls completed.
        ZMLog.d(TAG, "OnMakeLinkCallbackImpl begin");
        Object[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (Object listener : listeners) {
                ((IDeepLinkV2ManagerUIListener)listener).onMakeLinkCallback(acc, linkType, linkUrl, sdkHandle);
            }
        }
        ZMLog.d(TAG, "OnMakeLinkCallbackImpl end ");

    }

    /**
     * Unlike the other callbacks, this one reads mDecodeListenerList.
     */
    @SuppressWarnings("unused")
    private void onDecodeCallbackImpl(@Nullable String token, @Nullable String fragment, @Nullable String rid, @Nullable String action,
            long sdkHandle, int action_type) {
        Object[] listeners = mDecodeListenerList.getAll();
        if (listeners == null) {
            return;
        }
        for (Object listener : listeners) {
            ((IDeepLinkV2ManagerUIDecodeListener)listener).onDecodeCallback(token, fragment,rid, action, sdkHandle,action_type);
        }
    }

    @SuppressWarnings("unused")
    private void onJoinRequestCallback(String status, int action) {
        try {
            onJoinRequestCallbackImpl(status, action);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    private void onJoinRequestCallbackImpl(String status, int action) {
        Object[] listeners = mListenerList.getAll();
        if (listeners == null) {
            return;
        }
        for (Object listener : listeners) {
            ((IDeepLinkV2ManagerUIListener)listener).onJoinRequestCallback(status, action);
        }
    }


    /**
     * Synchronized, so concurrent first calls create a single instance. If the constructor's
     * nativeInit failed, each later call retries init. The instance is returned even when the
     * handle is still 0, so callers cannot assume initialized().
     */
    @NonNull
    public static synchronized DeepLinkV2ManagerUI getInstance() {
        if (instance == null) {
            DeepLinkV2ManagerUI deepLinkV2ManagerUI = new DeepLinkV2ManagerUI();
            instance = deepLinkV2ManagerUI;
        }
        if (!instance.initialized()) {
            instance.init();
        }
        return instance;
    }

    /**
     * Any Throwable from nativeInit is logged and swallowed, leaving mNativeHandle unchanged (0 on
     * a first attempt).
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            ZMLog.e(TAG, e, "init ZoomPublicRoomSearchUI failed");
        }
    }

    private boolean initialized() {
        return mNativeHandle != 0;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /**
     * Removes an identical instance that is already registered before adding it, so re-adding the
     * same listener leaves a single entry. Identity (==), not equals, decides what counts as the
     * same listener. Null is ignored.
     */
    public void addDecodeListener(@Nullable IDeepLinkV2ManagerUIDecodeListener listener) {
        if (listener == null) {
            return;
        }
        Object[] listeners = mDecodeListenerList.getAll();
        for (Object l : listeners) {
            if (l == listener) {
                removeDecodeListener((IDeepLinkV2ManagerUIDecodeListener)l);
            }
        }
        mDecodeListenerList.add(listener);
    }

    public void removeDecodeListener(@Nullable IDeepLinkV2ManagerUIDecodeListener listener) {
        if (listener == null) {
            return;
        }
        mDecodeListenerList.remove(listener);
    }

    /**
     * Same duplicate handling as addDecodeListener, applied to the main listener list.
     */
    public void addListener(@Nullable IDeepLinkV2ManagerUIListener listener) {
        if (listener == null) {
            return;
        }
        Object[] listeners = mListenerList.getAll();
        for (int i = 0; i < listeners.length; ++i) {
            Object l = listeners[i];
            if (l == listener) {
                removeListener((IDeepLinkV2ManagerUIListener)l);
            }
        }
        mListenerList.add(listener);
    }

    public void removeListener(IDeepLinkV2ManagerUIListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Public entry point: token, fragment and rid are forwarded positionally as the acc, linkType
     * and linkUrl of the listener callback, and any Throwable goes to the default handler.
     */
    public void onMakeLinkCallback(String token , String fragment, String  rid, int sdkHandle ) {
        try {
            OnMakeLinkCallbackImpl(token, fragment, rid, sdkHandle);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Values are forwarded positionally to the decode listeners' token, fragment, rid, action,
     * sdkHandle and action_type parameters, with the same Throwable handling as the other
     * callbacks.
     */
    public void onDecodeCallback(String sdkMeetingId,String password,String displayName, String action, long deepLinkDecodeRet, int action_type) {
        try {
            onDecodeCallbackImpl(sdkMeetingId,password,displayName,action,deepLinkDecodeRet,action_type);
        } catch (Throwable t) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
        }
    }

    /**
     * Empty bodies let a subclass override only the callbacks it cares about.
     */
    public static abstract class DeepLinkV2ManagerUIListener implements IDeepLinkV2ManagerUIListener {

        /**
         * 监听生成的link类型
         */
        @Override
        public void onMakeLinkCallback(@Nullable String acc, @Nullable String linkType, @Nullable String linkUrl, int sdkHandle) {
        }

        @Override
        public void Notify_JoinRequest(IMProtos.GroupCallBackInfo notify, int action_type) {
            // do nothing
        }

        @Override
        public void Update_JoinRequest(
                String inviterId,
                String inviterName,
                String inviterEmail,
                long groupId,
                long sessionId,
                boolean existingSession,
                boolean isGroupChat,
                int action,
                String content,
                String pwd,
                int groupChatType
        ) {
            // do nothing
        }

        @Override
        public void onJoinRequestCallback(String status, int action){

        }


    }
}
