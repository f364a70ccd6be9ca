/*
 * Receives native channel-meeting callbacks as serialized protobuf bytes, parses them into message
 * objects and passes them to every registered IZoomScheduleChannelMeetingUIListener. Each public
 * callback catches any Throwable and hands it to the default uncaught exception handler instead of
 * throwing back to its caller. One shared instance holds a native handle: nativeInit sets it,
 * getInstance retries while it is zero, and finalize releases it through nativeUninit.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

import us.zoom.core.data.ListenerList;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IListener;

public class ScheduleChannelMeetingUICallback {

    @Nullable
    private static ScheduleChannelMeetingUICallback instance;

    /**
     * Zero until nativeInit succeeds; finalize only releases a nonzero handle.
     */
    private long mNativeHandle = 0;

    @NonNull
    private ListenerList mListenerList = new ListenerList();

    private static final String TAG = "ScheduleChannelMeetingUICallback";
    /**
     * A failed init here leaves the handle at 0 for getInstance to retry.
     */
    private ScheduleChannelMeetingUICallback() {
        init();
    }

    /**
     * Synchronized lazy creation that also re-attempts init on each call while the handle is still
     * 0.
     */
    @NonNull
    public static synchronized ScheduleChannelMeetingUICallback getInstance() {
        if (instance == null) {
            instance = new ScheduleChannelMeetingUICallback();
        }

        if (!instance.initialized()) {
            instance.init();
        }

        return instance;
    }

    /**
     * Any Throwable is logged and swallowed, leaving mNativeHandle at 0.
     */
    private void init() {
        try {
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            ZMLog.e(TAG, e, "init ScheduleChannelMeetingUI failed");
        }
    }

    /**
     * Null data returns before parsing. A parse IOException is logged and also returns, so no
     * listener is called for bad input.
     */
    private void OnMeetingMemberChangedImpl(@Nullable byte[] data) {
        ZMLog.d(TAG, "OnMeetingMemberChangedImpl begin");
        if (data == null) {
            return;
        }
        IMProtos.ChannelMeetingEvent state = null;
        try {
            state = IMProtos.ChannelMeetingEvent.parseFrom(data);
        } catch (IOException e) {
            ZMLog.e(TAG, e, "OnMeetingMemberChangedImpl, parse content failed!");
            return;
        }
        if(state == null) {
            return;
        }

        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomScheduleChannelMeetingUIListener)listener).OnMeetingMemberChanged(state);
            }
        }
        ZMLog.d(TAG, "OnMeetingMemberChangedImpl end");
    }

    /**
     * Any Exception while parsing is logged and ends the call. strMeetingID is passed unchanged to
     * each listener.
     */
    private void OnSearchMeetingAttendeesV2Impl(String strMeetingID, @NonNull byte[] data) {
        ZMLog.d(TAG, "OnSearchMeetingAttendeesV2Impl begin");

        IMProtos.ChannelMeetingAttendeeEvent state = null;
        try {
            state = IMProtos.ChannelMeetingAttendeeEvent.parseFrom(data);
        } catch (Exception e) {
            ZMLog.e(TAG, e, "OnSearchMeetingAttendeesV2Impl, parse content failed!");
            return;
        }

        IListener[] listeners = mListenerList.getAll();
        if (listeners != null) {
            for (IListener listener : listeners) {
                ((IZoomScheduleChannelMeetingUIListener)listener).OnSearchMeetingAttendeesV2(strMeetingID, state);
            }
        }
        ZMLog.d(TAG, "OnSearchMeetingAttendeesV2Impl end");
    }

    /**
     * Errors from parsing or from a listener reach the default uncaught exception handler instead
     * of the native caller.
     */
    public void OnMeetingMemberChanged(byte[] data) {
        try {
            OnMeetingMemberChangedImpl(data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /** The engine's callback: a meeting of a channel started or ended (a ChannelMeetingStatus). */
    public void OnMeetingStatusChanged(@Nullable byte[] data) {
        // Null data is dropped silently. A parse failure, unlike in OnMeetingMemberChangedImpl, is
        // not logged here; it falls into the catch and goes to the default handler.
        try {
            if (data == null) {
                return;
            }
            IMProtos.ChannelMeetingStatus status = IMProtos.ChannelMeetingStatus.parseFrom(data);
            IListener[] listeners = mListenerList.getAll();
            if (listeners != null) {
                for (IListener listener : listeners) {
                    ((IZoomScheduleChannelMeetingUIListener) listener).OnMeetingStatusChanged(status);
                }
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * One method per native callback; the dispatch loops cast every registered listener to this
     * type.
     */
    public interface IZoomScheduleChannelMeetingUIListener extends IListener {
        void OnMeetingMemberChanged(@NonNull IMProtos.ChannelMeetingEvent event);
        void OnMeetingStatusChanged(@NonNull IMProtos.ChannelMeetingStatus status);
        void OnSearchMeetingAttendeesV2(String strMeetingID, IMProtos.ChannelMeetingAttendeeEvent event);
        void OnRequestShareMeetingAssets(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.ShareMeetingAssetsSimpleInfo info,
                @Nullable String errorCode, boolean success);
    }

    /**
     * No-op defaults, so subclasses override only the events they need.
     */
    public static abstract  class SimpleScheduleChannelMeetingUIListener implements IZoomScheduleChannelMeetingUIListener {
        public void OnMeetingMemberChanged(@NonNull IMProtos.ChannelMeetingEvent event){};
        public void OnMeetingStatusChanged(@NonNull IMProtos.ChannelMeetingStatus status){};
        public void OnSearchMeetingAttendeesV2(String strMeetingID, IMProtos.ChannelMeetingAttendeeEvent event){};
        public void OnRequestShareMeetingAssets(@Nullable com.belrozo.videobox.ptapp.ZMsgProtos.ShareMeetingAssetsSimpleInfo info,
                @Nullable String errorCode, boolean success){};
    }

    /** The engine's answer to a share-meeting-assets request. */
    public void OnRequestShareMeetingAssets(@Nullable byte[] data, @Nullable String errorCode, boolean success) {
        // info stays null for null or empty data, but listeners are still called so failures reach
        // them. For example, empty data with errorCode "E1" and success false gives each listener
        // (null, "E1", false).
        try {
            com.belrozo.videobox.ptapp.ZMsgProtos.ShareMeetingAssetsSimpleInfo info = null;
            if (data != null && data.length > 0) {
                info = com.belrozo.videobox.ptapp.ZMsgProtos.ShareMeetingAssetsSimpleInfo.parseFrom(data);
            }
            IListener[] listeners = mListenerList.getAll();
            if (listeners != null) {
                for (IListener listener : listeners) {
                    ((IZoomScheduleChannelMeetingUIListener) listener).OnRequestShareMeetingAssets(info, errorCode, success);
                }
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Wrapper that routes any Throwable from the parse or the listeners to the default uncaught
     * exception handler.
     */
    public void OnSearchMeetingAttendeesV2(String strMeetingID, @NonNull byte[] data) {
        try {
            OnSearchMeetingAttendeesV2Impl(strMeetingID, data);
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * Null is ignored. A listener already registered (same reference) is removed before being
     * added again, so it stays registered once.
     */
    public void addListener(@Nullable IZoomScheduleChannelMeetingUIListener listener) {
        if (listener == null) {
            return;
        }

        IListener[] listeners = mListenerList.getAll();
        for (int i = 0; i < listeners.length; i++) {
            IListener l = listeners[i];
            if (l == listener) {
                removeListener((IZoomScheduleChannelMeetingUIListener)l);
            }
        }
        mListenerList.add(listener);
    }


    /**
     * Releases the native handle when the object is finalized, but only if init had succeeded,
     * then defers to the superclass.
     */
    @Override
    public void finalize() throws Throwable {
        if (mNativeHandle != 0) {
            nativeUninit(mNativeHandle);
        }

        super.finalize();
    }

    /**
     * True once nativeInit has returned a nonzero handle.
     */
    private boolean initialized() {
        return mNativeHandle != 0;
    }

    private native long nativeInit();
    private native void nativeUninit(long handle);

    /**
     * Returns 0 while native init has not succeeded.
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    public void removeListener(IZoomScheduleChannelMeetingUIListener listener) {
        mListenerList.remove(listener);
    }
}
