/*
 * Wraps the native Q&A engine as a lazily created singleton: most methods forward to a private
 * native call, with guards for null or empty ids. Questions come back as native handles wrapped in
 * QAQuestion, and a zero handle means none, so it is skipped or turned into null. Counts are asked
 * per list mode by passing a QAQuestionsMode ordinal. Sender info from a question or answer is
 * matched to a meeting user by its node id, where zero means no user, to resolve the current name,
 * whether it is me, or whether it is a guest.
 */
package us.zoom.feature.qa;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.chat.ConfUserHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.ArrayList;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;

/**
 * The meeting's Q&A as the native engine holds it: questions by id or by list mode, counts, and my
 * upvotes; senders are resolved to meeting users.
 */
public class QAManager {
    @Nullable
    private static QAManager instance;

    /**
     * synchronized so that concurrent first calls still create a single instance.
     */
    @NonNull
    public static synchronized QAManager getInstance() {
        if (instance == null) {
            instance = new QAManager();
        }
        return instance;
    }

    private QAManager() {
    }

    @Nullable
    public QaItemData getQuestionById(@Nullable String questionId) {
        // A null or empty id returns null without calling the engine.
        if (StringUtils.isEmptyOrNull(questionId)) {
            return null;
        }
        long handle = getQuestionByIdImpl(questionId);
        // The engine returns 0 when it has no question with this id.
        return handle == 0 ? null : new QAQuestion(handle);
    }

    /** The questions of a list mode (a QAQuestionsMode ordinal) in the engine's sort order. */
    @NonNull
    public List<QAQuestion> getQuestions(int questionsMode, int sortMethod, int filter) {
        List<QAQuestion> questions = new ArrayList<>();
        // A null array gives an empty list and zero entries are skipped; for example, handles [5,
        // 0, 9] yield two questions.
        long[] handles = getQuestionsImpl(questionsMode, sortMethod, filter);
        if (handles != null) {
            for (long handle : handles) {
                if (handle != 0) {
                    questions.add(new QAQuestion(handle));
                }
            }
        }
        return questions;
    }

    public int getQuestionCount(int questionsMode) {
        return getQuestionCountImpl(questionsMode);
    }

    public int getAllQuestionCount() {
        // The ordinal follows the enum's declaration order: MODE_ATTENDEE_ALL_QUESTIONS is 3.
        // Reordering QAQuestionsMode therefore changes which count the engine is asked for.
        return getQuestionCountImpl(QAQuestionsMode.MODE_ATTENDEE_ALL_QUESTIONS.ordinal());
    }

    public int getMyQuestionCount() {
        return getQuestionCountImpl(QAQuestionsMode.MODE_ATTENDEE_MY_QUESTIONS.ordinal());
    }

    public int getOpenQuestionCount() {
        return getQuestionCountImpl(QAQuestionsMode.MODE_OPEN_QUESTIONS.ordinal());
    }

    public int getAnsweredQuestionCount() {
        return getQuestionCountImpl(QAQuestionsMode.MODE_ANSWERED_QUESTIONS.ordinal());
    }

    public int getDismissedQuestionCount() {
        return getQuestionCountImpl(QAQuestionsMode.MODE_DISMISSED_QUESTIONS.ordinal());
    }

    public boolean hasUpvoted(@Nullable String questionId) {
        // A null or empty id is false without a native call.
        return !StringUtils.isEmptyOrNull(questionId) && isUpvotedByMeImpl(questionId);
    }

    public boolean isUpvotedByMe(@Nullable String questionId) {
        // Same result as hasUpvoted, including the empty-id guard.
        return hasUpvoted(questionId);
    }

    public boolean upvote(@NonNull String questionId) {
        return upvoteImpl(questionId);
    }

    public boolean revokeUpvote(@NonNull String questionId) {
        return revokeUpvoteImpl(questionId);
    }

    public boolean addQuestion(@NonNull String text, boolean anonymously) {
        return addQuestionImpl(text, anonymously);
    }

    public boolean addAnswer(@NonNull String questionId, @NonNull String text) {
        return addAnswerImpl(questionId, text);
    }

    /** I start answering the question live (by voice). */
    public boolean startLiveAnswer(@NonNull String questionId) {
        return startLiveAnswerImpl(questionId);
    }

    public boolean endLiveAnswer(@NonNull String questionId) {
        return endLiveAnswerImpl(questionId);
    }

    /** Has the engine re-read its questions and answers. */
    public void reloadData() {
        reloadDataImpl();
    }

    /** Names of the users typing an answer to the question. */
    @NonNull
    public List<String> getTypingUserNames(@Nullable String questionId) {
        // Both an empty id and a null list from the engine end as a new empty list, so callers
        // never get null.
        List<String> names = StringUtils.isEmptyOrNull(questionId) ? null : getTypingUserNamesImpl(questionId);
        return names == null ? new ArrayList<>() : names;
    }

    /** The sender's meeting user, when still in the meeting. */
    @Nullable
    public CmmUser getUser(@Nullable ConfAppProtos.QAUserInfo info) {
        // A node id of 0 is treated as no meeting user, and the lookup is skipped.
        if (info == null || info.getUserNodeId() == 0) {
            return null;
        }
        return ConfUserHelper.getUserById(info.getUserNodeId());
    }

    /** The sender's current screen name, else the name the item was sent with. */
    @Nullable
    public String getUserName(@Nullable ConfAppProtos.QAUserInfo info) {
        if (info == null) {
            return null;
        }
        CmmUser user = getUser(info);
        // The live screen name wins only when it is non-empty. If the sender has left, getUser is
        // null and the name stored with the item is returned.
        if (user != null && !StringUtils.isEmptyOrNull(user.getScreenName())) {
            return user.getScreenName();
        }
        return info.getSenderName();
    }

    public boolean isMyself(@Nullable ConfAppProtos.QAUserInfo info) {
        // The node id is checked against the current conference instance type, so the same id can
        // give a different result in another instance.
        return info != null && info.getUserNodeId() != 0
                && ConfHelper.isMyself(ConfInstMgr.getInstance().getCurrentConfInstType(), info.getUserNodeId());
    }

    public boolean isGuest(@Nullable ConfAppProtos.QAUserInfo info) {
        return info != null && info.getUserNodeId() != 0 && isGuestImpl(info.getUserNodeId());
    }

    private native long getQuestionByIdImpl(@NonNull String questionId);
    private native long[] getQuestionsImpl(int questionsMode, int sortMethod, int filter);
    private native int getQuestionCountImpl(int questionsMode);
    private native boolean isUpvotedByMeImpl(@NonNull String questionId);
    private native boolean upvoteImpl(@NonNull String questionId);
    private native boolean revokeUpvoteImpl(@NonNull String questionId);
    private native void reloadDataImpl();
    private native boolean startLiveAnswerImpl(@NonNull String questionId);
    private native boolean endLiveAnswerImpl(@NonNull String questionId);
    private native boolean addQuestionImpl(@NonNull String text, boolean anonymously);
    private native boolean addAnswerImpl(@NonNull String questionId, @NonNull String text);
    private native List<String> getTypingUserNamesImpl(@NonNull String questionId);
    private native boolean isGuestImpl(long userNodeId);
}
