package us.zoom.feature.qa;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;

/**
 * An answer (or comment) to a Q&A question, held by the native engine and read through its handle.
 */
public class QAAnswer {
    private final long nativeHandle;

    public QAAnswer(long nativeHandle) {
        this.nativeHandle = nativeHandle;
    }

    public native String getAnswerID();
    public native String getQuestionID();
    public native String getText();
    public native long getTimeStamp();
    public native String getSenderJID();
    public native boolean isPrivate();
    public native boolean isComment();
    public native boolean isLiveAnswer();
    public native boolean isSenderMyself();
    private native byte[] getSenderInfoImpl(long handle);

    /** The sender as the engine reports it, or null when it gives none. */
    @Nullable
    public ConfAppProtos.QAUserInfo getSenderInfo() {
        byte[] data = getSenderInfoImpl(nativeHandle);
        if (data == null) {
            return null;
        }
        try {
            return ConfAppProtos.QAUserInfo.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }
}
