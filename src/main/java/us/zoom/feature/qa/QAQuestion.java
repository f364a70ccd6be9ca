/*
 * Wraps one native question handle. The public getters are native methods that read the engine
 * directly; sender and answers go through private native calls given the handle. Sender info
 * arrives as protobuf bytes parsed into a QaUser, and answers are fetched by index and wrapped as
 * QAAnswer.
 */
package us.zoom.feature.qa;

import androidx.annotation.Nullable;

import java.util.List;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.feature.qa.entitys.QaUser;

/**
 * A Q&A question held by the native engine and read through its handle.
 */
public class QAQuestion implements QaItemData {
    private final long nativeHandle;

    public QAQuestion(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    @Override
    public native String getQuestionID();
    @Override
    public native String getText();
    @Override
    public native long getTimeStamp();
    @Override
    public native boolean isAnonymous();
    @Override
    public native int getUpvoteNum();
    @Override
    public native boolean isMarkedAsDismissed();
    @Override
    public native int getAnswerCount();
    @Override
    public native boolean hasLiveAnswers();
    @Override
    public native int getLiveAnsweringCount();
    @Override
    public native List<String> getLiveAnswerNames();
    private native long getAnswerAtImpl(long handle, int index);
    private native byte[] getSenderInfoImpl(long handle);

    /** The sender; an empty user when the engine gives none. */
    @Override
    public QaUser getSenderUser() {
        // Missing bytes and a parse failure both fall through to an empty QaUser, so this method
        // never returns null.
        byte[] data = getSenderInfoImpl(nativeHandle);
        if (data != null) {
            try {
                return new QaUser(ConfAppProtos.QAUserInfo.parseFrom(data));
            } catch (InvalidProtocolBufferException ignored) {
            }
        }
        return new QaUser();
    }

    @Nullable
    @Override
    public QAAnswer getAnswerAt(int index) {
        // Checked against the engine's current answer count before the native call; for example,
        // index 2 with two answers returns null.
        if (index < 0 || index >= getAnswerCount()) {
            return null;
        }
        long handle = getAnswerAtImpl(nativeHandle, index);
        // A zero handle means the engine has no answer at that index.
        return handle == 0 ? null : new QAAnswer(handle);
    }
}
