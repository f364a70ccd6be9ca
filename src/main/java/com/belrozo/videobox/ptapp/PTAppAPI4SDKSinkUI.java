/*
 * Bridges native SDK-side events to Java listeners. One lazily created instance owns the handle
 * returned by nativeInit. Each Notify_/on* method wraps its arguments in a lambda, and
 * notifyListeners runs that lambda on every listener registered through addListener, in registry
 * order. Listener classes implement IPTAppAPI4SDKSinkUIListener directly, or extend
 * SimplePTAppAPI4SDKSinkUIListener and override only the events they use.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.function.Consumer;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.jni.bean.NativeDeclineMeetingParam;
import us.zoom.internal.jni.bean.NativeMeetingSDKInvitationInfo;
import us.zoom.internal.jni.bean.NativePresenceInfoItem;
import us.zoom.internal.jni.bean.NativeProfileInfoItem;

/**
 * Singleton sink for the engine's SDK-side PT events: the engine holds its native handle (handed
 * over through ZmSdkApp.setPTAppAPI4SDKSnk) and calls the public methods below, which fan the
 * event out to the registered listeners.
 */
public class PTAppAPI4SDKSinkUI {

    private static final String TAG = "PTAppAPI4SDKSinkUI";

    /**
     * Stays 0 until nativeInit succeeds. getInstance treats 0 as not yet initialized, and
     * getNativeHandle passes 0 out unchanged while init keeps failing.
     */
    private long mNativeHandle;

    @NonNull
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    /**
     * Read and written only inside the synchronized getInstance, so creation and re-init both
     * happen under the class lock.
     */
    @Nullable
    private static PTAppAPI4SDKSinkUI instance;

    /**
     * Retries native init on every call while the handle is still 0, so a failed first init can
     * recover later.
     */
    @NonNull
    public synchronized static PTAppAPI4SDKSinkUI getInstance() {
        // Creating the instance already runs init once in the constructor, so the check below
        // retries only if that first attempt left the handle at 0.
        if (instance == null) {
            instance = new PTAppAPI4SDKSinkUI();
        }
        if (instance.mNativeHandle == 0) {
            instance.init();
        }
        return instance;
    }

    private PTAppAPI4SDKSinkUI() {
        init();
    }

    private void init() {
        try {
            // If nativeInit throws, including an Error such as a native method that cannot be
            // linked, the catch below logs it and the handle stays 0 instead of getInstance
            // failing.
            mNativeHandle = nativeInit();
        } catch (Throwable e) {
            LogHelper.error(TAG, e, "init PTAppAPI4SDKSinkUI failed");
        }
    }

    /**
     * Callers that need a live native object should treat 0 as absent; nothing here throws on it.
     */
    public long getNativeHandle() {
        return mNativeHandle;
    }

    private native long nativeInit();

    /** A listener is registered once; adding it again moves it to the end. */
    public void addListener(@Nullable IPTAppAPI4SDKSinkUIListener listener) {
        if (listener == null) {
            return;
        }
        mListenerList.remove(listener);
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable IPTAppAPI4SDKSinkUIListener listener) {
        mListenerList.remove(listener);
    }

    // Every callback from JNI routes its failures to the default uncaught handler instead of
    // letting them unwind into native code.
    private void notifyListeners(@NonNull Consumer<IPTAppAPI4SDKSinkUIListener> call) {
        // The try encloses the whole loop, so when one listener throws, the listeners after it
        // miss this event; the next event starts again from the first listener.
        try {
            for (FeatureMarker listener : mListenerList.getAll()) {
                // The cast holds because addListener is the only place in this class that fills
                // the registry, and it accepts only this listener type.
                call.accept((IPTAppAPI4SDKSinkUIListener) listener);
            }
        } catch (Throwable ex) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), ex);
        }
    }

    // -----------------------------------------
    // Callback from JNI

    public void Notify_VideoConfInstanceDestroyed() {
        // Each sink method only forwards: the lambda captures the arguments and passes them as
        // received, nulls included, to every listener.
        notifyListeners(l -> l.Notify_VideoConfInstanceDestroyed());
    }

    public void Notify_AuthTokenExpiredNotification() {
        notifyListeners(l -> l.Notify_AuthTokenExpiredNotification());
    }

    public void onZpnsNotify(int type) {
        notifyListeners(l -> l.onZpnsNotify(type));
    }

    public void onClientSDKAuthResultNotification(int returnValue) {
        notifyListeners(l -> l.onClientSDKAuthResultNotification(returnValue));
    }

    public void onGetContactPresence(List<NativePresenceInfoItem> presenceInfoList, String requestID) {
        // Every listener gets the same list instance with no copy in between, so a listener that
        // changes it changes what later listeners see.
        notifyListeners(l -> l.onGetContactPresence(presenceInfoList, requestID));
    }

    public void onGetContactProfiles(List<NativeProfileInfoItem> requestProfiles, String requestID) {
        notifyListeners(l -> l.onGetContactProfiles(requestProfiles, requestID));
    }

    public void onGetStarContactList(List<String> contactList, String requestID) {
        notifyListeners(l -> l.onGetStarContactList(contactList, requestID));
    }

    public void onAcceptMeetingInvitation(long meetingNo) {
        notifyListeners(l -> l.onAcceptMeetingInvitation(meetingNo));
    }

    public void onCancelMeetingInvitation(long meetingNo) {
        notifyListeners(l -> l.onCancelMeetingInvitation(meetingNo));
    }

    public void onContactPresenceUpdate(NativePresenceInfoItem presenceInfo, String requestID) {
        notifyListeners(l -> l.onContactPresenceUpdate(presenceInfo, requestID));
    }

    public void onDeclineMeetingInvitation(NativeDeclineMeetingParam param) {
        notifyListeners(l -> l.onDeclineMeetingInvitation(param));
    }

    public void onInviteBuddyToMeeting(NativeMeetingSDKInvitationInfo info) {
        notifyListeners(l -> l.onInviteBuddyToMeeting(info));
    }

    public void onStarContact(List<String> contactList, String requestID) {
        notifyListeners(l -> l.onStarContact(contactList, requestID));
    }

    public void onUnstarContact(List<String> contactList, String requestID) {
        notifyListeners(l -> l.onUnstarContact(contactList, requestID));
    }

    /**
     * Each method mirrors the sink method of the same name. A method added here also needs a body
     * in SimplePTAppAPI4SDKSinkUIListener, or the concrete subclasses of that adapter stop
     * compiling.
     */
    public interface IPTAppAPI4SDKSinkUIListener extends FeatureMarker {
        void Notify_VideoConfInstanceDestroyed();

        void Notify_AuthTokenExpiredNotification();

        void onZpnsNotify(int type);

        void onClientSDKAuthResultNotification(int returnValue);

        void onGetContactPresence(List<NativePresenceInfoItem> presenceInfoList, String requestID);

        void onGetContactProfiles(List<NativeProfileInfoItem> requestProfiles, String requestID);

        void onGetStarContactList(List<String> contactList, String requestID);

        void onAcceptMeetingInvitation(long meetingNo);

        void onCancelMeetingInvitation(long meetingNo);

        void onContactPresenceUpdate(NativePresenceInfoItem presenceInfo, String requestID);

        void onDeclineMeetingInvitation(NativeDeclineMeetingParam param);

        void onInviteBuddyToMeeting(NativeMeetingSDKInvitationInfo info);

        void onStarContact(List<String> contactList, String requestID);

        void onUnstarContact(List<String> contactList, String requestID);
    }

    /**
     * Gives every event an empty body, so a subclass overrides only the events it handles and the
     * rest do nothing.
     */
    public abstract static class SimplePTAppAPI4SDKSinkUIListener implements IPTAppAPI4SDKSinkUIListener {
        @Override
        public void Notify_VideoConfInstanceDestroyed() {
        }

        @Override
        public void Notify_AuthTokenExpiredNotification() {
        }

        @Override
        public void onZpnsNotify(int type) {
        }

        @Override
        public void onClientSDKAuthResultNotification(int returnValue) {
        }

        @Override
        public void onGetContactPresence(List<NativePresenceInfoItem> presenceInfoList, String requestID) {
        }

        @Override
        public void onGetContactProfiles(List<NativeProfileInfoItem> requestProfiles, String requestID) {
        }

        @Override
        public void onGetStarContactList(List<String> contactList, String requestID) {
        }

        @Override
        public void onAcceptMeetingInvitation(long meetingNo) {
        }

        @Override
        public void onCancelMeetingInvitation(long meetingNo) {
        }

        @Override
        public void onContactPresenceUpdate(NativePresenceInfoItem presenceInfo, String requestID) {
        }

        @Override
        public void onDeclineMeetingInvitation(NativeDeclineMeetingParam param) {
        }

        @Override
        public void onInviteBuddyToMeeting(NativeMeetingSDKInvitationInfo info) {
        }

        @Override
        public void onStarContact(List<String> contactList, String requestID) {
        }

        @Override
        public void onUnstarContact(List<String> contactList, String requestID) {
        }
    }
}
