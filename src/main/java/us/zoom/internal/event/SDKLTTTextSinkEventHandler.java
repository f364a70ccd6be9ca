/*
 * Fans caption and live-transcription events out to registered listeners. One lazily created
 * handler owns a ListenerRegistry, and addListener and removeListener change it. Each private
 * *Sink method walks getAll() and calls the same-named ISDKLTTTextSinkEventListener method on
 * every entry, synchronously on the thread that called the sink. No event is stored, so a listener
 * only receives events dispatched after it registers. SimpleSDKLTTTextSinkEventListener supplies
 * empty bodies, so a subscriber can override just the events it needs.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import us.zoom.sdk.ILiveTranscriptionMessageInfo;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the meeting's caption and live transcription events coming from native code; callbacks run on the calling thread.
 */
public class SDKLTTTextSinkEventHandler {
    /**
     * volatile makes the handler written inside the lock visible to threads that read it in the
     * unlocked first check of getInstance.
     */
    private static volatile SDKLTTTextSinkEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKLTTTextSinkEventHandler getInstance() {
        // Double-checked locking. The outer test skips the lock once the handler exists. The inner
        // test, run under the class lock, stops two threads that both saw null from each building
        // a handler and handing out different registries.
        if (null == sInstance) {
            synchronized (SDKLTTTextSinkEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKLTTTextSinkEventHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ISDKLTTTextSinkEventListener listener) {
        // A null listener is dropped here, so the sink loops never receive a null entry through
        // this path.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    /**
     * The argument is passed straight to the registry, null included; what happens for a listener
     * that was never added is decided by ListenerRegistry.
     */
    public void removeListener(ISDKLTTTextSinkEventListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    private void onCaptionsEnabledDisclaimerShowSink() {
        // Entries come back typed as FeatureMarker and are cast back. The cast holds because
        // addListener, the only shown way in, accepts only this listener type. If a listener
        // throws, the loop ends and the listeners after it miss this event.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onCaptionsEnabledDisclaimerShow();
        }
    }

    private void onCaptionsEnabledStatusChangedSink(boolean enabled) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onCaptionsEnabledStatusChanged(enabled);
        }
    }

    /**
     * message and duration go to every listener unchanged; this class does not check message for
     * null or duration for range.
     */
    private void onClosedCaptionMessageReceivedSink(String message, long duration) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onClosedCaptionMessageReceived(message, duration);
        }
    }

    private void onLiveTranscriptionMsgErrorSink(int spokenLanguage, int transcriptLanguage) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onLiveTranscriptionMsgError(spokenLanguage, transcriptLanguage);
        }
    }

    /**
     * The same messageInfo object is handed to each listener in turn; nothing here copies it.
     */
    private void onLiveTranscriptionMsgReceivedSink(ILiveTranscriptionMessageInfo messageInfo) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onLiveTranscriptionMsgReceived(messageInfo);
        }
    }

    private void onOriginalLanguageMsgReceivedSink(ILiveTranscriptionMessageInfo messageInfo) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onOriginalLanguageMsgReceived(messageInfo);
        }
    }

    private void onStartCaptionsRequestApprovedSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onStartCaptionsRequestApproved();
        }
    }

    private void onStartCaptionsRequestReceivedSink(long requesterID, boolean isAskingForTranslationLanguageOption) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onStartCaptionsRequestReceived(requesterID, isAskingForTranslationLanguageOption);
        }
    }

    private void onStatusUpdatedSink(int status) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKLTTTextSinkEventListener) listener).onStatusUpdated(status);
        }
    }

    /**
     * Extends FeatureMarker so implementations can be stored in ListenerRegistry. Eight of its
     * nine methods are abstract; only onStatusUpdated has a default.
     */
    public interface ISDKLTTTextSinkEventListener extends FeatureMarker {
        void onCaptionsEnabledDisclaimerShow();
        void onCaptionsEnabledStatusChanged(boolean enabled);
        void onClosedCaptionMessageReceived(String message, long duration);
        void onLiveTranscriptionMsgError(int spokenLanguage, int transcriptLanguage);
        void onLiveTranscriptionMsgReceived(ILiveTranscriptionMessageInfo messageInfo);
        void onOriginalLanguageMsgReceived(ILiveTranscriptionMessageInfo messageInfo);
        void onStartCaptionsRequestApproved();
        void onStartCaptionsRequestReceived(long requesterID, boolean isAskingForTranslationLanguageOption);
        /** Not every listener follows the status. */
        default void onStatusUpdated(int status) {
        }
    }

    /**
     * Gives empty bodies for all nine callbacks, onStatusUpdated included, so a subclass overrides
     * only what it uses.
     */
    public static class SimpleSDKLTTTextSinkEventListener implements ISDKLTTTextSinkEventListener {
        @Override
        public void onCaptionsEnabledDisclaimerShow() {
        }

        @Override
        public void onCaptionsEnabledStatusChanged(boolean enabled) {
        }

        @Override
        public void onClosedCaptionMessageReceived(String message, long duration) {
        }

        @Override
        public void onLiveTranscriptionMsgError(int spokenLanguage, int transcriptLanguage) {
        }

        @Override
        public void onLiveTranscriptionMsgReceived(ILiveTranscriptionMessageInfo messageInfo) {
        }

        @Override
        public void onOriginalLanguageMsgReceived(ILiveTranscriptionMessageInfo messageInfo) {
        }

        @Override
        public void onStartCaptionsRequestApproved() {
        }

        @Override
        public void onStartCaptionsRequestReceived(long requesterID, boolean isAskingForTranslationLanguageOption) {
        }

        @Override
        public void onStatusUpdated(int status) {
        }
    }
}

