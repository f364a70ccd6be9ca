package us.zoom.internal.event;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the meeting's Q&A events coming from native code (questions, answers, upvotes, live replies, webinar raised hands); callbacks run on the calling thread.
 */
public class SDKQAUIEventHandler {
    private static volatile SDKQAUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKQAUIEventHandler getInstance() {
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
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(ISDKQAUIListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    private void notifyConnectResultSink(boolean success) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).notifyConnectResult(success);
        }
    }

    private void notifyConnectStartSink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).notifyConnectStart();
        }
    }

    private void onAddAnswerSink(String answerId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAddAnswer(answerId, self);
        }
    }

    private void onAddQuestionSink(String questionId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAddQuestion(questionId, self);
        }
    }

    private void onAnswerSenderNameChangedSink(String answerId, String senderName) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onAnswerSenderNameChanged(answerId, senderName);
        }
    }

    private void onQuestionMarkedAsDismissedSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onQuestionMarkedAsDismissed(questionId);
        }
    }

    private void onReceiveAnswerSink(String answerId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onReceiveAnswer(answerId);
        }
    }

    private void onReceiveQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onReceiveQuestion(questionId);
        }
    }

    private void onRefreshQAUISink() {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onRefreshQAUI();
        }
    }

    private void onReopenQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onReopenQuestion(questionId);
        }
    }

    private void onRevokeUpvoteQuestionSink(String questionId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onRevokeUpvoteQuestion(questionId, self);
        }
    }

    private void onUpvoteQuestionSink(String questionId, boolean self) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUpvoteQuestion(questionId, self);
        }
    }

    private void onUserComposingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserComposing(questionId);
        }
    }

    private void onUserDeleteAnswersSink(List<String> answerIdList) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserDeleteAnswers(answerIdList);
        }
    }

    private void onUserDeleteQuestionsSink(List<String> questionIdList) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserDeleteQuestions(questionIdList);
        }
    }

    private void onUserEndComposingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserEndComposing(questionId);
        }
    }

    private void onUserEndLivingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserEndLiving(questionId);
        }
    }

    private void onUserLivingReplySink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onUserLivingReply(questionId);
        }
    }

    private void onWebinarAttendeeLowerHandSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onWebinarAttendeeLowerHand(userId);
        }
    }

    private void onWebinarAttendeeRaisedHandSink(long userId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ISDKQAUIListener) listener).onWebinarAttendeeRaisedHand(userId);
        }
    }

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
    }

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

