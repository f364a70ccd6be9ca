/*
 * Gates every Q&A call from WebinarQaController behind MeetingSdkManager's initialized flag. Once
 * that passes, it encodes the ConfInstInfo into bytes with ProtoUtils and forwards it, with the
 * other arguments unchanged, to a private native method of the same name plus Impl. The class
 * keeps no state of its own, and each call encodes afresh, but only after the check passes. Before
 * initialization each method returns its type's fallback: 0 for int, 0L for long, false for
 * boolean, an empty string for String and null for long[]. Callers can't tell that fallback apart
 * from a native result of the same value.
 */
package us.zoom.component.sdk.meetingsdk.jni.webinar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.webinar.WebinarQaController;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Bridges WebinarQaController to the native webinar component: each method returns a fixed fallback until the SDK is initialized, then passes the conference instance as bytes to its native counterpart.
 */
public class ZmAttendeeComponentNative implements WebinarQaController {

    /**
     * Before initialization this yields 0, the same as a conference with no questions, so a zero
     * count alone doesn't show that the SDK is ready.
     */
    @Override
    public int getQuestionCount(@NonNull ConfInstInfo info) {
        // The check comes before encoding, so ProtoUtils isn't called at all until the SDK is
        // initialized, and no native code is reached either.
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        // The encoded bytes are built for this call only and handed to native. Nothing is cached
        // between calls, so a changed ConfInstInfo takes effect on the next call.
        return getQuestionCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Returns false before initialization, so a false result may mean the SDK wasn't ready rather
     * than that the native delete failed.
     */
    @Override
    public boolean deleteQuestions(@NonNull ConfInstInfo info, @NonNull List<String> questionIds) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        // The id list goes to native as the same List object. This class neither copies nor checks
        // it, so an empty list is passed through as is.
        return deleteQuestionsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionIds);
    }

    @Override
    public boolean deleteQuestion(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return deleteQuestionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    /**
     * Falls back to an empty string before initialization. Once initialized, the native result is
     * returned as given, with no null check on this side.
     */
    @Override
    public String replyToQuestion(@NonNull ConfInstInfo info, String questionID, String text, String destJID) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return replyToQuestionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionID, text, destJID);
    }

    /**
     * The destination JID and the anonymity flag are passed straight through. Before
     * initialization nothing reaches native and an empty string comes back.
     */
    @Override
    public String sendQuestion(@NonNull ConfInstInfo info, String text, String destJID, boolean bAnonymously) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return sendQuestionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), text, destJID, bAnonymously);
    }

    /**
     * The index isn't range-checked here against getQuestionCount; it goes to native as given. 0L
     * is the fallback before initialization.
     */
    @Override
    public long getQuestionIdAt(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getQuestionIdAtImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    /**
     * nUniqueID is passed unchanged. The 0L fallback before initialization is the same value that
     * getQuestionIdAt and the other long lookups return.
     */
    @Override
    public long getQuestionIdByUniqueId(@NonNull ConfInstInfo info, long nUniqueID) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getQuestionIdByUniqueIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), nUniqueID);
    }

    @Override
    public boolean isQaEnabled(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQaEnabledImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean deleteAnswers(@NonNull ConfInstInfo info, @NonNull List<String> answerIds) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return deleteAnswersImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), answerIds);
    }

    @Override
    public boolean isQuestionAnswered(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionAnsweredImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    /**
     * Like the other indexed getters, the index goes to native without a bounds check. It pairs
     * with getAnswerCount, which falls back to 0, so a loop for i < 0 never runs before
     * initialization.
     */
    @Override
    public long getAnswerIdAt(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getAnswerIdAtImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    /**
     * Takes a long node id rather than a string id. Before initialization it returns an empty
     * string, not null.
     */
    @Override
    public String getAnswerText(@NonNull ConfInstInfo info, long nodeId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return getAnswerTextImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), nodeId);
    }

    @Override
    public boolean canAskQuestion(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return canAskQuestionImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isMessageVisible(@NonNull ConfInstInfo info, String msgID) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMessageVisibleImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), msgID);
    }

    @Override
    public long getOpenQuestionIdAt(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getOpenQuestionIdAtImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    @Override
    public long getQuestionSenderId(@NonNull ConfInstInfo info, long nodeId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getQuestionSenderIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), nodeId);
    }

    /**
     * Unlike the per-question checks beside it, this takes no question id; only the encoded
     * conference info reaches native.
     */
    @Override
    public boolean isQuestionOpen(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionOpenImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isQuestionDismissed(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionDismissedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    @Override
    public long getPanelistIdAt(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getPanelistIdAtImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    @Override
    public long getQuestionReplyTime(@NonNull ConfInstInfo info, long nUniqueID) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getQuestionReplyTimeImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), nUniqueID);
    }

    @Override
    public int getAnswerCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getAnswerCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public long getUserNodeId(@NonNull ConfInstInfo info, String id) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getUserNodeIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), id);
    }

    @Override
    public long getAnswerOwnerAt(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getAnswerOwnerAtImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    /**
     * getPanelistCount and getPanelistIdAt fall back together to 0 and 0L. A loop bounded by this
     * count therefore runs zero times before initialization, and getPanelistIdAt is never reached.
     */
    @Override
    public int getPanelistCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getPanelistCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isPanelistJid(@NonNull ConfInstInfo info, String jid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isPanelistJidImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), jid);
    }

    /**
     * Attendee lookups by index follow the same pattern: the index is unchecked on the Java side,
     * and 0L comes back before initialization.
     */
    @Override
    public long getAttendeeIdAt(@NonNull ConfInstInfo info, int index) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getAttendeeIdAtImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), index);
    }

    @Override
    public int getPendingQuestionCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getPendingQuestionCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isQuestionPending(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionPendingImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    @Override
    public boolean hasQuestions(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return hasQuestionsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Returns null, not an empty array, before initialization, so callers must null-check. Once
     * initialized, the array comes back from native unchanged.
     */
    @Override
    @Nullable
    public long[] getQuestionIdsByFilter(@NonNull ConfInstInfo info, String filter) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getQuestionIdsByFilterImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), filter);
    }

    @Override
    public boolean canViewQuestions(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return canViewQuestionsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isQuestionHidden(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionHiddenImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    @Override
    public String getQaSessionId(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return getQaSessionIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isQuestionPinned(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionPinnedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    /**
     * Same null fallback as getQuestionIdsByFilter. When initialized, whatever array native
     * returns is handed back without copying on this side.
     */
    @Override
    @Nullable
    public long[] getAllQuestionIds(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getAllQuestionIdsImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isQuestionRead(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionReadImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    @Override
    public int getHiddenQuestionCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getHiddenQuestionCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * Before initialization every JID is reported as not blocked, since the fallback is false.
     */
    @Override
    public boolean isAttendeeBlocked(@NonNull ConfInstInfo info, String jid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAttendeeBlockedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), jid);
    }

    @Override
    public int getPinnedQuestionCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getPinnedQuestionCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    /**
     * jid is marked Nullable, and a null value is passed on to native untouched; the Java side
     * does no null handling.
     */
    @Override
    public long getQuestionOwnerId(@NonNull ConfInstInfo info, @Nullable String jid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getQuestionOwnerIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), jid);
    }

    @Override
    public boolean isQaActive(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQaActiveImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public boolean isQuestionLiked(@NonNull ConfInstInfo info, String questionId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isQuestionLikedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), questionId);
    }

    /**
     * Before initialization this returns 0 regardless of how many messages native holds.
     */
    @Override
    public int getTotalMessageCount(@NonNull ConfInstInfo info) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getTotalMessageCountImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info));
    }

    @Override
    public String getSenderJid(@NonNull ConfInstInfo info, String jid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return "";
        }
        return getSenderJidImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), jid);
    }

    /**
     * Several lookups here (getUserNodeId, getNodeIdForId, getJidNodeId, getSenderNodeId) take a
     * string and return a long. Each calls its own native method; none is routed through another.
     */
    @Override
    public long getNodeIdForId(@NonNull ConfInstInfo info, String id) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getNodeIdForIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), id);
    }

    /**
     * Before initialization every message id is reported as not deleted.
     */
    @Override
    public boolean isMessageDeleted(@NonNull ConfInstInfo info, String msgID) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isMessageDeletedImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), msgID);
    }

    @Override
    public long getSenderNodeId(@NonNull ConfInstInfo info, @Nullable String jid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getSenderNodeIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), jid);
    }

    /**
     * Whatever filter is given, null included, goes to native unchanged. Like the other long[]
     * getters, it returns null before initialization.
     */
    @Override
    @Nullable
    public long[] getMessageIdsByFilter(@NonNull ConfInstInfo info, String filter) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getMessageIdsByFilterImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), filter);
    }

    @Override
    public long getJidNodeId(@NonNull ConfInstInfo info, String jid) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0L;
        }
        return getJidNodeIdImpl(ProtoUtils.INSTANCE.encodeConfInstInfo(info), jid);
    }

    /**
     * One native entry point per public method, each taking the encoded conference info first.
     * They are private, so only the gated public methods above call them.
     */
    private native int getQuestionCountImpl(byte[] info);
    /**
     * The id lists cross to native as Java List objects rather than arrays.
     */
    private native boolean deleteQuestionsImpl(byte[] info, List<String> questionIds);
    private native boolean deleteQuestionImpl(byte[] info, String questionId);
    private native String replyToQuestionImpl(byte[] info, String questionID, String text, String destJID);
    private native String sendQuestionImpl(byte[] info, String text, String destJID, boolean bAnonymously);
    private native long getQuestionIdAtImpl(byte[] info, int index);
    private native long getQuestionIdByUniqueIdImpl(byte[] info, long nUniqueID);
    private native boolean isQaEnabledImpl(byte[] info);
    private native boolean deleteAnswersImpl(byte[] info, List<String> answerIds);
    private native boolean isQuestionAnsweredImpl(byte[] info, String questionId);
    private native long getAnswerIdAtImpl(byte[] info, int index);
    private native String getAnswerTextImpl(byte[] info, long nodeId);
    private native boolean canAskQuestionImpl(byte[] info);
    private native boolean isMessageVisibleImpl(byte[] info, String msgID);
    private native long getOpenQuestionIdAtImpl(byte[] info, int index);
    private native long getQuestionSenderIdImpl(byte[] info, long nodeId);
    private native boolean isQuestionOpenImpl(byte[] info);
    private native boolean isQuestionDismissedImpl(byte[] info, String questionId);
    private native long getPanelistIdAtImpl(byte[] info, int index);
    private native long getQuestionReplyTimeImpl(byte[] info, long nUniqueID);
    private native int getAnswerCountImpl(byte[] info);
    private native long getUserNodeIdImpl(byte[] info, String id);
    private native long getAnswerOwnerAtImpl(byte[] info, int index);
    private native int getPanelistCountImpl(byte[] info);
    private native boolean isPanelistJidImpl(byte[] info, String jid);
    private native long getAttendeeIdAtImpl(byte[] info, int index);
    private native int getPendingQuestionCountImpl(byte[] info);
    private native boolean isQuestionPendingImpl(byte[] info, String questionId);
    private native boolean hasQuestionsImpl(byte[] info);
    /**
     * Three natives return long[]; their public wrappers are the only methods here with a null
     * fallback.
     */
    private native long[] getQuestionIdsByFilterImpl(byte[] info, String filter);
    private native boolean canViewQuestionsImpl(byte[] info);
    private native boolean isQuestionHiddenImpl(byte[] info, String questionId);
    private native String getQaSessionIdImpl(byte[] info);
    private native boolean isQuestionPinnedImpl(byte[] info, String questionId);
    private native long[] getAllQuestionIdsImpl(byte[] info);
    private native boolean isQuestionReadImpl(byte[] info, String questionId);
    private native int getHiddenQuestionCountImpl(byte[] info);
    private native boolean isAttendeeBlockedImpl(byte[] info, String jid);
    private native int getPinnedQuestionCountImpl(byte[] info);
    private native long getQuestionOwnerIdImpl(byte[] info, String jid);
    private native boolean isQaActiveImpl(byte[] info);
    private native boolean isQuestionLikedImpl(byte[] info, String questionId);
    private native int getTotalMessageCountImpl(byte[] info);
    private native String getSenderJidImpl(byte[] info, String jid);
    private native long getNodeIdForIdImpl(byte[] info, String id);
    private native boolean isMessageDeletedImpl(byte[] info, String msgID);
    private native long getSenderNodeIdImpl(byte[] info, String jid);
    private native long[] getMessageIdsByFilterImpl(byte[] info, String filter);
    /**
     * Called only by getJidNodeId, which returns 0L instead whenever the SDK isn't initialized.
     */
    private native long getJidNodeIdImpl(byte[] info, String jid);
}

