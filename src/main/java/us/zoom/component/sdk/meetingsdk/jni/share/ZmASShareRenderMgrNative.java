/*
 * Routes a viewer's handling of incoming shared content to native code: render control (viewing
 * rect, clear, stop, show, listen), remote-control gestures and key input, and render-state
 * queries. Most public methods take the meeting plus an smShareType value, while the two
 * render-state queries take renderInfo instead. Each one checks MeetingSdkManager initialization
 * and returns a fallback when that check fails. Otherwise it forwards the ProtoUtils-encoded
 * meeting and its arguments to the matching native method. No fields are kept, so calls are
 * independent and each re-encodes the meeting.
 */
package us.zoom.component.sdk.meetingsdk.jni.share;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareInputHandler;
import us.zoom.component.sdk.meetingsdk.utils.ProtoUtils;

public class ZmASShareRenderMgrNative implements ShareInputHandler {

    /**
     * Runs only after the initialization check, so no encoding is done when the SDK is not ready.
     */
    @NonNull
    private byte[] meetingToBytes(@NonNull ConfInstInfo meeting) {
        return ProtoUtils.INSTANCE.encodeConfInstInfo(meeting);
    }

    /**
     * Native counterparts of the wrappers. Each takes the encoded meeting first and smShareType
     * second, and charInputRemoteControl calls this first declaration.
     */
    private native boolean chareInputRemoteControlImpl(byte[] meetingInfo, long smShareType, String keyCode);
    private native boolean clearRenderImpl(byte[] meetingInfo, long smShareType);
    private native boolean doubleScrollRemoteControlImpl(byte[] meetingInfo, long smShareType, float param0, float param1);
    private native boolean doubleTapRemoteControlImpl(byte[] meetingInfo, long smShareType, float param0, float param1);
    /**
     * Declared as a plain Object, so the Java side fixes no result type for the rendering rect.
     */
    private native Object getRenderingRectImpl(byte[] meetingInfo, long smShareType);
    private native boolean keyInputRemoteControlImpl(byte[] meetingInfo, long smShareType, int keyCode);
    private native boolean listenToShareContentImpl(byte[] meetingInfo, long smShareType, boolean listen);
    private native boolean longPressRemoteControlImpl(byte[] meetingInfo, long smShareType, float param0, float param1);
    /**
     * The edges are forwarded as left, top, right, bottom without any check that right exceeds
     * left or bottom exceeds top.
     */
    private native boolean setShareWindowViewingRectImpl(byte[] meetingInfo, long smShareType, int left, int top, int right, int bottom);
    private native boolean showShareContentImpl(byte[] meetingInfo, long smShareType, long userId, boolean show);
    private native boolean singleMoveRemoteControlImpl(byte[] meetingInfo, long smShareType, float offsetX, float offsetY);
    private native boolean singleTapRemoteControlImpl(byte[] meetingInfo, long smShareType, float param0, float param1);
    private native boolean startRemoteControlImpl(byte[] meetingInfo, long smShareType);
    private native boolean stopRenderImpl(byte[] meetingInfo, long smShareType);

    @Override
    public boolean setShareWindowViewingRect(@NonNull ConfInstInfo meeting, long smShareType, int left, int top, int right, int bottom) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return setShareWindowViewingRectImpl(meetingToBytes(meeting), smShareType, left, top, right, bottom);
    }

    /**
     * Offsets, like the param0 and param1 coordinates in the tap, long-press and scroll wrappers,
     * are forwarded as floats; this class applies no scaling or unit conversion.
     */
    @Override
    public boolean singleMoveRemoteControl(@NonNull ConfInstInfo meeting, long smShareType, float offsetX, float offsetY) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return singleMoveRemoteControlImpl(meetingToBytes(meeting), smShareType, offsetX, offsetY);
    }

    @Override
    public boolean keyInputRemoteControl(@NonNull ConfInstInfo meeting, long smShareType, int keyCode) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return keyInputRemoteControlImpl(meetingToBytes(meeting), smShareType, keyCode);
    }

    /**
     * Forwards to a native method with a different spelling; the String is passed as given,
     * including an empty string.
     */
    @Override
    public boolean charInputRemoteControl(@NonNull ConfInstInfo meeting, long smShareType, @NonNull String keyCode) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return chareInputRemoteControlImpl(meetingToBytes(meeting), smShareType, keyCode);
    }

    @Override
    public boolean clearRender(@NonNull ConfInstInfo meeting, long smShareType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return clearRenderImpl(meetingToBytes(meeting), smShareType);
    }

    @Override
    public boolean longPressRemoteControl(@NonNull ConfInstInfo meeting, long smShareType, float param0, float param1) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return longPressRemoteControlImpl(meetingToBytes(meeting), smShareType, param0, param1);
    }

    @Override
    public boolean stopRender(@NonNull ConfInstInfo meeting, long smShareType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return stopRenderImpl(meetingToBytes(meeting), smShareType);
    }

    @Override
    public boolean doubleTapRemoteControl(@NonNull ConfInstInfo meeting, long smShareType, float param0, float param1) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return doubleTapRemoteControlImpl(meetingToBytes(meeting), smShareType, param0, param1);
    }

    @Override
    public boolean startRemoteControl(@NonNull ConfInstInfo meeting, long smShareType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return startRemoteControlImpl(meetingToBytes(meeting), smShareType);
    }

    @Override
    public boolean singleTapRemoteControl(@NonNull ConfInstInfo meeting, long smShareType, float param0, float param1) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return singleTapRemoteControlImpl(meetingToBytes(meeting), smShareType, param0, param1);
    }

    /**
     * The userId picks whose shared content to show or hide and is passed through without
     * validation.
     */
    @Override
    public boolean showShareContent(@NonNull ConfInstInfo meeting, long smShareType, long userId, boolean show) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return showShareContentImpl(meetingToBytes(meeting), smShareType, userId, show);
    }

    @Override
    public boolean listenToShareContent(@NonNull ConfInstInfo meeting, long smShareType, boolean listen) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return listenToShareContentImpl(meetingToBytes(meeting), smShareType, listen);
    }

    /**
     * Returns Boolean.FALSE rather than null when the SDK is not initialized, so callers must
     * check the runtime type before treating the result as a rect.
     */
    @Nullable
    @Override
    public Object getRenderingRect(@NonNull ConfInstInfo meeting, long smShareType) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return Boolean.FALSE;
        }
        return getRenderingRectImpl(meetingToBytes(meeting), smShareType);
    }

    @Override
    public boolean doubleScrollRemoteControl(@NonNull ConfInstInfo meeting, long smShareType, float param0, float param1) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return doubleScrollRemoteControlImpl(meetingToBytes(meeting), smShareType, param0, param1);
    }


    /**
     * Takes renderInfo in place of smShareType; a false result covers both an uninitialized SDK
     * and a native false.
     */
    @Override
    public boolean isShareRendering(@NonNull ConfInstInfo meeting, long renderInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareRenderingImpl(meetingToBytes(meeting), renderInfo);
    }

    private native boolean isShareRenderingImpl(byte[] confInstInfoData, long renderInfo);

    /**
     * Uses the same check as isShareRendering, so false is also returned whenever the SDK is not
     * initialized.
     */
    @Override
    public boolean isShareRenderReady(@NonNull ConfInstInfo meeting, long renderInfo) {
        if (!MeetingSdkManager.INSTANCE.isInitialized()) {
            return false;
        }
        return isShareRenderReadyImpl(meetingToBytes(meeting), renderInfo);
    }

    private native boolean isShareRenderReadyImpl(byte[] confInstInfoData, long renderInfo);
}
