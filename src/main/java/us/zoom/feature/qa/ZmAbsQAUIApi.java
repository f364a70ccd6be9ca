/*
 * Holds the registry of QAUIListener objects and a helper that delivers one callback to each of
 * them; subclasses decide which engine events become which callback. Every callback has an empty
 * default, so a listener or a QAUIListenerAdapter subclass implements only what it needs.
 * Listeners are stored as FeatureMarker and cast back to QAUIListener when notified.
 */
package us.zoom.feature.qa;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.List;

import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.interfaces.FeatureMarker;

/**
 * The Q&A screens' event source: listeners added here hear of questions and answers as they change.
 * Each callback gets the question's sender (or null) and the id it is about.
 */
public abstract class ZmAbsQAUIApi {

    public interface QAUIListener extends FeatureMarker {
        default void onQuestionAdded(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onAnswerAdded(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionAnswered(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionDismissed(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionReopened(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionDeleted(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onAnswerDeleted(@Nullable ConfAppProtos.QAUserInfo sender, String answerId) {
        }

        default void onQuestionUpvoted(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onUpvoteRevoked(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onLiveAnswerStarted(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onLiveAnswerEnded(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionMarked(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionMarkChanged(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionStatusChanged(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionUpdated(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onQuestionItemChanged(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onAnswerItemChanged(@Nullable ConfAppProtos.QAUserInfo sender, String questionId) {
        }

        default void onUserInfoUpdated(@Nullable ConfAppProtos.QAUserInfo user, String userId) {
        }

        default void onUserStatusUpdated(@Nullable ConfAppProtos.QAUserInfo user, String userId) {
        }

        default void onRecvQuestions(List<String> questionIds) {
        }

        default void onRecvAnswers(List<String> questionIds) {
        }
    }

    /** A listener that overrides only the callbacks it needs. */
    public static class QAUIListenerAdapter implements QAUIListener {
    }

    /**
     * addListener stores only QAUIListener objects, and notifyListeners relies on that when it
     * casts. Anything else placed in this protected registry would throw ClassCastException during
     * notification.
     */
    @NonNull
    protected final ListenerRegistry listeners = new ListenerRegistry();

    /**
     * Null listeners are ignored rather than stored.
     */
    public void addListener(@Nullable QAUIListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Null is ignored, matching addListener.
     */
    public void removeListener(@Nullable QAUIListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Lets a caller choose one callback and its arguments, such as l -> l.onQuestionAdded(sender,
     * id), and have it applied to every listener.
     */
    protected interface Call {
        void on(@NonNull QAUIListener listener);
    }

    /**
     * Delivery is synchronous on the caller's thread. An exception thrown by one listener
     * propagates out of the loop and stops delivery to the listeners after it.
     */
    protected void notifyListeners(@NonNull Call call) {
        for (FeatureMarker listener : listeners.getAll()) {
            call.on((QAUIListener) listener);
        }
    }
}
