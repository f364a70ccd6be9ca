/*
 * Bridges raise-hand queries to native code. One method returns a user's raise-hand rank; the
 * other returns, as a parsed proto, the earliest raise-hand timestamp in that user's group. Both
 * check MeetingSdkManager initialization first and return 0 or null if the SDK is not ready.
 * Otherwise they encode the meeting instance with ProtoUtils and log each call at error level
 * through LogHelper.
 */
package us.zoom.component.sdk.meetingsdk.jni.universalui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.confapp.ConfAppProtos;

import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiRaiseHandProvider;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;
import us.zoom.core.helper.LogHelper;

public class ZmRaiseHandUniversalUINative implements UniversalUiRaiseHandProvider {
    @Override
    public int getRaiseHandOrder(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }

        int result = getRaiseHandRankByIdImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                userId
        );
        // Logs after the native call so the rank appears in the message; the ConfInstInfo is
        // concatenated through its toString.
        LogHelper.e(LOG_TAG, "getRaiseHandRankById called, confInstInfo=" + confInstInfo +
                ", userId=" + userId + ", rank=" + result);
        return result;
    }

    @Nullable
    @Override
    public ConfAppProtos.RaiseHandTimeStampInfoProto getRaiseHandTimestamp(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }

        // Logs before the native call, so the entry is written even when the result turns out null
        // or cannot be parsed.
        LogHelper.e(LOG_TAG, "getMinRaiseHandTimeStampInGroup called, confInstInfo=" + confInstInfo +
                 ", userId=" + userId);
        byte[] result = getMinRaiseHandTimeStampInGroupImpl(
                ProtoUtils.INSTANCE.encodeConfInstInfo(confInstInfo),
                userId
        );

        // Null can come from three places: the SDK not being initialized, the native method
        // returning no bytes, or a parse failure below, which is logged through AnnotateLogger
        // rather than LogHelper.
        if (result == null) {
            return null;
        }

        ConfAppProtos.RaiseHandTimeStampInfoProto proto = null;
        try {
            proto = ConfAppProtos.RaiseHandTimeStampInfoProto.parseFrom(result);
        } catch (InvalidProtocolBufferException e) {
            AnnotateLogger.log("e");
        }
        return proto;
    }

    /**
     * Declared after the methods that use it; this works because a static final String constant is
     * initialized before any instance method runs.
     */
    private static final String LOG_TAG = "ZmRaiseHandUniversalUINative";

    private native int getRaiseHandRankByIdImpl(byte[] sessionInfoBytes, long userId);
    private native byte[] getMinRaiseHandTimeStampInGroupImpl(byte[] sessionInfoBytes, long userId);
}
