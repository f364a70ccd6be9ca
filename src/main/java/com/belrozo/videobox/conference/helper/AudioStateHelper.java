package com.belrozo.videobox.conference.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.sdk.SdkConfManager;

import us.zoom.core.helper.LogHelper;
import us.zoom.uicommon.activity.ZMActivity;

/**
 * Opens, brings back and hides the meeting screen: the activity the app set for meetings
 * (SdkConfManager), or the SDK's own.
 */
public class AudioStateHelper {

    /** Starts the meeting screen with the given intent flags (a new task when not from an activity). */
    public static void startConfActivity(Context context, int flags) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SdkConfManager.getInstance().getConfActivityImplClass());
        intent.addFlags(flags);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Brings the running meeting screen back to the front; reorder keeps its state as it was. */
    public static void returnToConf(Context context, boolean reorder) {
        startConfActivity(context, reorder ? Intent.FLAG_ACTIVITY_REORDER_TO_FRONT : 0);
    }

    /** Extra of the meeting screen's intent: the preview URL of a zapp share started from the PT app. */
    public static final String EXTRA_SHARE_PREVIEW_URL = "share_preview_url";

    /** Brings the meeting screen to the front to show the share preview of the given URL. */
    public static void showSharePreview(Activity activity, String previewUrl) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, SdkConfManager.getInstance().getConfActivityImplClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra(EXTRA_SHARE_PREVIEW_URL, previewUrl);
        activity.startActivity(intent);
    }

    /** As returnToConf, with a request code for the calling activity's result (-1: none). */
    public static void returnToConf(Context context, int requestCode) {
        if (requestCode >= 0 && context instanceof Activity) {
            Intent intent = new Intent(context, SdkConfManager.getInstance().getConfActivityImplClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            ((Activity) context).startActivityForResult(intent, requestCode);
            return;
        }
        returnToConf(context, true);
    }

    /** The height of the activity's content area (the window's visible height until it is laid out). */
    public static int getContentHeight(@NonNull ZMActivity activity) {
        View content = activity.findViewById(android.R.id.content);
        if (content != null && content.getHeight() > 0) {
            return content.getHeight();
        }
        return us.zoom.libtools.utils.UiUtils.getVisibleWindowHeight(activity);
    }

    public static boolean isConfActivityInForeground() {
        Activity front = ZMActivity.getFrontActivity();
        return front != null && SdkConfManager.getInstance().getConfActivityImplClass().isInstance(front);
    }

    public static boolean isConfInBackground() {
        return !isConfActivityInForeground();
    }

    /** Hides the meeting screen; the meeting goes on. */
    public static void minimize(Activity activity) {
        if (activity != null) {
            activity.moveTaskToBack(true);
        }
    }

    /** Users put on hold are announced by a notification only while the meeting screen is not in front. */
    public static boolean shouldNotifyOnHoldUsers() {
        return isConfInBackground();
    }

    /**
     * Asks the user to allow picture-in-picture for the app: opens the system's picture-in-picture
     * setting of this app (Android 8 and later), for the pip session that needs it.
     */
    public static void requestPipPermission(@NonNull Activity activity, @Nullable String pipSessionId) {
        Intent intent = new Intent("android.settings.PICTURE_IN_PICTURE_SETTINGS",
                Uri.parse("package:" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogHelper.e("AudioStateHelper", "no picture-in-picture settings for session " + pipSessionId);
        }
    }

    /**
     * A meeting state screen (on hold) was shown or hidden: the audio is held or given back with it, so
     * the SDK hears the current audio source again.
     */
    public static void onVisibilityChanged(int visibility, @NonNull View view) {
        refreshStatus();
    }

    /**
     * A paused camera share went live again (the camera, and with it the meeting's audio/video
     * session, is back in use): the SDK is told the current audio source again.
     */
    public static void onCameraShareResumed(@Nullable Activity activity) {
        refreshStatus();
    }

    /**
     * After a user's audio changed: the SDK is told the current audio source type again (the room
     * status keeps it in its view mode, as the audio managers set it).
     */
    public static void refreshStatus() {
        SdkConfManager.getInstance().onAudioSourceTypeChanged(ConfInstMgr.getInstance().getRoomStatus().getViewMode());
    }

    /**
     * Tells the listener when the activity becomes active (started) and inactive (stopped), until
     * the activity is destroyed.
     */
    public static void addListener(@NonNull androidx.lifecycle.LifecycleOwner owner,
            @NonNull com.belrozo.videobox.conference.viewmodel.livedata.AudioStateListener listener) {
        owner.getLifecycle().addObserver(new androidx.lifecycle.DefaultLifecycleObserver() {
            @Override
            public void onStart(@NonNull androidx.lifecycle.LifecycleOwner source) {
                listener.onActive();
            }

            @Override
            public void onStop(@NonNull androidx.lifecycle.LifecycleOwner source) {
                listener.onInactive();
            }
        });
    }

    /** The audio source button shows whether the loudspeaker (selected) or the earpiece plays the meeting. */
    public static void bindAudioSourceButton(@NonNull Activity activity, @Nullable android.widget.ImageView button) {
        if (button == null) {
            return;
        }
        com.belrozo.videobox.confapp.AudioSessionMgr audioMgr =
                com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        button.setSelected(audioMgr != null && audioMgr.getLoudSpeakerStatus());
    }

    public static void refreshAudioButton(@NonNull Activity activity, @Nullable android.widget.ImageView button) {
        bindAudioSourceButton(activity, button);
    }

    /** Switches the meeting's sound between the loudspeaker and the earpiece. */
    public static void switchAudioSource(@Nullable Activity activity) {
        com.belrozo.videobox.confapp.AudioSessionMgr audioMgr =
                com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();
        if (audioMgr == null) {
            return;
        }
        audioMgr.setLoudSpeakerStatus(!audioMgr.getLoudSpeakerStatus());
    }

    /** The tip for attendees that the webinar ended for them. */
    @NonNull
    public static String getEndWebinarMessage(@NonNull Context context) {
        return context.getString(us.zoom.videomeetings.R.string.zm_gr_webinar_ended_for_attendees);
    }

    /** The tip that the user (info's title) ended or refused this user's camera control. */
    @NonNull
    public static String getDeclineMessage(@NonNull Context context,
            @NonNull com.belrozo.videobox.conference.viewmodel.model.ui.TitledTimestampInfo info) {
        String name = info.getTitle();
        return context.getString(us.zoom.videomeetings.R.string.zm_fecc_msg_stop_245134, name == null ? "" : name);
    }

    /** Opens the in-meeting settings. */
    public static void showSettings(@NonNull Activity activity) {
        try {
            activity.startActivity(new Intent(activity, com.belrozo.videobox.InMeetingSettingsActivity.class));
        } catch (ActivityNotFoundException e) {
            LogHelper.e("AudioStateHelper", e, "showSettings");
        }
    }

    /** The toolbar container takes the window insets again (after it is bound or the configuration changed). */
    public static void updateLayoutPadding(@NonNull Activity activity, @Nullable android.view.ViewGroup container) {
        if (container != null) {
            androidx.core.view.ViewCompat.requestApplyInsets(container);
        }
    }

    public static void bindContainer(@NonNull Activity activity, @Nullable android.view.ViewGroup container) {
        updateLayoutPadding(activity, container);
    }

    /** The captions button shows while captions are allowed in the meeting. */
    public static void refreshCaptionButton(@Nullable View button) {
        if (button != null) {
            button.setVisibility(CaptionHelper.isCaptionsAllowed() ? View.VISIBLE : View.GONE);
        }
    }

    /** The audio tip shows the current audio state. */
    public static void refreshAudioState(@Nullable androidx.fragment.app.FragmentManager fragmentManager) {
        com.belrozo.videobox.conference.ui.tip.ZmNewAudioTip.updateIfExists(fragmentManager);
    }

    public static void onRegulatedUserStatusChanged(@Nullable androidx.fragment.app.FragmentActivity activity) {
        if (activity != null) {
            refreshAudioState(activity.getSupportFragmentManager());
        }
    }

    /**
     * The presenting prompt: the avatar and name of the user sharing in the meeting; the bar is
     * hidden while no one shares.
     */
    public static void showPresenterInfo(@Nullable Activity activity, @Nullable android.widget.LinearLayout bar,
            @Nullable com.belrozo.videobox.view.AvatarView avatarView, @Nullable android.widget.TextView nameText) {
        if (activity == null || bar == null) {
            return;
        }
        us.zoom.share.base.data.ShareSource source =
                us.zoom.share.base.ShareComponent.INSTANCE.getCommonShareUtil().getActiveASShareSource(false);
        com.belrozo.videobox.confapp.CmmUser sharer = null;
        if (source != null) {
            com.belrozo.videobox.conference.jni.confinst.IConfInst confInst =
                    ConfInstMgr.getInstance().getConfInst(source.getInstanceType());
            sharer = confInst == null ? null : confInst.getUserById(source.getSharerId());
        }
        if (sharer == null) {
            bar.setVisibility(View.GONE);
            return;
        }
        String name = sharer.getScreenName();
        if (nameText != null) {
            nameText.setText(name);
        }
        if (avatarView != null) {
            avatarView.show(new com.belrozo.videobox.view.AvatarView.AvatarOptions(0, true)
                    .setName(name, String.valueOf(sharer.getNodeId())).setPath(sharer.getSmallPicPath()));
        }
        bar.setVisibility(View.VISIBLE);
    }

    /** The archiving message: what the archiving keeps. */
    @NonNull
    public static CharSequence buildArchiveMessage(@NonNull ZMActivity activity,
            @NonNull com.belrozo.videobox.conference.jni.confinst.IConfStatus confStatus, long options, @NonNull String content) {
        return activity.getString(us.zoom.videomeetings.R.string.zm_msg_meeting_being_archiving_dlg_262229, content);
    }

    /** The archiving message followed by the account owner line, as the archive tip shows it. */
    @NonNull
    public static CharSequence getArchivingInfo(@NonNull ZMActivity activity,
            @NonNull com.belrozo.videobox.conference.jni.confinst.IConfStatus confStatus, long options, @NonNull String content) {
        return withAccountOwner(activity, buildArchiveMessage(activity, confStatus, options, content));
    }

    /** The archive tip text followed by the account owner line. */
    @NonNull
    public static CharSequence buildArchiveTipText(@NonNull ZMActivity activity,
            @NonNull com.belrozo.videobox.conference.jni.confinst.IConfStatus confStatus, long archiveType, @NonNull String tip) {
        return withAccountOwner(activity, tip);
    }

    @NonNull
    private static CharSequence withAccountOwner(@NonNull ZMActivity activity, @NonNull CharSequence text) {
        String owner = activity.getString(us.zoom.videomeetings.R.string.zm_archive_account_owner_msg_262229,
                activity.getString(us.zoom.videomeetings.R.string.zm_archive_account_owner_link_262229));
        return text + "\n" + owner;
    }

    /** Puts where the live stream goes on the live stream panel's label; off clears it. */
    public static void setLiveStreamContent(boolean live, @Nullable View panel, @Nullable String where) {
        android.widget.TextView label = null;
        if (panel instanceof android.widget.TextView) {
            label = (android.widget.TextView) panel;
        } else if (panel instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) panel;
            for (int i = 0; i < group.getChildCount() && label == null; i++) {
                if (group.getChildAt(i) instanceof android.widget.TextView) {
                    label = (android.widget.TextView) group.getChildAt(i);
                }
            }
        }
        if (label != null) {
            label.setText(live && where != null ? where : "");
        }
    }

    /** The notice shown while the host is away. */
    @NonNull
    public static String getNoticeText() {
        return com.belrozo.videobox.VideoBoxApplication.getNonNullInstance()
                .getString(us.zoom.videomeetings.R.string.zm_description_host_will_be_back_267913);
    }

    /** The request that the participant (its label) wants to control this user's camera. */
    @NonNull
    public static String getParticipantLabel(@NonNull Context context,
            @NonNull com.belrozo.videobox.conference.viewmodel.model.ui.ParticipantInfo participant) {
        String name = participant.getLabel();
        return context.getString(us.zoom.videomeetings.R.string.zm_fecc_msg_request_245134, name == null ? "" : name);
    }

    /** Runs callback, for the activity's life, each time the meeting's audio status changes. */
    public static void addCallback(@NonNull ZMActivity activity, @NonNull final Runnable callback) {
        com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel viewModel =
                com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider.getInstance().getConfViewModel(activity);
        if (viewModel == null) {
            return;
        }
        viewModel.getConfLiveData(com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType.AUDIO_STATUS_CHANGED)
                .observe(activity, new androidx.lifecycle.Observer<Object>() {
                    @Override
                    public void onChanged(Object value) {
                        callback.run();
                    }
                });
    }

    /** Runs the task once the activity's window has laid out its views. */
    public static void runWhenReady(@NonNull android.app.Activity activity, @NonNull Runnable task) {
        activity.getWindow().getDecorView().post(task);
    }

    /** Closes the meeting's floating window when it shows. */
    public static void checkAndHidePip() {
        if (com.galsalin.pip.PipManager.INSTANCE.getPipState().isShowing()) {
            com.galsalin.pip.PipManager.INSTANCE.getPipState().close();
        }
    }

    /** The multitasking panel stands half open over the meeting in this activity. */
    public static boolean isInHalfOpenMode(@NonNull Activity activity) {
        return us.zoom.meeting.multitasking.controller.MultitaskingManager.getController().getContainerState()
                == us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum.HALF_SCREEN;
    }

    /** What talkback announces for a chat message received from senderName. */
    @NonNull
    public static String getAnnouncementText(@NonNull Context context, @Nullable String senderName) {
        return context.getString(us.zoom.videomeetings.R.string.zm_accessibility_chat_message_received,
                senderName == null ? "" : senderName);
    }
}
