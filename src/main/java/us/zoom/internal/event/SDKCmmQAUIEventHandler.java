/*
 * Native code calls the private sink methods, one per Q&A event. Each sink loops over the
 * registered listeners and calls the matching listener method with the same arguments. Received
 * questions and answers arrive as batches of strings, while every other event carries a single
 * question or answer id. The registry is filled only through addListener with ICmmQAUIListener,
 * which keeps the casts in the sinks valid.
 */
package us.zoom.internal.event;

import androidx.annotation.NonNull;

import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * Singleton bridge for the engine's per-item Q&A events (received batches, upvotes, dismiss/reopen, deletes, live
 * replies); callbacks run on the calling thread.
 */
public class SDKCmmQAUIEventHandler {
    /**
     * Volatile, because getInstance reads it outside the lock when the instance is created lazily.
     */
    private static volatile SDKCmmQAUIEventHandler sInstance = null;
    private final ListenerRegistry mListenerList = new ListenerRegistry();

    @NonNull
    public static SDKCmmQAUIEventHandler getInstance() {
        // Double-checked: the outer test skips the lock once the instance exists, and the inner
        // test stops two racing threads from creating two instances.
        if (null == sInstance) {
            synchronized (SDKCmmQAUIEventHandler.class) {
                if (null == sInstance) {
                    sInstance = new SDKCmmQAUIEventHandler();
                }
            }
        }
        return sInstance;
    }

    public void addListener(ICmmQAUIListener listener) {
        // A null listener is ignored rather than stored.
        if (listener == null) {
            return;
        }
        mListenerList.add(listener);
    }

    public void removeListener(ICmmQAUIListener listener) {
        mListenerList.remove(listener);
    }

    // Called by native code.

    private void onRecvQuestionsSink(List<String> questions) {
        // Every listener gets the same list object, so a change one listener makes to it is seen
        // by the listeners called after it.
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onRecvQuestions(questions);
        }
    }

    private void onRecvAnswersSink(List<String> answers) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onRecvAnswers(answers);
        }
    }

    /**
     * The single-id pattern repeats in the sinks below: each forwards the id to every listener
     * without checking it.
     */
    private void onUserUpvoteQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserUpvoteQuestion(questionId);
        }
    }

    private void onUserRevokeUpvoteQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserRevokeUpvoteQuestion(questionId);
        }
    }

    private void onUserDismissQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserDismissQuestion(questionId);
        }
    }

    private void onUserReopenQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserReopenQuestion(questionId);
        }
    }

    private void onUserDeleteQuestionSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserDeleteQuestion(questionId);
        }
    }

    private void onUserDeleteAnswerSink(String answerId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserDeleteAnswer(answerId);
        }
    }

    /**
     * Start and stop living come as a pair for a question id, but this class keeps no record of
     * which questions are live; any listener that needs that has to track it itself.
     */
    private void onUserStartLivingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserStartLiving(questionId);
        }
    }

    private void onUserStopLivingSink(String questionId) {
        for (FeatureMarker listener : mListenerList.getAll()) {
            ((ICmmQAUIListener) listener).onUserStopLiving(questionId);
        }
    }

    /**
     * Each of the ten methods is called from exactly one sink above.
     */
    public interface ICmmQAUIListener extends FeatureMarker {
        void onRecvQuestions(List<String> questions);
        void onRecvAnswers(List<String> answers);
        void onUserUpvoteQuestion(String questionId);
        void onUserRevokeUpvoteQuestion(String questionId);
        void onUserDismissQuestion(String questionId);
        void onUserReopenQuestion(String questionId);
        void onUserDeleteQuestion(String questionId);
        void onUserDeleteAnswer(String answerId);
        void onUserStartLiving(String questionId);
        void onUserStopLiving(String questionId);
    }

    /**
     * All ten events have empty bodies; extend this class to override only the ones needed.
     */
    public static class SimpleCmmQAUIListener implements ICmmQAUIListener {
        @Override
        public void onRecvQuestions(List<String> questions) {
        }

        @Override
        public void onRecvAnswers(List<String> answers) {
        }

        @Override
        public void onUserUpvoteQuestion(String questionId) {
        }

        @Override
        public void onUserRevokeUpvoteQuestion(String questionId) {
        }

        @Override
        public void onUserDismissQuestion(String questionId) {
        }

        @Override
        public void onUserReopenQuestion(String questionId) {
        }

        @Override
        public void onUserDeleteQuestion(String questionId) {
        }

        @Override
        public void onUserDeleteAnswer(String answerId) {
        }

        @Override
        public void onUserStartLiving(String questionId) {
        }

        @Override
        public void onUserStopLiving(String questionId) {
        }
    }
}
