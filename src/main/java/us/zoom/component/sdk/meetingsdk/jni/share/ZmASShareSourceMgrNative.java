/*
 * Bridges share-source queries and commands for one meeting instance to JNI methods. Every public
 * method follows one path: it first checks MeetingSdkManager.instance.isInitialized() and returns
 * a fixed default (false, 0 or null) when the SDK is not ready. Otherwise it serializes the
 * ConfInstInfo to bytes with ProtoUtils, passes those bytes and its other arguments unchanged to
 * one private native method, and returns that result as it comes back. The class has no fields, so
 * calls share no Java-side state and need no order beyond SDK initialization.
 */
package us.zoom.component.sdk.meetingsdk.jni.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareSourceManager;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

/**
 * Has no fields, so nothing is kept between calls on the Java side. The native methods declared
 * below need a JNI implementation linked at run time; without one, the first call that gets past
 * the initialization check throws UnsatisfiedLinkError.
 */
public class ZmASShareSourceMgrNative implements ShareSourceManager {


    /**
     * Produces the byte form that every native method here takes as its first argument. It runs
     * afresh on each public call, so no encoding is cached and a changed ConfInstInfo is picked up
     * on the next call.
     */
    @NonNull
    private byte[] toMeetingBytes(@NonNull ConfInstInfo confInstInfo) {
        return ProtoUtils.instance.encodeConfInstInfo(confInstInfo);
    }

    /**
     * Returns 0 both when the SDK is not initialized and when getSubscribableShareSourceCountImpl
     * reports zero, so a caller cannot tell the two cases apart from the value alone.
     */
    @Override
    public int getShareCount(@NonNull ConfInstInfo confInstInfo) {
        // The guard runs before encoding, so an uninitialized SDK never reaches ProtoUtils or
        // native code; every public method in this class opens with the same check.
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSubscribableShareSourceCountImpl(toMeetingBytes(confInstInfo));
    }

    /**
     * Forwards shareSourceId and then userId to checkHasRemoteControlPrivilegeImpl; false means
     * either the SDK is not initialized or the native call returned false.
     */
    @Override
    public boolean revokeShareControl(@NonNull ConfInstInfo confInstInfo, long shareSourceId, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return checkHasRemoteControlPrivilegeImpl(toMeetingBytes(confInstInfo), shareSourceId, userId);
    }

    /**
     * The int comes from getOthersViewableShareSourceCountImpl; 0 is also the value used before
     * initialization.
     */
    @Override
    public int getShareMode(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getOthersViewableShareSourceCountImpl(toMeetingBytes(confInstInfo));
    }

    /**
     * The long comes from getShareDataResolutionImpl with the encoded meeting and shareSourceId;
     * 0L is returned before initialization.
     */
    @Override
    public long getShareSourceOwner(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getShareDataResolutionImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    /**
     * Delegates to isShareSourceInRemoteControllingStatusImpl, passing the source id and
     * userIdToBeAssigned in that order.
     */
    @Override
    public boolean assignShareTarget(@NonNull ConfInstInfo confInstInfo, long shareSourceId, long userIdToBeAssigned) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareSourceInRemoteControllingStatusImpl(toMeetingBytes(confInstInfo), shareSourceId, userIdToBeAssigned);
    }

    /**
     * The int comes from getSendingUserIdImpl for this source; 0 before initialization.
     */
    @Override
    public int getShareSourceState(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getSendingUserIdImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean stopShare(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSenderAnnotationSupportedImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    /**
     * All four arguments go to grabRemoteControllingStatusImpl positionally, with the encoded
     * meeting first and the boolean last.
     */
    @Override
    public boolean grabShareControl(@NonNull ConfInstInfo confInstInfo, long shareSourceId, long userId, boolean canUserOperateIdleTimer) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return grabRemoteControllingStatusImpl(toMeetingBytes(confInstInfo), shareSourceId, userId, canUserOperateIdleTimer);
    }

    @Override
    public int getShareState(@NonNull ConfInstInfo confInstInfo) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getShareFocusModeImpl(toMeetingBytes(confInstInfo));
    }

    /**
     * mode is forwarded to setShareFocusModeImpl without any range check here, so any validation
     * happens on the native side.
     */
    @Override
    public boolean setShareMode(@NonNull ConfInstInfo confInstInfo, int mode) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return setShareFocusModeImpl(toMeetingBytes(confInstInfo), mode);
    }

    /**
     * optimizeType is passed through as is, after shareSourceId, to requestSharerSwitchScreenImpl.
     */
    @Override
    public boolean startShareOnScreen(@NonNull ConfInstInfo confInstInfo, long shareSourceId, int optimizeType) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return requestSharerSwitchScreenImpl(toMeetingBytes(confInstInfo), shareSourceId, optimizeType);
    }

    /**
     * The result is whatever isSpotlightImpl returns for the encoded meeting and shareSourceId.
     */
    @Override
    public boolean startShare(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSpotlightImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    /**
     * Each native method here takes the encoded ConfInstInfo as its first argument. They are
     * private, and within this class they are called only from the guarded public methods.
     */
    private native boolean isValidShareSourceIdImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean isPresenterSharingAudioImpl(byte[] confInstInfoData, long shareSourceId);

    private native int getShareSessionTypeImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean isMyShareSourceImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean isShareSourcePausedImpl(byte[] confInstInfoData, long shareSourceId);

    private native int getSendingUserIdImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean isUserSendingASShareImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean requestSharerSwitchScreenImpl(byte[] confInstInfoData, long shareSourceId, int optimizeType);

    private native boolean grabRemoteControllingStatusImpl(byte[] confInstInfoData, long shareSourceId, long UserIdToBeGranted, boolean pauseShare);

    private native boolean checkHasRemoteControlPrivilegeImpl(byte[] confInstInfoData, long shareSourceId, long UserIdToBeRevoke);

    private native boolean isShareSourceInRemoteControllingStatusImpl(byte[] confInstInfoData, long shareSourceId, long UserId);

    private native boolean requestToStartShareDesktopForProctoringModeImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean canISelectShareScreenForProctoringModeImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean isShareContentReceivingImpl(byte[] confInstInfoData, long shareSourceId);

    private native long getShareDataResolutionImpl(byte[] confInstInfoData, long shareSourceId);

    /**
     * Returns raw bytes; getPresenterLayout hands them to its caller without decoding.
     */
    private native byte[] getPresenterLayoutImpl(byte[] confInstInfoData, long shareSourceId);

    private native byte[] getSharerScreensParamImpl(byte[] confInstInfoData, long shareSourceId);

    /**
     * Returns a boxed List<Long> built by native code, which getShareSourceIdsByUserId returns as
     * is.
     */
    private native List<Long> getShareSourceIdsByUserIdImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean setShareFocusModeImpl(byte[] confInstInfoData, int mode);

    private native boolean isSenderAnnotationSupportedImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean isSpotlightImpl(byte[] confInstInfoData, long shareSourceId);

    private native int getOthersViewableShareSourceCountImpl(byte[] confInstInfoData);

    private native int getSubscribableShareSourceCountImpl(byte[] confInstInfoData);

    private native int getShareFocusModeImpl(byte[] confInstInfoData);

    @Override
    public boolean isShareContentReceiving(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareContentReceivingImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean isShareSourcePaused(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareSourcePausedImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean isPresenterSharingAudio(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isPresenterSharingAudioImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean isValidShareSourceId(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isValidShareSourceIdImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    /**
     * Gives null before initialization; otherwise it returns the native byte array undecoded, so
     * parsing is left to the caller.
     */
    @Override
    @Nullable
    public byte[] getPresenterLayout(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getPresenterLayoutImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    /**
     * Returns null rather than an empty list when the SDK is not initialized, so callers must
     * null-check before iterating. userId is passed as the second native argument.
     */
    @Override
    @Nullable
    public List<Long> getShareSourceIdsByUserId(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getShareSourceIdsByUserIdImpl(toMeetingBytes(confInstInfo), userId);
    }

    @Override
    public int getShareSessionType(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getShareSessionTypeImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    /**
     * Takes a user id, not a source id, and forwards it to isUserSendingASShareImpl.
     */
    @Override
    public boolean isUserSendingASShare(@NonNull ConfInstInfo confInstInfo, long userId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isUserSendingASShareImpl(toMeetingBytes(confInstInfo), userId);
    }

    /**
     * Like getPresenterLayout, this returns either null before initialization or the undecoded
     * native bytes.
     */
    @Override
    @Nullable
    public byte[] getSharerScreensParam(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return null;
        }
        return getSharerScreensParamImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean requestToStartShareDesktopForProctoringMode(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return requestToStartShareDesktopForProctoringModeImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean canISelectShareScreenForProctoringMode(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return canISelectShareScreenForProctoringModeImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean isMyShareSource(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isMyShareSourceImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    @Override
    public boolean isShareInSmallGroup(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isShareInSmallGroupImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    /**
     * All three ids are forwarded in the order received: the encoded meeting, shareSourceId, then
     * myShareSrcNodeId.
     */
    @Override
    public boolean isSmallShareViewMirrorMyShare(@NonNull ConfInstInfo confInstInfo, long shareSourceId, long myShareSrcNodeId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return isSmallShareViewMirrorMyShareImpl(toMeetingBytes(confInstInfo), shareSourceId, myShareSrcNodeId);
    }

    private native boolean isShareInSmallGroupImpl(byte[] confInstInfoData, long shareSourceId);

    private native boolean isSmallShareViewMirrorMyShareImpl(byte[] confInstInfoData, long shareSourceId, long myShareSrcNodeId);

    /**
     * A result of 0 can mean no viewers or an uninitialized SDK.
     */
    @Override
    public int getViewerCount(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getViewerCountImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    private native int getViewerCountImpl(byte[] confInstInfoData, long shareSourceId);

    @Override
    public boolean hasShareSourceFocus(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return hasShareSourceFocusImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    private native boolean hasShareSourceFocusImpl(byte[] confInstInfoData, long shareSourceId);

    /**
     * Falls back to 0L before initialization, the same value a native result of zero would give.
     */
    @Override
    public long getShareFrameId(@NonNull ConfInstInfo confInstInfo, long shareSourceId) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return 0;
        }
        return getShareFrameIdImpl(toMeetingBytes(confInstInfo), shareSourceId);
    }

    private native long getShareFrameIdImpl(byte[] confInstInfoData, long shareSourceId);

    /**
     * index is forwarded to setScreenIndexImpl unchecked; no bounds test is done on this side.
     */
    @Override
    public boolean setScreenIndex(@NonNull ConfInstInfo confInstInfo, long shareSourceId, int index) {
        if (!MeetingSdkManager.instance.isInitialized()) {
            return false;
        }
        return setScreenIndexImpl(toMeetingBytes(confInstInfo), shareSourceId, index);
    }

    private native boolean setScreenIndexImpl(byte[] confInstInfoData, long shareSourceId, int index);
}
