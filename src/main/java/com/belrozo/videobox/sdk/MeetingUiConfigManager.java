/*
 * Holds the meeting-screen options in one process-wide instance. Setters store plain fields and
 * getters read them back, with no persistence, so values last for the life of the process and the
 * last write wins, whichever setter made it. Some answers are derived instead of stored. The
 * custom-UI checks come from the activity class SdkConfManager reports, the top and meeting
 * activities come from ZMActivity's front activity, and two view answers are bit tests on
 * meetingViewsOptions. Local video order updates fan out to the registered listeners on the
 * caller's thread.
 */
package com.belrozo.videobox.sdk;

import android.app.Activity;
import android.media.AudioDeviceInfo;

import com.belrozo.videobox.conference.ui.ZmConfActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.sdk.ICustomShareOptionItem;
import us.zoom.sdk.NewMeetingActivity;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * The meeting-screen options the app sets through the SDK (MeetingSettingsHelper, MeetingOptions,
 * MeetingUiService), read back by the meeting screens. Several setters are the same option under
 * the names of the two API generations.
 */
public class MeetingUiConfigManager {
    private static final MeetingUiConfigManager instance = new MeetingUiConfigManager();

    /** The activity that shows the SDK's disclaimer dialogs, set by MeetingSettingsHelper. */
    public Activity disclaimerActivity;
    /** The app's own activity, used when no meeting screen is up. */
    public Activity userActivity;

    private boolean cameraSharing;
    private boolean changeToAttendeeHidden;
    private boolean promoteToPanelistHidden;
    private boolean disconnectAudioHidden;
    private boolean freeMeetingUpgradeTipsDisabled;
    private boolean javaScriptForShareWebViewEnabled;
    private boolean joinMeetingNamePasswordDialogHidden;
    private boolean meetingInviteUrlHidden;
    private boolean reactionsHidden;
    /**
     * The only option that starts true; the other booleans start false, the ints start at 0, and
     * the strings and devices start at null.
     */
    private boolean minimizeMeetingEnabled = true;
    private boolean miniMeetingShown;
    private boolean noBottomToolbar;
    private boolean noChatMsgToast;
    private boolean noDialInViaPhone;
    private boolean noDialOutToPhone;
    private boolean noMeetingEndMessage;
    private boolean noMeetingErrorMessage;
    private boolean noRecord;
    private boolean noTitlebar;
    private boolean noUnmuteConfirmDialog;
    private boolean noWebinarRegisterDialog;
    private boolean switchVideoLayoutByUserCountEnabled;
    private int switchVideoLayoutThreshold;
    /**
     * A flag word: isPListDisabled and isAnnotateEnabled each test one bit of it, and any other
     * bits are kept but not read here.
     */
    private int meetingViewsOptions;
    private String customMeetingId;
    private AudioDeviceInfo preferredAudioInputDevice;
    private AudioDeviceInfo preferredAudioOutputDevice;
    private final List<ICustomShareOptionItem> customShareOptions = new ArrayList<>();
    /**
     * Holds Integer ids; add and contains box the int, so ids match by value, and an added id
     * stays hidden until clearHiddenShareOptions.
     */
    private final List<Integer> hiddenShareOptions = new ArrayList<>();
    /**
     * Copy-on-write so that notifyLocalVideoOrderUpdated can iterate while another thread adds a
     * listener.
     */
    private final List<LocalVideoOrderListener> localVideoOrderListeners = new CopyOnWriteArrayList<>();

    public interface LocalVideoOrderListener {
        void onLocalVideoOrderUpdated(List<Long> videoOrder);
    }

    public static MeetingUiConfigManager getInstance() {
        return instance;
    }

    /** The app set its own meeting activity (MeetingUiService.setNewMeetingUI). */
    public boolean isCustomMeetingUI() {
        // Any class other than NewMeetingActivity itself, a subclass included, counts as custom.
        // With no hub set, SdkConfManager reports NewMeetingActivity, so the answer is false.
        return !NewMeetingActivity.class.equals(SdkConfManager.getInstance().getConfActivityImplClass());
    }

    public boolean isCustomUiEnabled() {
        // Gives the same answer as isCustomMeetingUI under another name, as do isZoomUiCustomized
        // and shouldHideDialogs, so dialogs are hidden exactly when the meeting UI is custom.
        return isCustomMeetingUI();
    }

    public boolean isZoomUiCustomized() {
        return isCustomMeetingUI();
    }

    public Activity getTopActivity() {
        Activity front = ZMActivity.getFrontActivity();
        // Falls back to userActivity only when no front activity is known, and that field is null
        // if the app never set it.
        return front != null ? front : userActivity;
    }

    public ZmConfActivity getConfActivity() {
        Activity front = ZMActivity.getFrontActivity();
        // Null when nothing is in front, or when the front activity is another screen such as the
        // app's own; SDKConfUIHost takes that null to mean no meeting screen.
        return front instanceof ZmConfActivity ? (ZmConfActivity) front : null;
    }

    public boolean shouldHideDialogs() {
        return isCustomMeetingUI();
    }

    public void setCameraSharing(boolean sharing) {
        cameraSharing = sharing;
    }

    public boolean isSharingCamera() {
        return cameraSharing;
    }

    public void setChangeToAttendeeHidden(boolean hidden) {
        changeToAttendeeHidden = hidden;
    }

    /**
     * Writes the same field as setChangeToAttendeeHidden, so whichever of the two was called last
     * decides.
     */
    public void setHiddenChangeToAttendee(boolean hidden) {
        changeToAttendeeHidden = hidden;
    }

    public boolean isChangeToAttendeeHidden() {
        return changeToAttendeeHidden;
    }

    public void setPromoteToPanelistHidden(boolean hidden) {
        promoteToPanelistHidden = hidden;
    }

    public void setHiddenPromoToPanelist(boolean hidden) {
        promoteToPanelistHidden = hidden;
    }

    public boolean isPromoteToPanelistHidden() {
        return promoteToPanelistHidden;
    }

    public void setDisconnectAudioHidden(boolean hidden) {
        disconnectAudioHidden = hidden;
    }

    public void setHideDisconnectAudio(boolean hidden) {
        disconnectAudioHidden = hidden;
    }

    public boolean isDisconnectAudioHidden() {
        return disconnectAudioHidden;
    }

    public void setFreeMeetingUpgradeTipsDisabled(boolean disabled) {
        freeMeetingUpgradeTipsDisabled = disabled;
    }

    public void setDisableFreeMeetingNeedAdminUpgradeTips(boolean disabled) {
        freeMeetingUpgradeTipsDisabled = disabled;
    }

    /** The free-meeting pay reminders are the upgrade tips. */
    public boolean isPayReminderDisabled() {
        return freeMeetingUpgradeTipsDisabled;
    }

    public void setJavaScriptForShareWebViewEnabled(boolean enabled) {
        javaScriptForShareWebViewEnabled = enabled;
    }

    public void setEnableJavaScriptForShareWebView(boolean enabled) {
        javaScriptForShareWebViewEnabled = enabled;
    }

    public boolean isJavaScriptForShareWebViewEnabled() {
        return javaScriptForShareWebViewEnabled;
    }

    public void setJoinMeetingNamePasswordDialogHidden(boolean hidden) {
        joinMeetingNamePasswordDialogHidden = hidden;
    }

    public void setHideJoinMeetingNamePasswordDialog(boolean hidden) {
        joinMeetingNamePasswordDialogHidden = hidden;
    }

    public boolean isJoinMeetingNamePasswordDialogHidden() {
        return joinMeetingNamePasswordDialogHidden;
    }

    public void setMeetingInviteUrlHidden(boolean hidden) {
        meetingInviteUrlHidden = hidden;
    }

    public void setHideMeetingInviteUrl(boolean hidden) {
        meetingInviteUrlHidden = hidden;
    }

    public boolean isMeetingInviteUrlHidden() {
        return meetingInviteUrlHidden;
    }

    public void setReactionsHidden(boolean hidden) {
        reactionsHidden = hidden;
    }

    public void setHideReactionsOnMeetingUI(boolean hidden) {
        reactionsHidden = hidden;
    }

    /**
     * Reads the flag that setReactionsHidden and setHideReactionsOnMeetingUI both write.
     */
    public boolean isEmojiReactionHidden() {
        return reactionsHidden;
    }

    public void setMinimizeMeetingEnabled(boolean enabled) {
        minimizeMeetingEnabled = enabled;
    }

    public boolean isMinimizeMeetingEnabled() {
        return minimizeMeetingEnabled;
    }

    public void setMiniMeetingShown(boolean shown) {
        miniMeetingShown = shown;
    }

    public boolean isMiniMeetingShown() {
        return miniMeetingShown;
    }

    public void setNoBottomToolbar(boolean no) {
        noBottomToolbar = no;
    }

    public boolean isNoBottomToolbar() {
        return noBottomToolbar;
    }

    public void setNoChatMsgToast(boolean no) {
        noChatMsgToast = no;
    }

    public void setNoDialInViaPhone(boolean no) {
        noDialInViaPhone = no;
    }

    public void setNoDialOutToPhone(boolean no) {
        noDialOutToPhone = no;
    }

    public void setNoMeetingEndMessage(boolean no) {
        noMeetingEndMessage = no;
    }

    public void setNoMeetingErrorMessage(boolean no) {
        noMeetingErrorMessage = no;
    }

    public boolean isNoMeetingErrorMessage() {
        return noMeetingErrorMessage;
    }

    public void setNoRecord(boolean no) {
        noRecord = no;
    }

    public boolean isRecordDisabled() {
        // Set through setNoRecord; true means recording is off.
        return noRecord;
    }

    public void setNoTitlebar(boolean no) {
        noTitlebar = no;
    }

    public boolean isNoTitlebar() {
        return noTitlebar;
    }

    public void setNoUnmuteConfirmDialog(boolean no) {
        noUnmuteConfirmDialog = no;
    }

    public void setNoWebinarRegisterDialog(boolean no) {
        noWebinarRegisterDialog = no;
    }

    public boolean isWebinarRegisterDialogDisabled() {
        // Set through setNoWebinarRegisterDialog; true means the register dialog is not shown.
        return noWebinarRegisterDialog;
    }

    public void setSwitchVideoLayoutByUserCountEnabled(boolean enabled) {
        switchVideoLayoutByUserCountEnabled = enabled;
    }

    public boolean isSwitchVideoLayoutByUserCountEnabled() {
        return switchVideoLayoutByUserCountEnabled;
    }

    public void setSwitchVideoLayoutThreshold(int threshold) {
        // Stores the count as given; zero or negative values are not rejected.
        switchVideoLayoutThreshold = threshold;
    }

    public void setVideoLayoutUserCountThreshold(int threshold) {
        switchVideoLayoutThreshold = threshold;
    }

    public int getSwitchVideoLayoutThreshold() {
        // Returns the threshold from either setter; it is 0 until one of them is called.
        return switchVideoLayoutThreshold;
    }

    public int getVideoLayoutUserCountThreshold() {
        // Returns the same value as getSwitchVideoLayoutThreshold.
        return switchVideoLayoutThreshold;
    }

    /** MeetingOptions.meeting_views_options, read here as flags: bit 1 hides the participant list (this class's own reading; the callers name no flag constants). */
    public void setMeetingViewsOptions(int options) {
        meetingViewsOptions = options;
    }

    public boolean isPListDisabled() {
        // Tests the lowest bit: options 1 or 3 give true, and 0 or 2 give false.
        return (meetingViewsOptions & 1) != 0;
    }

    /** The whiteboard/annotation toolbar stays unless the views options hide it (bit 2). */
    public boolean isAnnotateEnabled() {
        // A clear bit means enabled: options 0 or 1 give true, and 2 or 3 give false.
        return (meetingViewsOptions & 2) == 0;
    }

    /** MeetingOptions.custom_meeting_id: shown as the meeting title instead of the number. */
    public void setCustomMeetingId(String id) {
        customMeetingId = id;
    }

    public String getCustomMeetingTitle() {
        // Returns what setCustomMeetingId stored; null until it is called.
        return customMeetingId;
    }

    public void setPreferredAudioInputDevice(AudioDeviceInfo device) {
        preferredAudioInputDevice = device;
    }

    public AudioDeviceInfo getPreferredAudioInputDevice() {
        // Null until set; the stored device object is handed back as it was given.
        return preferredAudioInputDevice;
    }

    public void setPreferredAudioOutputDevice(AudioDeviceInfo device) {
        preferredAudioOutputDevice = device;
    }

    public AudioDeviceInfo getPreferredAudioOutputDevice() {
        return preferredAudioOutputDevice;
    }

    public void addCustomShareOption(ICustomShareOptionItem item) {
        // Appends in call order with duplicates kept; only clearCustomShareOptions removes items.
        customShareOptions.add(item);
    }

    public void clearCustomShareOptions() {
        customShareOptions.clear();
    }

    public List<ICustomShareOptionItem> getCustomShareOptions() {
        // Hands back the internal list itself, not a copy, so a caller's changes alter this state
        // and later additions show through.
        return customShareOptions;
    }

    public void addHiddenShareOption(int optionId) {
        hiddenShareOptions.add(optionId);
    }

    public void clearHiddenShareOptions() {
        hiddenShareOptions.clear();
    }

    public boolean isShareOptionHidden(int optionId) {
        return hiddenShareOptions.contains(optionId);
    }

    public void addLocalVideoOrderListener(LocalVideoOrderListener listener) {
        // Skips null and any listener already present (by equals), so each one hears an update
        // once.
        if (listener != null && !localVideoOrderListeners.contains(listener)) {
            localVideoOrderListeners.add(listener);
        }
    }

    public void notifyLocalVideoOrderUpdated(List<Long> videoOrder) {
        // Each listener is called in registration order on the calling thread and gets the same
        // list object.
        for (LocalVideoOrderListener listener : localVideoOrderListeners) {
            listener.onLocalVideoOrderUpdated(videoOrder);
        }
    }
}
