/*
 * Wraps the share-sending engine of a meeting: starting, pausing, resuming and stopping a share,
 * feeding frames, and reading or setting audio, video, annotation and group-private share options.
 * Each public method checks MeetingSdkManager initialization first and returns a fixed fallback
 * when that fails: false, 0, null, or nothing for void methods. Otherwise it encodes the
 * ConfInstInfo through ProtoUtils and hands those bytes, with its other arguments, to a matching
 * native method. The class holds no fields, so calls share no Java-side state, and the Java side
 * enforces no order between start, pause, resume and stop.
 */
package us.zoom.component.sdk.meetingsdk.jni.share;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareEngine;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmASSharePortMgrNative implements ShareEngine {

    /**
     * Every wrapper calls this only after the initialization check, so no encoding work is done
     * when the SDK is not ready.
     */
    @NonNull
    private byte[] meetingToBytes(@NonNull ConfInstInfo meeting) {
        return ProtoUtils.INSTANCE.encodeConfInstInfo(meeting);
    }

    /**
     * Native counterparts of the public methods. Each takes the encoded meeting as its first
     * argument and is private, so the wrappers below are its only callers.
     */
    private native boolean addGroupPrivateShareReceiversImpl(byte[] meetingInfo, long[] userIDs);
    private native boolean isAudioShareEnabledImpl( byte[] meetingInfo);
    private native boolean resumeShareImpl( byte[] meetingInfo);
    private native boolean stopShareImpl( byte[] meetingInfo);
    /**
     * Frame format and geometry values are forwarded unchanged. No range or size check is made
     * here, so a buffer that does not match width, height or sizeImage reaches native code as
     * given.
     */
    private native boolean feedFrameRawDataImpl( byte[] meetingInfo,int format,int width,int height,int sizeImage,int left,int top,int display,ByteBuffer data);
    private native void enableAudioShareImpl( byte[] meetingInfo,boolean enabled);
    private native void enableGroupPrivateShareImpl( byte[] meetingInfo,boolean enabled);
    private native boolean disableAttendeeAnnotationForMySharedContentImpl( byte[] meetingInfo,boolean disabled);
    private native boolean feedFrameBitMapImpl( byte[] meetingInfo,Bitmap bitmap);
    private native boolean setShareTypeImpl( byte[] meetingInfo,boolean enableAudio, boolean enablePureVideo);
    private native boolean setCaptureObjectImpl( byte[] meetingInfo, boolean enableAudio, boolean enableVideo);
    private native boolean removeGroupPrivateShareReceiversImpl( byte[] meetingInfo,long[] userIDs);
    private native boolean enableShowAnnotatorNameImpl( byte[] meetingInfo,boolean visibly);
    /**
     * May return null, which the public getter passes on in addition to its own null for the
     * not-initialized case.
     */
    @Nullable private native long[] getGroupPrivateShareReceiversImpl( byte[] meetingInfo);
    private native boolean needPromptSaveAnnotationInBOWhenRecvShareFromMasterRoomImpl( byte[] meetingInfo);
    private native boolean isShowAnnotatorNameImpl( byte[] meetingInfo);
    private native boolean isAttendeeAnnotationDisabledForMySharedContentImpl( byte[] meetingInfo);
    private native boolean pauseShareImpl( byte[] meetingInfo);
    private native long getMySendingShareSourceIdImpl( byte[] meetingInfo);
    private native boolean isSendingShareImpl( byte[] meetingInfo);
    private native boolean isGroupPrivateShareEnabledImpl( byte[] meetingInfo);
    private native boolean isVideoShareEnabledImpl( byte[] meetingInfo);
    private native boolean startShareImpl( byte[] meetingInfo);
    private native boolean isShareToBORoomsAvailableImpl( byte[] meetingInfo);

    /**
     * The userIDs array is handed to native code as is; neither an empty array nor duplicate IDs
     * are filtered here.
     */
    @Override
    public boolean addGroupPrivateShareReceivers(@NonNull ConfInstInfo meeting, @NonNull long[] userIDs ) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return addGroupPrivateShareReceiversImpl(meetingToBytes(meeting), userIDs);
    }

    /**
     * This false, like the false fallback in the other boolean queries, makes an uninitialized SDK
     * read as "feature off", so these methods cannot be used to detect initialization.
     */
    @Override
    public boolean isAudioShareEnabled(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAudioShareEnabledImpl(meetingToBytes(meeting));
    }
    @Override
    public boolean resumeShare(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return resumeShareImpl(meetingToBytes(meeting));
    }
    @Override
    public boolean stopShare(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return stopShareImpl(meetingToBytes(meeting));
    }

    /**
     * Returns false without reading the buffer when the SDK is not initialized. A caller feeding
     * frames in a loop therefore gets the same false it would get for a frame the native side
     * rejected.
     */
    @Override
    public boolean feedFrameRawData(@NonNull ConfInstInfo meeting, int format, int width, int height, int sizeImage, int left, int top, int display, @NonNull ByteBuffer data) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return feedFrameRawDataImpl(meetingToBytes(meeting), format, width, height, sizeImage, left, top, display, data);
    }

    /**
     * The void wrappers return silently when the SDK is not initialized, so the caller gets no
     * sign that the setting was not applied.
     */
    @Override
    public void enableAudioShare(@NonNull ConfInstInfo meeting, boolean enabled) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        enableAudioShareImpl(meetingToBytes(meeting), enabled);
    }

    @Override
    public void enableGroupPrivateShare(@NonNull ConfInstInfo meeting, boolean enabled) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return;
        }
        enableGroupPrivateShareImpl(meetingToBytes(meeting), enabled);
    }

    @Override
    public boolean disableAttendeeAnnotationForMySharedContent(@NonNull ConfInstInfo meeting, boolean disabled) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return disableAttendeeAnnotationForMySharedContentImpl(meetingToBytes(meeting), disabled);
    }

    /**
     * The Bitmap reference is passed straight to native code; this wrapper neither copies nor
     * recycles it.
     */
    @Override
    public boolean feedFrameBitMap(@NonNull ConfInstInfo meeting, @NonNull Bitmap bitmap) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return feedFrameBitMapImpl(meetingToBytes(meeting), bitmap);
    }

    @Override
    public boolean setShareType(@NonNull ConfInstInfo meeting, boolean enableAudio, boolean enablePureVideo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setShareTypeImpl(meetingToBytes(meeting), enableAudio, enablePureVideo);
    }

    @Override
    public boolean setCaptureObject(@NonNull ConfInstInfo meeting, boolean enableAudio, boolean enableVideo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setCaptureObjectImpl(meetingToBytes(meeting), enableAudio, enableVideo);
    }

    @Override
    public boolean removeGroupPrivateShareReceivers(@NonNull ConfInstInfo meeting, @NonNull long[] userIDs) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return removeGroupPrivateShareReceiversImpl(meetingToBytes(meeting), userIDs);
    }

    @Override
    public boolean enableShowAnnotatorName(@NonNull ConfInstInfo meeting, boolean visibly) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return enableShowAnnotatorNameImpl(meetingToBytes(meeting), visibly);
    }

    /**
     * Null has two meanings here: either the SDK is not initialized or the native getter itself
     * returned null.
     */
    @Nullable
    @Override
    public long[] getGroupPrivateShareReceivers(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return null;
        }
        return getGroupPrivateShareReceiversImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean needPromptSaveAnnotationInBOWhenRecvShareFromMasterRoom(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return needPromptSaveAnnotationInBOWhenRecvShareFromMasterRoomImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean isShowAnnotatorName(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isShowAnnotatorNameImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean isAttendeeAnnotationDisabledForMySharedContent(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isAttendeeAnnotationDisabledForMySharedContentImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean pauseShare(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return pauseShareImpl(meetingToBytes(meeting));
    }

    /**
     * 0 is returned when the SDK is not initialized and cannot be told apart from a native result
     * of 0.
     */
    @Override
    public long getMySendingShareSourceId(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return 0;
        }
        return getMySendingShareSourceIdImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean isSendingShare(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isSendingShareImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean isGroupPrivateShareEnabled(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isGroupPrivateShareEnabledImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean isVideoShareEnabled(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isVideoShareEnabledImpl(meetingToBytes(meeting));
    }

    /**
     * A false result may mean either an uninitialized SDK or a refusal from the native side.
     */
    @Override
    public boolean startShare(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return startShareImpl(meetingToBytes(meeting));
    }

    @Override
    public boolean isShareToBORoomsAvailable(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareToBORoomsAvailableImpl(meetingToBytes(meeting));
    }


    /**
     * Follows the same check-then-forward pattern. From here on, each native method is declared
     * right after its wrapper and names the encoded meeting confInstInfoData.
     */
    @Override
    public boolean isShareRecording(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareRecordingImpl(meetingToBytes(meeting));
    }

    private native boolean isShareRecordingImpl(byte[] confInstInfoData);

    @Override
    public boolean updateShareMode(@NonNull ConfInstInfo meeting, boolean isCameraShare, boolean isWbShare) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return updateShareModeImpl(meetingToBytes(meeting), isCameraShare, isWbShare);
    }

    private native boolean updateShareModeImpl(byte[] confInstInfoData, boolean isCameraShare, boolean isWbShare);

    /**
     * The flag is named disable but is forwarded unchanged as the second native argument; the Java
     * side does not invert it.
     */
    @Override
    public boolean setShareLockEnabled(@NonNull ConfInstInfo meeting, boolean disable) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setShareLockEnabledImpl(meetingToBytes(meeting), disable);
    }

    private native boolean setShareLockEnabledImpl(byte[] confInstInfoData, boolean disable);

    /**
     * Returns false while the SDK is not initialized, so a sharing-availability check made before
     * setup finishes reports sharing as unavailable.
     */
    @Override
    public boolean canShare(@NonNull ConfInstInfo meeting) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return canShareImpl(meetingToBytes(meeting));
    }

    private native boolean canShareImpl(byte[] confInstInfoData);

    /**
     * Unlike feedFrameRawData, this takes a row stride and a sub-rectangle (rectX, rectY,
     * rectWidth, rectHeight) of the frame. All of these are forwarded without checks against width
     * or height.
     */
    @Override
    public boolean sendShareFrame(@NonNull ConfInstInfo meeting, int width, int height, int stride, int rectX, int rectY, int rectWidth, int rectHeight, ByteBuffer pixels) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return sendShareFrameImpl(meetingToBytes(meeting), width, height, stride, rectX, rectY, rectWidth, rectHeight, pixels);
    }

    private native boolean sendShareFrameImpl(byte[] confInstInfoData, int width, int height, int stride, int rectX, int rectY, int rectWidth, int rectHeight, ByteBuffer pixels);
}
