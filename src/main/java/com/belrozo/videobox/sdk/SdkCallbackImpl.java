package com.belrozo.videobox.sdk;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.sdk.NewMeetingActivity;

/**
 * The SDK's own hub: answers from the settings the app made through the SDK's public API
 * (ZoomUIService.setNewMeetingUI, MeetingSettingsHelper), and follows the conference flow, so
 * MeetingServiceImpl passes the engine's conf-flow events on to the app as meeting statuses.
 */
public class SdkCallbackImpl implements ConfFlowCallbackHub {
    private static final String TAG = "SdkCallbackImpl";

    /**
     * The app's subclass of NewMeetingActivity saved by MeetingUiServiceImpl.setNewMeetingUI, or
     * NewMeetingActivity itself when none was set or the saved class can't be loaded.
     */
    @NonNull
    @Override
    public Class<? extends FragmentActivity> getConfActivityImplClass() {
        String name = PreferenceUtil.readStringValue("sdk_zoom_ui_activity_new_meeting_ui", null);
        if (name != null) {
            try {
                return Class.forName(name).asSubclass(NewMeetingActivity.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                LogHelper.error(TAG, "getConfActivityImplClass: " + e);
            }
        }
        return NewMeetingActivity.class;
    }

    @Override
    public boolean isCameraForceDisabled() {
        return PreferenceUtil.readBooleanValue("sdk_force_disable_camera", false);
    }

    // The SDK's own meeting UI has nothing to do on the flow's own and module events (a custom UI's)
    @Override
    public void onConfFlowEvent() {
    }

    @Override
    public void onConfFlowModuleEvent(int module) {
    }

    @Override
    public void onModuleFlowStarted() {
    }

    @Override
    public void onModuleFlowStopped() {
    }
}
