/*
 * Relays Q&A and webinar-attendee events to ISDKQAUIListener objects. One lazily created handler
 * keeps a ListenerRegistry that addListener and removeListener change. Every *Sink method here is
 * public; each walks getAll() and calls the same-named listener method with its arguments
 * unchanged, on the caller's thread. The interface pairs twenty abstract callbacks with seven
 * default no-ops. SimpleSDKQAUIListener fills in the twenty, so a subclass overrides only the
 * events it uses.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the meeting's Q&A events coming from native code (questions, answers, upvotes, live replies, webinar raised hands); callbacks run on the calling thread.
 */
public class SDKQAUIEventHandler {
    /**
     * volatile makes the handler built inside the lock visible to threads that read it in the
     * unlocked first check.
     */
    private static volatile SDKQAUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKQAUIEventHandler getInstance() {
        // Double-checked locking: the outer test avoids the lock after creation. The inner test
        // stops two threads that both saw null from creating two handlers, which would split
        // listeners across separate registries.
        if (null == sInstance) {
            synchronized (SDKQAUIEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKQAUIEventHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ISDKQAUIListener listener) {
        // Null listeners are dropped, so the casts in the sink loops never meet null from this
        // path.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    /**
     * Passed straight through, null included; how an unknown listener is treated is up to
     * ListenerRegistry.
     */
    public void removeListener(ISDKQAUIListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    public void notifyConnectResultSink(boolean success) {
        // Because the sinks are public, Java code can raise these events as well as native code.
        // Either way, the event reaches only the listeners registered at that moment.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).notifyConnectResult(success);
        }
    }

    public void notifyConnectStartSink() {
        // The loop casts each FeatureMarker back to ISDKQAUIListener, which holds because
        // addListener accepts only that type. If one listener throws, the rest miss this event.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).notifyConnectStart();
        }
    }

    /**
     * answerId and self go to every listener unchanged; this class attaches no meaning to either.
     */
    public void onAddAnswerSink(String answerId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAddAnswer(answerId, self);
        }
    }

    public void onAddQuestionSink(String questionId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAddQuestion(questionId, self);
        }
    }

    public void onAnswerSenderNameChangedSink(String answerId, String senderName) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAnswerSenderNameChanged(answerId, senderName);
        }
    }

    public void onQuestionMarkedAsDismissedSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onQuestionMarkedAsDismissed(questionId);
        }
    }

    public void onReceiveAnswerSink(String answerId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onReceiveAnswer(answerId);
        }
    }

    public void onReceiveQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onReceiveQuestion(questionId);
        }
    }

    public void onRefreshQAUISink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onRefreshQAUI();
        }
    }

    public void onReopenQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onReopenQuestion(questionId);
        }
    }

    public void onRevokeUpvoteQuestionSink(String questionId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onRevokeUpvoteQuestion(questionId, self);
        }
    }

    public void onUpvoteQuestionSink(String questionId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUpvoteQuestion(questionId, self);
        }
    }

    public void onUserComposingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserComposing(questionId);
        }
    }

    /**
     * The same List object goes to every listener in turn. Nothing here copies it or checks it, so
     * a null or empty list reaches listeners as it is.
     */
    public void onUserDeleteAnswersSink(List<String> answerIdList) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserDeleteAnswers(answerIdList);
        }
    }

    public void onUserDeleteQuestionsSink(List<String> questionIdList) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserDeleteQuestions(questionIdList);
        }
    }

    public void onUserEndComposingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserEndComposing(questionId);
        }
    }

    public void onUserEndLivingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserEndLiving(questionId);
        }
    }

    public void onUserLivingReplySink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserLivingReply(questionId);
        }
    }

    public void onWebinarAttendeeLowerHandSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onWebinarAttendeeLowerHand(userId);
        }
    }

    public void onWebinarAttendeeRaisedHandSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onWebinarAttendeeRaisedHand(userId);
        }
    }

    /**
     * This and the six sinks after it call default methods, so any listener that does not override
     * them, SimpleSDKQAUIListener included, handles them as no-ops.
     */
    public void onUserListUpdatedSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserListUpdated();
        }
    }

    public void onChattedAttendeeUpdatedSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onChattedAttendeeUpdated(userId);
        }
    }

    public void onAttendeeUserListUpdatedSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAttendeeUserListUpdated();
        }
    }

    /**
     * userId and inCompanionMode are forwarded together, one call per listener, with no state kept
     * in this handler.
     */
    public void onWebinarAttendeeCompanionModeChangedSink(long userId, boolean inCompanionMode) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onWebinarAttendeeCompanionModeChanged(userId, inCompanionMode);
        }
    }

    public void onQuestionMarkedAsAnsweredSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onQuestionMarkedAsAnswered(questionId);
        }
    }

    public void onAttendeeAudioUnencryptedStatusChangedSink(long userId, boolean audioUnencrypted) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAttendeeAudioUnencryptedStatusChanged(userId, audioUnencrypted);
        }
    }

    public void onWebinarAttendeeGuestStatusChangedSink(long userId, boolean isGuest) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onWebinarAttendeeGuestStatusChanged(userId, isGuest);
        }
    }

    /**
     * Extends FeatureMarker so implementations fit in ListenerRegistry; only the first twenty
     * methods must be implemented.
     */
    public interface ISDKQAUIListener extends FeatureMarker {
        void notifyConnectResult(boolean success);
        void notifyConnectStart();
        void onAddAnswer(String answerId, boolean self);
        void onAddQuestion(String questionId, boolean self);
        void onAnswerSenderNameChanged(String answerId, String senderName);
        void onQuestionMarkedAsDismissed(String questionId);
        void onReceiveAnswer(String answerId);
        void onReceiveQuestion(String questionId);
        void onRefreshQAUI();
        void onReopenQuestion(String questionId);
        void onRevokeUpvoteQuestion(String questionId, boolean self);
        void onUpvoteQuestion(String questionId, boolean self);
        void onUserComposing(String questionId);
        void onUserDeleteAnswers(List<String> answerIdList);
        void onUserDeleteQuestions(List<String> questionIdList);
        void onUserEndComposing(String questionId);
        void onUserEndLiving(String questionId);
        void onUserLivingReply(String questionId);
        void onWebinarAttendeeLowerHand(long userId);
        void onWebinarAttendeeRaisedHand(long userId);
        /**
         * The seven default methods let an implementer leave these callbacks out, in which case it
         * ignores those events.
         */
        default void onUserListUpdated() {
        }
        default void onChattedAttendeeUpdated(long userId) {
        }
        default void onAttendeeUserListUpdated() {
        }
        default void onWebinarAttendeeCompanionModeChanged(long userId, boolean inCompanionMode) {
        }
        default void onQuestionMarkedAsAnswered(String questionId) {
        }
        default void onAttendeeAudioUnencryptedStatusChanged(long userId, boolean audioUnencrypted) {
        }
        default void onWebinarAttendeeGuestStatusChanged(long userId, boolean isGuest) {
        }
    }

    /**
     * Overrides the twenty abstract callbacks with empty bodies and inherits the seven defaults,
     * so a subclass overrides only what it needs.
     */
    public static class SimpleSDKQAUIListener implements ISDKQAUIListener {
        @Override
        public void notifyConnectResult(boolean success) {
        }

        @Override
        public void notifyConnectStart() {
        }

        @Override
        public void onAddAnswer(String answerId, boolean self) {
        }

        @Override
        public void onAddQuestion(String questionId, boolean self) {
        }

        @Override
        public void onAnswerSenderNameChanged(String answerId, String senderName) {
        }

        @Override
        public void onQuestionMarkedAsDismissed(String questionId) {
        }

        @Override
        public void onReceiveAnswer(String answerId) {
        }

        @Override
        public void onReceiveQuestion(String questionId) {
        }

        @Override
        public void onRefreshQAUI() {
        }

        @Override
        public void onReopenQuestion(String questionId) {
        }

        @Override
        public void onRevokeUpvoteQuestion(String questionId, boolean self) {
        }

        @Override
        public void onUpvoteQuestion(String questionId, boolean self) {
        }

        @Override
        public void onUserComposing(String questionId) {
        }

        @Override
        public void onUserDeleteAnswers(List<String> answerIdList) {
        }

        @Override
        public void onUserDeleteQuestions(List<String> questionIdList) {
        }

        @Override
        public void onUserEndComposing(String questionId) {
        }

        @Override
        public void onUserEndLiving(String questionId) {
        }

        @Override
        public void onUserLivingReply(String questionId) {
        }

        @Override
        public void onWebinarAttendeeLowerHand(long userId) {
        }

        @Override
        public void onWebinarAttendeeRaisedHand(long userId) {
        }
    }
}

