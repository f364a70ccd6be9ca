package com.belrozo.videobox.utils.meeting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.UserSettingProvider;
import com.belrozo.videobox.common.user.PTUserSetting;
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMConfIntentWrapper;
import com.belrozo.videobox.confapp.meeting.premeeting.confIntent.ZMSwitchCallConfIntentWrapper;
import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.IStartConfrence;
import com.belrozo.videobox.confapp.meeting.premeeting.joinscene.ZMStartF2FMeeting;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.jni.ZmConfApp;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.view.ScheduledMeetingItem;
import com.belrozo.videobox.view.schedule.AlterHostData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DialogUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * Starting, joining and returning to meetings from the meeting lists, and the alternative hosts
 * of a scheduled meeting.
 */
public final class AlterHostUtils {
    private static final String TAG = "AlterHostUtils";

    /** The waiting dialog shown while a meeting is transferred to this device. */
    private static final String TRANSFER_WAITING_DIALOG_TAG = "join_onzoom_waiting_dialog";

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private AlterHostUtils() {
    }

    /** Runs the task on the main thread after the delay. */
    public static void postDelayed(@NonNull Runnable task, long delayMillis) {
        mainHandler.postDelayed(task, delayMillis);
    }

    /** Starts the way of starting or joining and returns its result (0 when started). */
    public static int startConference(@Nullable Context context, @NonNull IStartConfrence conference) {
        return conference.startConfrence(context);
    }

    /** Carries out a start or join request that waited for the meeting screen to close. */
    public static int applyIntentWrapper(@Nullable ZMActivity activity, @NonNull ZMConfIntentWrapper wrapper) {
        return startConference(activity, wrapper);
    }

    /**
     * Asks the meeting screen to switch to another meeting: it gets the request in its intent and
     * asks the user before leaving the meeting going on.
     */
    public static void switchCall(@Nullable Context context, @NonNull ZMSwitchCallConfIntentWrapper wrapper) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SdkConfManager.getInstance().getConfActivityImplClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(ZMConfIntentWrapper.EXTRA_CONF_INTENT, wrapper);
        context.startActivity(intent);
    }

    /** Starts the face-to-face recording meeting of the event (a new recording when the id is empty). */
    public static int alterHost(@Nullable Activity activity, int confMode, @Nullable String eventId) {
        return startConference(activity, new ZMStartF2FMeeting(confMode, StringUtils.safeString(eventId)));
    }

    /** Starts the face-to-face meeting of this meeting number. */
    public static int startFace2FaceMeeting(long meetingNumber, @Nullable ZMActivity activity) {
        return alterHost(activity, 1, String.valueOf(meetingNumber));
    }

    /** Starts a new voice recorder (face-to-face) meeting. */
    public static int startVoiceRecorder(@Nullable ZMActivity activity) {
        return alterHost(activity, 1, "");
    }

    /** Whether the item is the meeting this device is in now. */
    public static boolean isCurrentMeeting(@Nullable ScheduledMeetingItem item) {
        if (item == null) {
            return false;
        }
        ZmConfApp confApp = ZmPTApp.getInstance().getConfApp();
        return confApp.hasActiveCall() && confApp.getActiveMeetingNo() == item.getMeetingNo();
    }

    /** Whether others can be invited to a meeting now: there is a meeting going on. */
    public static boolean canInviteToMeeting() {
        return MeetingUtils.isInMeeting();
    }

    /** Whether the signed-in user is an alternative host of the meeting going on. */
    public static boolean isAlterHost() {
        MeetingInfoProtos.MeetingInfoProto meeting = ZmPTApp.getInstance().getConfApp().getActiveMeetingItem();
        String myUserId = MeetingUtils.getMyUserId();
        if (meeting == null || StringUtils.isEmptyOrNull(myUserId)) {
            return false;
        }
        for (MeetingInfoProtos.AlterHost host : meeting.getAlterHostList()) {
            if (myUserId.equals(host.getHostID())) {
                return true;
            }
        }
        return false;
    }

    /** Whether the signed-in user may name alternative hosts. */
    public static boolean isAlterHostEnabled() {
        PTUserSetting userSetting = UserSettingProvider.get();
        return userSetting != null && userSetting.isAlterHostEnabled(MeetingUtils.getMyUserId());
    }

    /** Starts the meeting as its host; when this device is in it already, goes back to it. */
    public static void startMeeting(@Nullable Context context, @Nullable ScheduledMeetingItem item) {
        if (context == null || item == null) {
            return;
        }
        if (isCurrentMeeting(item)) {
            AudioStateHelper.returnToConf(context, true);
            return;
        }
        boolean started = ZmPTApp.getInstance().getConfApp().startMeetingByNumber(item.getMeetingNo(), !item.isHostVideoOff());
        LogHelper.e(TAG, "startMeeting started==" + started);
    }

    /** Starts the meeting with this number, as startMeeting(Context, ScheduledMeetingItem). */
    public static void startMeeting(long meetingNumber, @Nullable ZMActivity activity) {
        ScheduledMeetingItem item = MeetingUtils.getMeetingItem(meetingNumber);
        if (item != null) {
            startMeeting(activity, item);
        } else if (activity != null) {
            ZmPTApp.getInstance().getConfApp().startMeetingByNumber(meetingNumber, true);
        }
    }

    /** Starts the user's personal meeting. */
    public static void startPmiMeeting(@Nullable ZMActivity activity, boolean videoOn, boolean audioOn) {
        if (activity == null) {
            return;
        }
        boolean started = ZmPTApp.getInstance().getConfApp().startPmiMeeting(videoOn, audioOn);
        LogHelper.e(TAG, "startPmiMeeting started==" + started);
    }

    /** Joins the meeting; when this device is in it already, goes back to it. */
    public static void joinMeeting(@Nullable ZMActivity activity, @Nullable ScheduledMeetingItem item) {
        if (activity == null || item == null) {
            return;
        }
        if (isCurrentMeeting(item)) {
            AudioStateHelper.returnToConf(activity, true);
            return;
        }
        boolean joined = ZmPTApp.getInstance().getConfApp().joinMeetingByNumber(item.getMeetingNo(),
                StringUtils.safeString(item.getPassword()));
        LogHelper.e(TAG, "joinMeeting joined==" + joined);
    }

    /** Joins the meeting with this number, as joinMeeting(ZMActivity, ScheduledMeetingItem). */
    public static void joinMeeting(long meetingNumber, @Nullable ZMActivity activity) {
        ScheduledMeetingItem item = MeetingUtils.getMeetingItem(meetingNumber);
        if (item != null) {
            joinMeeting(activity, item);
        } else if (activity != null) {
            ZmPTApp.getInstance().getConfApp().joinMeetingByNumber(meetingNumber, "");
        }
    }

    /** A reminded meeting: its host starts it, anyone else joins it. */
    public static void joinReminderMeeting(@Nullable ZMActivity activity, @Nullable ScheduledMeetingItem item) {
        if (item == null) {
            return;
        }
        if (item.isHostByLabel()) {
            startMeeting(activity, item);
        } else {
            joinMeeting(activity, item);
        }
    }

    /** The start button of a meeting row: its host starts it, anyone else joins it. */
    public static void prepareJoin(@Nullable Context context, @Nullable ScheduledMeetingItem item) {
        if (item == null) {
            return;
        }
        if (!item.isHostByLabel() && context instanceof ZMActivity) {
            joinMeeting((ZMActivity) context, item);
        } else {
            startMeeting(context, item);
        }
    }

    /** Closes the waiting dialog of a meeting transfer, if it is shown. */
    public static void dismissTransferMeetingWaitingDialog(@Nullable FragmentManager fragmentManager) {
        DialogUtils.dismissDialog(fragmentManager, TRANSFER_WAITING_DIALOG_TAG);
    }

    /** A closing activity takes its transfer waiting dialog with it. */
    public static void onActivityDestroyed(@Nullable ZMActivity activity) {
        if (activity == null || activity.isChangingConfigurations()) {
            return;
        }
        dismissTransferMeetingWaitingDialog(activity.getSupportFragmentManager());
    }

    /** The alternative hosts of a meeting as the schedule screen keeps them. */
    @NonNull
    public static List<AlterHostData> toAlterHostData(@Nullable List<MeetingInfoProtos.AlterHost> hosts) {
        List<AlterHostData> result = new ArrayList<>();
        if (hosts == null) {
            return result;
        }
        for (MeetingInfoProtos.AlterHost host : hosts) {
            result.add(new AlterHostData(host.getHostID(), host.getPicUrl(), host.getPmi(), host.getFirstName(),
                    host.getLastName(), host.getEmail()));
        }
        return result;
    }

    /** The hosts as one line: each one's name, or email when it has none, comma separated. */
    @NonNull
    public static String buildHostDisplayList(@Nullable Context context, @Nullable List<AlterHostData> hosts) {
        StringBuilder sb = new StringBuilder();
        if (hosts == null) {
            return sb.toString();
        }
        for (AlterHostData host : hosts) {
            String name = (StringUtils.safeString(host.getFirstName()) + " " + StringUtils.safeString(host.getLastName())).trim();
            if (name.isEmpty()) {
                name = StringUtils.safeString(host.getEmail());
            }
            if (name.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(name);
        }
        return sb.toString();
    }

    /** The selected emails become those of the hosts written to the meeting. */
    public static void syncAlterHosts(@Nullable List<MeetingInfoProtos.AlterHost> hosts, @Nullable Set<String> selectedEmails) {
        if (selectedEmails == null) {
            return;
        }
        selectedEmails.clear();
        if (hosts == null) {
            return;
        }
        for (MeetingInfoProtos.AlterHost host : hosts) {
            if (!StringUtils.isEmptyOrNull(host.getEmail())) {
                selectedEmails.add(host.getEmail());
            }
        }
    }

    /** The picked contacts as hosts, one per email; their emails join the selected ones. */
    @NonNull
    public static List<AlterHostData> mergeAlterHosts(@Nullable List<ZmBuddyMetaInfo> buddies, @Nullable Set<String> selectedEmails) {
        List<AlterHostData> result = new ArrayList<>();
        if (buddies == null) {
            return result;
        }
        List<String> added = new ArrayList<>();
        for (ZmBuddyMetaInfo buddy : buddies) {
            if (buddy == null) {
                continue;
            }
            String email = buddy.getAccountEmail();
            if (StringUtils.isEmptyOrNull(email) || added.contains(email)) {
                continue;
            }
            added.add(email);
            result.add(new AlterHostData(buddy.getJid(), buddy.getAvatarPath(), 0, buddy.getScreenName(), "", email));
            if (selectedEmails != null) {
                selectedEmails.add(email);
            }
        }
        return result;
    }
}
