/*
 * Adds one contact or app to a single group after a mention. showAddBuddyDialog either adds
 * straight away when a stored "don't ask again" flag is set, or shows a confirm dialog whose add
 * button performs the add and saves the checkbox state. addBuddiesToGroup sorts the targets into
 * apps, extended-email contacts and plain contacts, and sends apps and contacts as separate
 * requests, keeping each request id in reqId or chatAppsReqId while a waiting dialog shows. The
 * reply handlers close that dialog, drop replies whose id differs from the stored one, clear the
 * id, and turn a non-zero result into an error dialog.
 */
package us.zoom.zmsg.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.WaitingDialogHelper;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;

import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.eventbus.EventBusManager;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.eventbus.GroupActionEvent;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatBotList;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.ZmViewWrapper;

public class AddBuddyToGroupAction extends MMFragmentModule {
    private static final String TAG = "MMAddBuddyToGroupAction";

    @Nullable
    private final String groupId;

    /**
     * Id of the pending member request; handleAddBuddiesAction compares replies against it and
     * resets it to "" once one is handled, so a repeated reply with the same id is ignored.
     */
    @Nullable
    private String reqId;
    /**
     * Id of the pending app request, matched and reset the same way by handleAppsAddBuddies.
     */
    private String chatAppsReqId;

    /**
     * The skip flag is read here through SharedPreferences in shouldSkipPrompt and written through
     * PreferenceUtil in saveSkipPrompt, both under this name and key.
     */
    private static final String PREFS_NAME = "sp_mention_action";
    private static final String KEY_NOT_ASK_AGAIN = "key_user_choose_not_ask_again";


    public AddBuddyToGroupAction(@Nullable String groupId) {
        this.groupId = groupId;
    }

    /**
     * add buddy to group
     */
    public void showAddBuddyDialog(@Nullable ZoomMessenger zoomMessenger, @Nullable ZmBuddyMetaInfo info) {
        // An activity is required because the dialog view is inflated and its strings are loaded
        // from it.
        if (info == null || zoomMessenger == null || getActivity() == null) {
            return;
        }
        ArrayList<ZmBuddyMetaInfo> buddies = new ArrayList<>();
        buddies.add(info);

        // With the flag set no dialog is built at all, so no title, content or checkbox logic
        // runs.
        if (shouldSkipPrompt(getActivity())) {
            addBuddiesToGroup(buddies, zoomMessenger, groupId);
            return;
        }

        boolean isRobot = info.getIsRobot();
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.zm_mm_add_to_channel_dialog_view, null);

        TextView titleTV = (TextView) dialogView.findViewById(R.id.alertTitle);
        int titleId;
        // The shared-space check comes first, so a shared-space group gets the shared-space title
        // even if it is not a room and would otherwise count as a chat.
        if (isSharedSpaceGroup(zoomMessenger)) {
            titleId = R.string.zm_mm_mention_add_to_channel_and_space_dialog_title_827736;
        } else if (isChatGroup(zoomMessenger)) {
            titleId = R.string.zm_mm_mention_add_to_chat_title_731062;
        } else {
            titleId = R.string.zm_mm_mention_add_to_channel_title_731062;
        }
        titleTV.setText(titleId);

        TextView contentTV = (TextView) dialogView.findViewById(R.id.tv_content);
        if (contentTV != null) {
            String content;
            // Apps get a fixed hint without the screen name; every other branch formats the screen
            // name into the message.
            if (isRobot) {
                content = getActivity().getString(R.string.zm_mm_mention_add_to_channel_add_app_hint_804604);
            } else if (isSharedSpaceGroup(zoomMessenger)) {
                content = getActivity().getString(R.string.zm_mm_mention_add_to_channel_and_space_dialog_content_827736, info.getScreenName());
            } else {
                int contentId;
                if (isChatGroup(zoomMessenger)) {
                    contentId = R.string.zm_mm_mention_add_to_chat_content_731062;
                } else {
                    contentId = R.string.zm_mm_mention_add_to_channel_content_731062;
                }
                content = getActivity().getString(contentId, info.getScreenName());
            }
            contentTV.setText(content);
        }

        CheckBox notReminderBox = dialogView.findViewById(R.id.cbNotReminder);
        // The "more detail" link is wired only for apps and only when the messenger returns a
        // non-empty link; otherwise tv_more stays as the layout defines it.
        if (isRobot) {
            final String link = zoomMessenger.getManageAppInChannelMoreDetailLink();
            if (!StringUtils.isEmptyOrNull(link)) {
                View.OnClickListener onClickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UiUtils.openUrl(v.getContext(), link);
                    }
                };
                ZmViewWrapper.forText((TextView) dialogView.findViewById(R.id.tv_more))
                        .setOnClickListener(onClickListener).setVisibility(View.VISIBLE).setContentDescription(getActivity().getString(R.string.zm_mm_mention_add_to_channel_add_app_more_detail_for_accessibility_804604));
            }
        }

        final ZMAlertDialog dialog = new ZMAlertDialog.Builder(getActivity()).setCustomViewHidingGap(dialogView).setAutoDismiss().create();
        dialogView.findViewById(R.id.cancel_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Only this button saves the checkbox state, and it saves false as well as true, so an
        // unticked add clears an earlier skip flag; cancelling saves nothing and the prompt shows
        // again next time.
        dialogView.findViewById(R.id.addButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                addBuddiesToGroup(buddies, zoomMessenger, groupId);
                if (getActivity() != null) {
                    saveSkipPrompt(getActivity(), notReminderBox.isChecked());
                }
            }
        });
        dialog.show();

    }

    /**
     * Treats a group that is not a room as a chat; an unknown groupId yields false, so callers
     * fall back to the channel wording.
     */
    public boolean isChatGroup(@NonNull ZoomMessenger zoomMessenger) {
        ZoomGroup group = zoomMessenger.getGroupById(groupId);
        if (group != null) {
            return !group.isRoom();
        }
        return false;
    }

    private boolean shouldSkipPrompt(@NonNull Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_NOT_ASK_AGAIN, false);
    }

    private void saveSkipPrompt(@NonNull Context context, boolean checked) {
        PreferenceUtil.saveBooleanValue(PREFS_NAME, KEY_NOT_ASK_AGAIN, checked);
    }

    private void addBuddiesToGroup(@Nullable ArrayList<ZmBuddyMetaInfo> buddies, @Nullable ZoomMessenger zoomMessenger, @Nullable String groupId) {
        if (StringUtils.isEmptyOrNull(groupId) || zoomMessenger == null || buddies == null || buddies.isEmpty()) {
            return;
        }
        ZoomGroup group = zoomMessenger.getGroupById(groupId);
        if (group == null) {
            return;
        }
        ArrayList<String> jids = new ArrayList<>();
        ArrayList<String> appJids = new ArrayList<>();
        ArrayList<String> extendEmails = new ArrayList<>();
        for (ZmBuddyMetaInfo metaInfo : buddies) {
            // Entries without a jid are dropped before sorting, including extended-email contacts
            // that would only need their account email.
            if (StringUtils.isEmptyOrNull(metaInfo.getJid())) {
                continue;
            }

            // App status is checked before the extended-email flag, so an entry with both goes to
            // the app request.
            if (metaInfo.getIsRobot()) {
                appJids.add(metaInfo.getJid());
            } else if (metaInfo.ismIsExtendEmailContact()) {
                extendEmails.add(metaInfo.getAccountEmail());
            } else {
                jids.add(metaInfo.getJid());
            }
        }


        // The connection is checked after sorting but before any request is sent, so nothing is
        // half-sent while offline.
        if (!zoomMessenger.isConnectionGood()) {
            showDisconnectedError();
            return;
        }

        int limit = zoomMessenger.getGroupLimitCount(group.isPublicRoom());
        int resultCode = 0;
        // Example: limit 500 with 498 members gives maxAllowed 2, so three plain contacts fail
        // with code 40; apps and extended emails are not counted against this room.
        int maxAllowed = limit - group.getBuddyCount();
        if (jids.size() > maxAllowed) {
            // 40: too many members for the group
            showAddBuddiesError(40, 0, zoomMessenger);
            return;
        }

        boolean shouldWait = false;
        if (!CollectionUtils.isEmpty(appJids)) {
            ZoomChatBotList chatBotList = zoomMessenger.getChatBotList();
            if (chatBotList != null) {
                chatAppsReqId = chatBotList.addAppToGroup(groupId, appJids);
            }

            // An empty id, including when no bot list is available and the field was already
            // empty, shows code 1, which falls through to the generic failure message.
            if (StringUtils.isEmptyOrNull(chatAppsReqId)) {
                showAddBuddiesError(1, 0, zoomMessenger);
            } else {
                shouldWait = true;
            }
        }

        if (!CollectionUtils.isEmpty(jids) || !CollectionUtils.isEmpty(extendEmails)) {
            // Plain contacts and extended emails go out in one request, independent of whether the
            // app request succeeded.
            IMProtos.AddBuudyToGroupResult resp = zoomMessenger.addBuddyToGroup(groupId, jids, null, extendEmails);
            if (resp != null && resp.getResult()) {
                reqId = resp.getReqID();
                shouldWait = true;
            } else {
                // A null response is reported as code 1; otherwise the error code is mapped, and
                // the invite limit is passed so code 46 can name how many may be added.
                resultCode = resp != null ? AvatarUtils.toGroupResultCode(resp.getErrorCode()) : 1;
                int allowed = zoomMessenger.getGroupInviteLimit();
                showAddBuddiesError(resultCode, allowed, zoomMessenger);
            }
        }

        // One waiting dialog covers both requests, so whichever reply arrives first closes it.
        if (shouldWait) {
            showWaitingDialog();
        }
    }

    /**
     * The waiting dialog is dismissed and GroupActionEvent posted before the id check, so every
     * incoming group action reply does both, even one for another request.
     */
    public void handleAddBuddiesAction(int result, @NonNull GroupAction action, @Nullable ZoomMessenger zoomMessenger) {
        dismissWaitingDialog();
        EventBusManager.getInstance().post(new GroupActionEvent());

        if (!StringUtils.isSameString(reqId, action.getReqId())) {
            return;
        }
        reqId = "";

        if (result != 0) {
            LogHelper.error(TAG, "handleGroupActionAddBuddies, add buddies to group failed. groupId=%s", action.getGroupId());
            showAddBuddiesError(result, action.getMaxAllowed(), zoomMessenger);
        }
    }

    /**
     * For a failed app request, isChat only picks the error wording; with no messenger it falls
     * back to the channel wording.
     */
    public void handleAppsAddBuddies(@NonNull BaseDialogFragment fragment, @NonNull IMProtos.ChatAppsEditBotsRsp rsp, @NonNull MessengerInstance instance) {
        dismissWaitingDialog();

        if (!StringUtils.isSameString(chatAppsReqId, rsp.getReqId())) {
            return;
        }
        chatAppsReqId = "";

        if (rsp.getReturnCode() != 0) {
            LogHelper.error(TAG, "handleAppsAddBuddies, add apps to group failed. groupId=%s", rsp.getChannelId());
            ZoomMessenger zoomMessenger = instance.getZoomMessenger();
            boolean isChat = zoomMessenger != null && isChatGroup(zoomMessenger);
            AvatarUtils.showEditBotsError(fragment, rsp, true, isChat, instance);
        }
    }

    /**
     * Either shared-space flag counts; an unknown groupId yields false.
     */
    public boolean isSharedSpaceGroup(@NonNull ZoomMessenger zoomMessenger) {
        ZoomGroup group = zoomMessenger.getGroupById(groupId);
        if (group != null) {
            return group.isSharedSpaceOpenChannel() || group.isSyncedSharedSpaceChannel();
        }
        return false;
    }

    /**
     * Finds the waiting dialog by the tag showWaitingDialog uses and returns true only when one
     * was found and dismissed; dismissAllowingStateLoss lets this run even after the host's state
     * has been saved.
     */
    public boolean dismissWaitingDialog() {
        if (fragment == null) {
            return false;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag("WaitingMakeGroupDialog");
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    public void showDisconnectedError() {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        showErrorDialog(context.getString(R.string.zm_msg_disconnected_try_again_302262));
    }

    /**
     * Example: code 46 with maxAllowed 5 shows the max-allowed message with 5, while 46 with 0, or
     * any unlisted code, shows the generic failure text.
     */
    private void showAddBuddiesError(int resultCode, int maxAllowed, @Nullable ZoomMessenger zoomMessenger) {
        Context context = getActivity();
        if (context == null) {
            return;
        }
        // 10: not connected, 40: too many members, 50: no permission, 46: over the invite limit
        if (resultCode == 10) {
            showDisconnectedError();
        } else if (resultCode == 40) {
            showErrorDialog(context.getString(R.string.zm_mm_msg_make_group_failed_too_many_buddies_302262));
        } else if (resultCode == 50) {
            if (zoomMessenger == null) {
                return;
            }
            ZoomGroup group = zoomMessenger.getGroupById(groupId);
            if (group == null) {
                return;
            }
            // Code 50 refreshes the group's admin card before choosing the message; a missing
            // messenger or group shows nothing.
            group.refreshAdminVcard();
            // Rooms get the channel message and all other groups get the group chat one.
            int channelOrMUCMessageId = group.isRoom() ? R.string.zm_mm_lbl_cannot_add_member_to_channel_358252 : R.string.zm_mm_lbl_cannot_add_member_to_muc_358252;
            showErrorDialog(context.getString(channelOrMUCMessageId));
        } else {
            String errorMessageId = context.getString(R.string.zm_mm_msg_add_buddies_to_group_failed_302262);
            if (resultCode == 46 && maxAllowed > 0) {
                errorMessageId = context.getString(R.string.zm_mm_msg_add_max_allowed_buddies_302262, maxAllowed);
            }
            showErrorDialog(errorMessageId);
        }
    }

    /**
     * Empty messages, or no host fragment or fragment manager, mean the error is silently skipped.
     */
    private void showErrorDialog(@Nullable String msg) {
        if (StringUtils.isEmptyOrNull(msg) || fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        DialogFragmentHelper.newInstance(msg).show(fragmentManager, DialogFragmentHelper.class.getName());
    }

    public void showWaitingDialog() {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // The tag must match the one dismissWaitingDialog looks up.
        WaitingDialogHelper.show(R.string.zm_msg_waiting, true, fragmentManager, "WaitingMakeGroupDialog");
    }
}
