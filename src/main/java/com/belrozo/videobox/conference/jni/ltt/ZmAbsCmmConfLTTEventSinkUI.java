/*
 * Receives LTT events for one conference instance, whose type is given to the constructor, and
 * passes each one on two ways: as a ConfMessage posted to ConfStateManager and as a call on every
 * registered ICmmLTTTextSinkListener. initialize runs the parent setup, registers the instance
 * type with native code and creates the caption cache; unInitialize drops the cache before the
 * parent teardown. Every event handler first checks isInit and silently drops events outside that
 * window. The two start-request handlers only notify listeners; the others post a state message
 * and wrap their work in a try that hands any throwable to the default uncaught exception handler.
 */
package com.belrozo.videobox.conference.jni.ltt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;

import us.zoom.core.data.ListenerList;
import us.zoom.core.helper.ZMLog;
import us.zoom.core.interfaces.IListener;
import us.zoom.component.sdk.meetingdef.livetranscript.LiveTranscriptMessage;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.module.confinst.ConfInstSession;
import com.belrozo.videobox.conference.state.ConfStateManager;
import us.zoom.proguard.LttMessageReceived;
import us.zoom.proguard.SpeakingLanguageIncorrect;

public abstract class ZmAbsCmmConfLTTEventSinkUI extends ConfInstSession {

    private static final String TAG = "ZmAbsCmmConfLTTEventSinkUI";

    /**
     * Caption display states; NOT_SET is what getShowCaption returns before initialize, after
     * unInitialize, and before any setShowCaption call.
     */
    public static final int SHOWCAPTION_NOT_SET = -1;
    public static final int SHOWCAPTION_DISABLE = 0;
    public static final int SHOWCAPTION_ENABLE = 1;

    /** Receives this sink's events with the conference instance type they came from. */
    public interface ICmmLTTTextSinkListener extends IListener {
        void onStatusUpdated(int confInstType, int lttTextStatus);

        void onEventSpeakingLanguageIncorrect(int confInstType, int configuredLang, int potentialLang);

        void onMeetingSpeakingLanguageUpdated(int confInstType, int newLang, int oldLang);

        void onMeetingSpeakingLanguageUpdatedByUser(int confInstType, int newLang);

        void onStartLTTRequestReceived(int confInstType, long userId, boolean bEnableTranslation);

        void onStartLTTRequestApproved(int confInstType);

        void onLTTTextMessageReceived(int confInstType, @Nullable LiveTranscriptMessage msg);
    }

    /**
     * Holds the caption preference for one initialized session; its private constructor leaves
     * creation to the outer class, which makes a fresh one on each initialize, so any earlier
     * value is reset to NOT_SET.
     */
    public static final class ZmLttUIConfCache {

        private int mShowCaption = SHOWCAPTION_NOT_SET;

        private ZmLttUIConfCache() {
        }

        public int getShowCaption() {
            return mShowCaption;
        }

        public void setShowCaption(int showCaption) {
            mShowCaption = showCaption;
        }
    }

    /**
     * Registered listeners; addListener and removeListener accept null as declared, and dispatch
     * iterates the array returned by getAll.
     */
    @NonNull
    private ListenerList mListenerList = new ListenerList();
    /**
     * Non-null only between initialize and unInitialize; outside that window callers see NOT_SET.
     */
    @Nullable
    private ZmLttUIConfCache mLttDataCache;

    @Nullable
    private static ZmAbsCmmConfLTTEventSinkUI instance;

    public ZmAbsCmmConfLTTEventSinkUI(int confInstType) {
        super(confInstType);
    }

    @Override
    public void initialize() {
        super.initialize();

        // The native side learns the instance type after the parent setup and before the caption
        // cache exists.
        nativeInit(mConfinstType);
        mLttDataCache = new ZmLttUIConfCache();
        ZMLog.d(TAG, "initialize: mConfinstType " + mConfinstType);
    }


    /**
     * Every event handler gates on this check, so events outside the initialize/unInitialize
     * window are dropped without notice.
     */
    private boolean checkSession() {
        return isInit();
    }

    /**
     * Outside the initialized window the value is only logged and then lost.
     */
    public void setShowCaption(int showCaption) {
        if (mLttDataCache != null) {
            mLttDataCache.setShowCaption(showCaption);
        }else{
            ZMLog.d(TAG, "setShowCaption: mLttDataCache not init");
        }
    }

    public int getShowCaption() {
        return mLttDataCache == null ? SHOWCAPTION_NOT_SET : mLttDataCache.getShowCaption();
    }

    private native void nativeInit(int confInstType);

    public void addListener(@Nullable ICmmLTTTextSinkListener listener) {
        mListenerList.add(listener);
    }

    public void removeListener(@Nullable ICmmLTTTextSinkListener listener) {
        mListenerList.remove(listener);
    }

    /**
     * Builds a typed array the same length as getAll's result by casting each entry; addListener
     * only accepts ICmmLTTTextSinkListener, so the casts match for listeners added through this
     * class.
     */
    @NonNull
    private ICmmLTTTextSinkListener[] getListeners() {
        IListener[] all = mListenerList.getAll();
        ICmmLTTTextSinkListener[] listeners = new ICmmLTTTextSinkListener[all.length];
        for (int i = 0; i < all.length; i++) {
            listeners[i] = (ICmmLTTTextSinkListener) all[i];
        }
        return listeners;
    }

    public void onStatusUpdated(int lttTextStatus) {
        ZMLog.i(TAG, "onStatusUpdated, lttTextStatus = " + lttTextStatus);
        if (!checkSession()) {
            return;
        }
        try {
            // The state manager is notified before any listener, so listeners run after the
            // message is posted; a throw from the manager skips every listener.
            ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>
                    (new ConfMessageHeader(mConfinstType,
                            ZmConfNativeMsgType.CC_MULTIPLE_LANGUAGE_TRANSCRIPTION_STATUS_UPDATED),
                            lttTextStatus));
            for (ICmmLTTTextSinkListener listener : getListeners()) {
                listener.onStatusUpdated(mConfinstType, lttTextStatus);
            }
        } catch (Throwable e) {
            // A throwable from the manager or from a listener goes to the default uncaught
            // handler, and listeners after a throwing one are not called.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void onEventSpeakingLanguageIncorrect(int configuredLang, int potentialLang) {
        ZMLog.i(TAG, "onEventSpeakingLanguageIncorrect, configuredLang=%d,potentialLang=%d", configuredLang, potentialLang);
        if (!checkSession()) {
            return;
        }
        try {
            // Both languages go into one SpeakingLanguageIncorrect payload for the state message,
            // while listeners receive them as separate ints.
            SpeakingLanguageIncorrect speakingLanguageIncorrect = new SpeakingLanguageIncorrect(configuredLang, potentialLang);
            ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>
                    (new ConfMessageHeader(mConfinstType,
                            ZmConfNativeMsgType.CC_MULTIPLE_LANGUAGE_SPEAKING_LANGUAGE_INCORRECT),
                            speakingLanguageIncorrect));
            for (ICmmLTTTextSinkListener listener : getListeners()) {
                listener.onEventSpeakingLanguageIncorrect(mConfinstType, configuredLang, potentialLang);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    public void onMeetingSpeakingLanguageUpdated(int newLang, int oldLang) {
        ZMLog.i(TAG, "onMeetingSpeakingLanguageUpdated, newLang=%d,oldLang=%d", newLang, oldLang);
        if (!checkSession()) {
            return;
        }
        try {
            // The state message carries a null payload; only listeners receive newLang and
            // oldLang.
            ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>
                    (new ConfMessageHeader(mConfinstType,
                            ZmConfNativeMsgType.CC_MULTIPLE_LANGUAGE_TRANSCRIPTION_MEETING_SPEAKING_LANGUAGE_UPDATED), null));
            for (ICmmLTTTextSinkListener listener : getListeners()) {
                listener.onMeetingSpeakingLanguageUpdated(mConfinstType, newLang, oldLang);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /** The meeting's speaking language was changed by a user; dispatched like an update from the meeting. */
    public void onMeetingSpeakingLanguageUpdatedByUser(int newLang) {
        ZMLog.i(TAG, "onMeetingSpeakingLanguageUpdatedByUser, newLang=%d", newLang);
        if (!checkSession()) {
            return;
        }
        try {
            // Posts the same message type with a null payload as onMeetingSpeakingLanguageUpdated,
            // so state consumers cannot tell the two apart; only listeners get the by-user
            // callback.
            ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>
                    (new ConfMessageHeader(mConfinstType,
                            ZmConfNativeMsgType.CC_MULTIPLE_LANGUAGE_TRANSCRIPTION_MEETING_SPEAKING_LANGUAGE_UPDATED), null));
            for (ICmmLTTTextSinkListener listener : getListeners()) {
                listener.onMeetingSpeakingLanguageUpdatedByUser(mConfinstType, newLang);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /** A user asked to start (or stop) translation; the listeners take the request. */
    public void onStartLTTRequestReceived(long userFrom, boolean enable) {
        ZMLog.i(TAG, "onStartLTTRequestReceived, userFrom=%d,enable=%b", userFrom, enable);
        if (!checkSession()) {
            return;
        }
        // There is no state message and no try block here, so an exception from a listener
        // propagates to the caller.
        for (ICmmLTTTextSinkListener listener : getListeners()) {
            listener.onStartLTTRequestReceived(mConfinstType, userFrom, enable);
        }
    }

    /** A start request was approved; the status update that follows carries the new state. */
    public void onStartLTTRequestApproved() {
        ZMLog.i(TAG, "onStartLTTRequestApproved");
        if (!checkSession()) {
            return;
        }
        // As with the request handler above, only listeners are told, and nothing is posted to the
        // state manager.
        for (ICmmLTTTextSinkListener listener : getListeners()) {
            listener.onStartLTTRequestApproved(mConfinstType);
        }
    }

    public void onLTTTextMessageReceived(byte[] data, int op) {
        ZMLog.d(TAG, "onLTTTextMessageReceived: op " + op);
        if (!checkSession()) {
            return;
        }
        try {
            // parseFrom throws on bytes that are not a valid CCMessage; the catch then reports it,
            // and neither the state manager nor any listener is called.
            ConfAppProtos.CCMessage message = ConfAppProtos.CCMessage.parseFrom(data);
            LttMessageReceived messageReceived = new LttMessageReceived(op, message);
            ZMLog.i(TAG, "onLTTTextMessageReceived, content=%s,op=%d, mConfinstType = %d", message.getContent(), op, mConfinstType);
            ConfStateManager.getInstance().onConfNativeMsg(new ConfMessage<>
                    (new ConfMessageHeader(mConfinstType,
                            ZmConfNativeMsgType.CC_MULTIPLE_LANGUAGE_MESSAGE_RECEIVED),
                            messageReceived));
            // Listeners get a LiveTranscriptMessage built from the same op and parsed message,
            // separate from the LttMessageReceived posted to state.
            LiveTranscriptMessage transcriptMessage = new LiveTranscriptMessage(op, message);
            for (ICmmLTTTextSinkListener listener : getListeners()) {
                listener.onLTTTextMessageReceived(mConfinstType, transcriptMessage);
            }
        } catch (Throwable e) {
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }

    /**
     * After the session check this only logs its three arguments; nothing is dispatched to state
     * or listeners.
     */
    public void sinkSub(int success, int reason, boolean selfSend) {
        ZMLog.i(TAG, "sinkSub, lang=%d,src=%d,success=%b",success, reason, selfSend);
        if (!checkSession()) {
            return;
        }
    }

    @Override
    public void unInitialize() {
        // The cache is cleared before the parent teardown, so afterwards getShowCaption returns
        // NOT_SET and setShowCaption only logs.
        mLttDataCache = null;
        super.unInitialize();
        ZMLog.d(TAG, "unInitialize: mConfinstType " + mConfinstType);
    }

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }
}
