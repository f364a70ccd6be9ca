/*
 * Lazily created singleton. On construction it registers one listener with SDKQAUIEventHandler and
 * turns each SDK Q&A event into a callback on every QAUIListener added through the base class.
 * Most question events look up the question's sender through QAManager when the event arrives.
 * Answer and delete events pass a null sender, and received ids carry no sender. Batched delete
 * lists are fanned out as one listener call per id, while a single received id is wrapped as a
 * one-element list.
 */
package us.zoom.feature.qa;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import java.util.Collections;
import java.util.List;

import us.zoom.feature.qa.entitys.QaUser;
import us.zoom.internal.event.SDKQAUIEventHandler;

/**
 * Passes the engine's Q&A events on to the Q&A screens' listeners, with each question's sender.
 */
public class QAUIApi extends ZmAbsQAUIApi {
    @Nullable
    private static QAUIApi instance;

    @NonNull
    public static synchronized QAUIApi getInstance() {
        if (instance == null) {
            instance = new QAUIApi();
        }
        return instance;
    }

    private QAUIApi() {
        // Registered in the private constructor, so events reach listeners only once getInstance
        // has been called the first time.
        SDKQAUIEventHandler.getInstance().addListener(new SDKQAUIEventHandler.SimpleSDKQAUIListener() {
            @Override
            public void onAddQuestion(String questionId, boolean self) {
                // The sender is resolved when the event arrives, so every listener gets the same
                // value for this event.
                notifyListeners(l -> l.onQuestionAdded(senderOf(questionId), questionId));
            }

            @Override
            public void onAddAnswer(String answerId, boolean self) {
                notifyListeners(l -> l.onAnswerAdded(null, answerId));
            }

            @Override
            public void onReceiveQuestion(String questionId) {
                notifyListeners(l -> l.onRecvQuestions(Collections.singletonList(questionId)));
            }

            @Override
            public void onReceiveAnswer(String answerId) {
                notifyListeners(l -> l.onRecvAnswers(Collections.singletonList(answerId)));
            }

            @Override
            public void onQuestionMarkedAsDismissed(String questionId) {
                // The sender is read from the engine after the change; if the engine no longer has
                // the question, listeners get null.
                notifyListeners(l -> l.onQuestionDismissed(senderOf(questionId), questionId));
            }

            @Override
            public void onReopenQuestion(String questionId) {
                notifyListeners(l -> l.onQuestionReopened(senderOf(questionId), questionId));
            }

            @Override
            public void onUpvoteQuestion(String questionId, boolean self) {
                notifyListeners(l -> l.onQuestionUpvoted(senderOf(questionId), questionId));
            }

            @Override
            public void onRevokeUpvoteQuestion(String questionId, boolean self) {
                notifyListeners(l -> l.onUpvoteRevoked(senderOf(questionId), questionId));
            }

            @Override
            public void onUserDeleteQuestions(List<String> questionIdList) {
                // A null list is ignored; each id gets its own notify pass, so three ids mean
                // three onQuestionDeleted calls per listener.
                if (questionIdList != null) {
                    for (String questionId : questionIdList) {
                        notifyListeners(l -> l.onQuestionDeleted(null, questionId));
                    }
                }
            }

            @Override
            public void onUserDeleteAnswers(List<String> answerIdList) {
                // Same per-id fan-out as for questions, with a null sender because the answer's
                // question is not looked up.
                if (answerIdList != null) {
                    for (String answerId : answerIdList) {
                        notifyListeners(l -> l.onAnswerDeleted(null, answerId));
                    }
                }
            }

            @Override
            public void onUserLivingReply(String questionId) {
                notifyListeners(l -> l.onLiveAnswerStarted(senderOf(questionId), questionId));
            }

            @Override
            public void onUserEndLiving(String questionId) {
                notifyListeners(l -> l.onLiveAnswerEnded(senderOf(questionId), questionId));
            }

            @Override
            public void onUserComposing(String questionId) {
                // Starting and ending composing both map to onQuestionItemChanged, so listeners
                // cannot tell them apart and must read the current typing state themselves.
                notifyListeners(l -> l.onQuestionItemChanged(senderOf(questionId), questionId));
            }

            @Override
            public void onUserEndComposing(String questionId) {
                notifyListeners(l -> l.onQuestionItemChanged(senderOf(questionId), questionId));
            }

            @Override
            public void onAnswerSenderNameChanged(String answerId, String senderName) {
                // The new sender name is not passed on; listeners get only the answer id and must
                // re-read the item.
                notifyListeners(l -> l.onAnswerItemChanged(null, answerId));
            }
        });
    }

    @Nullable
    private static ConfAppProtos.QAUserInfo senderOf(@Nullable String questionId) {
        // getQuestionById gives null for an empty id or a question the engine no longer has.
        QaItemData question = QAManager.getInstance().getQuestionById(questionId);
        if (question == null) {
            return null;
        }
        QaUser sender = question.getSenderUser();
        // The QaUser is turned back into the proto form the listener callbacks take.
        return sender == null ? null : sender.toProto();
    }
}
