/*
 * Holds an immutable pair of an integer type and an optional CCMessage protobuf, both fixed at
 * construction.
 */
package us.zoom.component.sdk.meetingdef.livetranscript;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

public class LiveTranscriptMessage {

    @Nullable
    private final ConfAppProtos.CCMessage mCCMessage;
    // Message type supplied by the caller
    private final int mType;

    public LiveTranscriptMessage(int type, @Nullable ConfAppProtos.CCMessage ccMessage) {
        mType = type;
        mCCMessage = ccMessage;
    }

    @Nullable
    public ConfAppProtos.CCMessage getCcMessage() {
        return mCCMessage;
    }

    public int getType() {
        return mType;
    }

    /**
     * Only types 1, 2, 3 and 5 are valid; 0, 4, negative numbers and any other value return false.
     */
    public boolean hasValidType() {
        return (mType == 1 ||
                mType == 2 ||
                mType == 3 ||
                mType == 5);
    }

    @NonNull
    @Override
    public String toString() {
        // A null message prints as an empty value after mCCMessage= rather than as the word null.
        return "ZmLiveTranscriptMessage{" +
                "mCCMessage=" + (mCCMessage != null ? mCCMessage.toString() : "") +
                ", mType=" + mType +
                '}';
    }
}
