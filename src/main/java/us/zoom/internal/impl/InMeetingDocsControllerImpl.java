/*
 * Implements the in-meeting docs controller by forwarding to the docs engine helper. A setter
 * returns INVALID_PARAMETER for a null option and WRONG_USAGE outside a meeting before it reaches
 * the engine. Otherwise it sends the enum's ordinal and maps the engine's result code. Getters
 * range-check the engine's int and fall back to the None constant, so the SDK enum order must
 * match the engine's numbering.
 */
package us.zoom.internal.impl;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import us.zoom.internal.EnumMapping;
import us.zoom.internal.SDKDocsHomeActivity;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKDocsHelper;
import us.zoom.sdk.CannotShareReasonType;
import us.zoom.sdk.InMeetingDocsController;
import us.zoom.sdk.MobileRTCSDKError;

/**
 * docs in the meeting: the create and share options go to the engine by their option index
 * (the order of the SDK enums), the sharing state is read from the engine, and the docs home page
 * opens in SDKDocsHomeActivity.
 */
public class InMeetingDocsControllerImpl implements InMeetingDocsController {

    /**
     * Each setEvent call replaces it, null is accepted, and setEvent always reports success.
     */
    private InMeetingDocsEvent event;

    @Override
    public MobileRTCSDKError setEvent(InMeetingDocsEvent inMeetingDocsEvent) {
        this.event = inMeetingDocsEvent;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public boolean isSupportDocs() {
        return ZoomMeetingSDKDocsHelper.getInstance().isSupportDocs();
    }

    @Override
    public MobileRTCSDKError setDocsCreateOption(SDKDocsCreateOption option) {
        if (option == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // Reordering the enum's constants changes the number sent: the third declared constant
        // goes out as 2.
        return SdkErrorHelper.toSDKError(ZoomMeetingSDKDocsHelper.getInstance().setDocsCreateOption(option.ordinal()));
    }

    @Override
    public boolean canSetDocsOption() {
        return ZoomMeetingSDKDocsHelper.getInstance().canSetDocsOption();
    }

    /** None when the engine has no create option to give or gives one the SDK does not name. */
    @Override
    public SDKDocsCreateOption getDocsCreateOption() {
        // One-slot out-parameter whose value is read only when the engine call returns true.
        int[] option = new int[1];
        if (!ZoomMeetingSDKDocsHelper.getInstance().getDocsCreateOption(option)) {
            return SDKDocsCreateOption.SDKDocsCreateOption_None;
        }
        SDKDocsCreateOption[] values = SDKDocsCreateOption.values();
        // With three constants, an engine value of 3 or -1 yields None rather than an index
        // exception.
        return option[0] >= 0 && option[0] < values.length ? values[option[0]] : SDKDocsCreateOption.SDKDocsCreateOption_None;
    }

    @Override
    public boolean isOtherSharingDocs() {
        return ZoomMeetingSDKDocsHelper.getInstance().isOtherSharingDocs();
    }

    @Override
    public boolean isSharingDocsOut() {
        return ZoomMeetingSDKDocsHelper.getInstance().isDocsSharingPresenter();
    }

    @Override
    public CannotShareReasonType canStartShareDoc() {
        return EnumMapping.mapCannotShareReason(ZoomMeetingSDKDocsHelper.getInstance().canStartShareDoc());
    }

    @Override
    public MobileRTCSDKError setDocsShareOption(SDKDocsShareOption option) {
        if (option == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        return SdkErrorHelper.toSDKError(ZoomMeetingSDKDocsHelper.getInstance().setDocsShareOption(option.ordinal()));
    }

    /** None when the engine gives an option the SDK does not name. */
    @Override
    public SDKDocsShareOption getDocsShareOption() {
        // This engine call returns the value directly with no success flag, so only the range
        // check below guards it.
        int option = ZoomMeetingSDKDocsHelper.getInstance().getDocsShareOption();
        SDKDocsShareOption[] values = SDKDocsShareOption.values();
        return option >= 0 && option < values.length ? values[option] : SDKDocsShareOption.SDKDocsShareOption_None;
    }

    @Override
    public MobileRTCSDKError showDocsHomeView(FragmentActivity fragmentActivity) {
        if (fragmentActivity == null) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        // The checks run in this order, so a null activity reports INVALID_PARAMETER even outside
        // a meeting, and feature support is only asked once a meeting is in progress.
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        if (!isSupportDocs()) {
            return MobileRTCSDKError.SDKERR_MEETING_DONT_SUPPORT_FEATURE;
        }
        // Launched from the caller's activity, so it joins that activity's task without a new-task
        // flag; SUCCESS only means the launch was requested.
        fragmentActivity.startActivity(new Intent(fragmentActivity, SDKDocsHomeActivity.class));
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }
}
