/*
 * Starts a one-to-one chat, creates a group chat, or adds the selected contacts to an existing
 * group, and shows the matching waiting and error dialogs. startChatOrMakeGroup chooses between
 * openBuddyChat and makeGroup. makeGroup and addBuddiesToGroup call the messenger directly; when
 * it answers with a request id, they store that id and show a waiting dialog tagged
 * "WaitingMakeGroupDialog". handleMakeGroupResult and handleAddBuddiesResult later dismiss that
 * dialog and act only when the reported id matches the stored one. A match then opens the new
 * group or closes the picker through the callback.
 */
package us.zoom.zimmsg.contacts.select.biz;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.meeting.WaitingDialogHelper;
import com.belrozo.videobox.fragment.DialogFragmentHelper;
import com.belrozo.videobox.ptapp.IMProtos;
import com.belrozo.videobox.ptapp.PTAppProtos;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.model.SelectContactsParamter;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMSelectContactsActivity;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zimmsg.navigation.ChatNavigationHelper;
import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.ZmChatLauncher;
import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.model.GroupAction;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.telemetry.ChatInteractReporter;
import us.zoom.zmsg.view.InviteLinkHelper;

/**
 * 发起单聊、群聊、群组邀请。
 * This class is responsible for:
 * - Launching one-to-one chat or creating a group chat.
 * - Adding selected contacts to an existing group.
 */
public class SelectContactsGroupAction extends MMFragmentModule {

    private static final String TAG = "MMSCGroupAction";

    /**
     * Gets the group-created notice on tablets, and closeSelectContacts before any chat is opened
     * or after buddies are added.
     */
    @NonNull
    private final SelectContactsCallback callback;
    /**
     * 群组时存放ZoomGroup ID
     */
    @Nullable
    private final SelectContactsParamter contactsParams;

    /**
     * Request id of the pending makeGroup call. handleMakeGroupResult ignores results whose id
     * differs and sets this to "" once it matches.
     */
    @Nullable
    protected String makeGroupReqId;
    /**
     * Plays the same role for addBuddiesToGroup; handleAddBuddiesResult checks it and clears it.
     */
    @Nullable
    private String addBuddiesReqId;

    /**
     * The parameters may be null. Then addBuddiesToGroup does nothing, showAddBuddiesError shows
     * nothing, and makeGroup adds no preset buddy id.
     */
    public SelectContactsGroupAction(@NonNull final SelectContactsCallback callback, @Nullable final SelectContactsParamter param) {
        this.callback = callback;
        contactsParams = param;
    }

    /**
     * 只选中一个非邮件联系人时发起单聊，否则创建群聊。
     *
     * @param legacyGroupIdList 不为空时创建群聊
     * @param items             选中的联系人
     * @param name              创建群组的名称
     */
    public void startChatOrMakeGroup(@Nullable final List<String> legacyGroupIdList,
                                     @NonNull final ArrayList<ZmBuddyMetaInfo> items,
                                     @Nullable final String name) {
        // Fetched before the messenger check, but used only on the one-to-one path.
        final ZMActivity activity = getZmActivity();
        final ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        // Example: one contact that is not an email contact, with an empty legacy list, opens a
        // direct chat. Two contacts, one email contact, or any legacy group id sends every item to
        // makeGroup. The legacy ids only steer this choice and are not passed on.
        if (items.size() != 1
                || items.get(0).ismIsExtendEmailContact()
                || !CollectionUtils.isEmpty(legacyGroupIdList)) {
            makeGroup(items, name);
            return;
        }

        // 单聊
        final ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(items.get(0).getJid());
        // A JID the messenger cannot resolve ends the call silently, with no chat and no error
        // shown.
        if (buddy == null) {
            return;
        }

        openBuddyChat(activity, buddy);
    }

    public void openGroupSession(final String groupId) {
        // Without fragment arguments nothing happens and the picker stays open.
        final Bundle oldArgs = getArguments();
        if (oldArgs == null) {
            return;
        }
        Intent intent = null;
        // An optional intent stored under resultData/actionSendIntent is forwarded to the chat. It
        // stays null when either key is missing.
        final Bundle resultData = oldArgs.getBundle("resultData");
        if (resultData != null) {
            intent = resultData.getParcelable("actionSendIntent");
        }
        if (fragment == null) {
            return;
        }

        // The picker is closed first; the group chat is then opened from the hosting fragment.
        callback.closeSelectContacts();
        ChatNavigationHelper.openGroupChat(fragment, groupId, intent, true, false);
    }

    public void handleMakeGroupResult(final int result, @Nullable final GroupAction item) {
        // Dismissed before any check, so a null item or a result for another request still removes
        // the waiting dialog.
        dismissWaitingDialog();

        if (item == null) {
            return;
        }

        // Results for other requests are ignored. Clearing the id stops a repeated delivery of the
        // same result from being handled twice.
        if (!StringUtils.isSameString(makeGroupReqId, item.getReqId())) {
            return;
        }
        makeGroupReqId = "";

        if (result == 0) {
            final String groupId = item.getGroupId();
            final ZMActivity zmActivity = getZmActivity();
            if ((zmActivity == null) || StringUtils.isEmptyOrNull(groupId)) {
                return;
            }

            // On tablets the callback gets a copy of the arguments with executeDismiss set, so the
            // fragment's own arguments are not changed. On phones the hosting
            // MMSelectContactsActivity is told directly. Neither branch runs for another activity
            // type on a phone, but the group still opens.
            if (ZmDeviceUtils.isTabletNew(ZmBaseApplication.getAppContext())) {
                final Bundle oldArgs = getArguments();
                Bundle args = oldArgs != null ? new Bundle(oldArgs) : new Bundle();
                args.putBoolean("executeDismiss", true);
                callback.onGroupCreated(args);
            } else if (zmActivity instanceof MMSelectContactsActivity) {
                ((MMSelectContactsActivity) zmActivity).onCreateGroupSuccess();
            }

            openGroupSession(groupId);
        } else if (result == 54) {
            // 分类被删除，创建群失败
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager == null) {
                return;
            }
            DialogFragmentHelper dialogFragmentHelper = DialogFragmentHelper.newInstance(AppContextHelper.getString(R.string.zm_lbl_create_group_fail_due_to_classification_deleted_285659));
            dialogFragmentHelper.show(fragmentManager, DialogFragmentHelper.class.getName());
        } else {
            // Every other code goes through showMakeGroupError with the reported maximum, which
            // only code 46 uses.
            showMakeGroupError(result, item.getMaxAllowed());
            // 失败，显示错误原因
        }
    }

    /**
     * 将选择的联系人添加到群组中
     */
    public void addBuddiesToGroup(@Nullable final ArrayList<ZmBuddyMetaInfo> items) {
        // Works only in group mode, with a session id naming the target group and at least one
        // selected item; otherwise it returns silently.
        if (contactsParams == null || !contactsParams.isGroup
                || StringUtils.isEmptyOrNull(contactsParams.sessionId)
                || items == null || items.isEmpty()) {
            return;
        }

        final ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        final ZoomGroup group = zoomMessenger.getGroupById(contactsParams.sessionId);
        if (group == null) {
            return;
        }

        // Reported before the connection and limit checks, so it counts even when the add is then
        // refused.
        ChatInteractReporter.reportAddBuddiesToGroup(ZmMessengerModule.getInstance());
        final ArrayList<String> internalList = new ArrayList<>();
        final ArrayList<String> externalList = new ArrayList<>();
        // Items without a JID are skipped. Email contacts are passed by account email and all
        // others by JID.
        for (ZmBuddyMetaInfo item : items) {
            final String scimId = item.getJid();
            if (StringUtils.isEmptyOrNull(scimId)) {
                continue;
            }
            if (item.ismIsExtendEmailContact()) {
                externalList.add(item.getAccountEmail());
            } else {
                internalList.add(scimId);
            }
        }

        // Checked after sorting the items. A lost connection shows the disconnected dialog instead
        // of sending the request.
        if (!zoomMessenger.isConnectionGood()) {
            showDisconnectedError();
            return;
        }
        // 检查所选联系人是否会超群内人数限制
        int groupLimit = zoomMessenger.getGroupLimitCount(group.isPublicRoom());
        // Only internal members count against the limit, which depends on whether the group is
        // public. Example: with a limit of 10 and 8 members, val is 2, so three internal picks
        // fail with code 40. Any number of email contacts passes this check.
        int groupCount = group.getBuddyCount();
        int val = groupLimit - groupCount;
        if (internalList.size() > val) {
            showAddBuddiesError(40, 0);
            return;
        }

        IMProtos.AddBuudyToGroupResult addBuudyToGroupResult = zoomMessenger.addBuddyToGroup(contactsParams.sessionId, internalList, null, externalList);
        // A null result maps to code 1, which falls through to the generic failure text. Otherwise
        // AvatarUtils converts the protocol error code, and the invite limit is passed for code
        // 46.
        if (addBuudyToGroupResult == null || !addBuudyToGroupResult.getResult()) {
            int errorCode = 1;
            if (addBuudyToGroupResult != null) {
                errorCode = AvatarUtils.toAddBuddyErrorCode(addBuudyToGroupResult.getErrorCode());
            }
            int maxAllowed = zoomMessenger.getGroupInviteLimit();
            showAddBuddiesError(errorCode, maxAllowed);
            return;
        }
        // A successful call only starts the request. The picker stays open behind a waiting dialog
        // until handleAddBuddiesResult reports the same id.
        addBuddiesReqId = addBuudyToGroupResult.getReqID();
        showWaitingDialog();
    }


    /**
     * Maps a make-group code to one dialog. Code 10 shows the disconnected message and 40 the
     * too-many-buddies text. Code 46 shows the allowed maximum only when maxAllowed is positive,
     * and 55 to 57 show the cannot-create-channel text. Every other code shows the generic
     * failure. Nothing appears without an activity.
     */
    public void showMakeGroupError(int result, int maxAllowed) {
        Context context = getZmActivity();
        if (context == null) {
            return;
        }

        if (result == 10) {
            showDisconnectedError();
            return;
        }
        String message = context.getString(R.string.zm_mm_msg_make_group_failed_302262);
        if (result == 40) {
            message = context.getString(R.string.zm_mm_msg_make_group_failed_too_many_buddies_302262);
        } else if (result == 46 && maxAllowed > 0) {
            message = context.getString(R.string.zm_mm_msg_max_allowed_buddies_302262, maxAllowed);
        } else if (result == 55
                || result == 56
                || result == 57) {
            message = context.getString(R.string.zm_mm_msg_unable_create_channel_383011);
        }

        showMessageDialog(message);
    }

    public void makeGroup(@NonNull final ArrayList<ZmBuddyMetaInfo> items, @Nullable final String name) {
        // An empty selection creates nothing.
        if (items.isEmpty()) {
            return;
        }

        final ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
        if (zoomMessenger == null) {
            return;
        }

        ZoomBuddy userSelf = zoomMessenger.getMyself();
        if (userSelf == null) {
            return;
        }

        // The user's own JID is required because it is always put into the member list sent to
        // makeGroup.
        final String selfJid = userSelf.getJid();
        if (StringUtils.isEmptyOrNull(selfJid)) {
            return;
        }

        ChatInteractReporter.reportMakeGroup(ZmMessengerModule.getInstance());
        // Email contacts travel as guest ids by account email; others become member JIDs. Items
        // without a JID are logged and skipped.
        final ArrayList<String> myGuestIds = new ArrayList<>();
        final ArrayList<String> groupBuddyList = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            final ZmBuddyMetaInfo buddy = items.get(i);
            final String scimId = buddy.getJid();
            if (StringUtils.isEmptyOrNull(scimId)) {
                LogHelper.log(TAG, "makeGroup, selected item has no jid. name=%s", buddy.getScreenName());
                continue;
            }
            if (buddy.ismIsExtendEmailContact()) {
                myGuestIds.add(buddy.getAccountEmail());
            } else {
                groupBuddyList.add(scimId);
            }
        }
        // A preset buddy id from the parameters joins the members. Unlike self, it is not checked
        // for duplicates.
        if (contactsParams != null && !StringUtils.isEmptyOrNull(contactsParams.buddyId)) {
            groupBuddyList.add(contactsParams.buddyId);
        }

        // Self is added only once, even when selected. Example: picking A and B gives the members
        // A, B and self.
        if (!groupBuddyList.contains(selfJid)) {
            groupBuddyList.add(selfJid);
        }

        if (!zoomMessenger.isConnectionGood()) {
            showDisconnectedError();
            return;
        }
        // The limit is read for a non-public group. It is compared with members including self and
        // the preset buddy but not guests. Example: with a limit of 3, A, B and self pass, while
        // A, B, C and self fail with code 40.
        int groupLimit = zoomMessenger.getGroupLimitCount(false);

        if (groupBuddyList.size() > groupLimit) {
            showMakeGroupError(40, 0);
            return;
        }

        PTAppProtos.MakeGroupResult makeGroupResult = zoomMessenger.makeGroup(groupBuddyList, name, 0x50, null, null, myGuestIds);
        // A null result maps to code 1 and the generic text. Otherwise AvatarUtils converts the
        // protocol error, which is shown with the invite limit.
        if ((makeGroupResult == null) || (!makeGroupResult.getResult())) {
            int error = 1;
            if (makeGroupResult != null) {
                error = AvatarUtils.toMakeGroupErrorCode(makeGroupResult.getError());
            }
            int maxAllowed = zoomMessenger.getGroupInviteLimit();
            showMakeGroupError(error, maxAllowed);
            return;
        }

        // When getValid is false, the request id is kept and the waiting dialog stays up until
        // handleMakeGroupResult reports that id. When it is true, the reusable group id in the
        // result opens at once, with no callback to wait for.
        if (!makeGroupResult.getValid()) {
            makeGroupReqId = makeGroupResult.getReqID();
            showWaitingDialog();
        } else {
            String groupId = makeGroupResult.getReusableGroupId();
            final ZMActivity zmActivity = getZmActivity();
            if ((zmActivity == null) || StringUtils.isEmptyOrNull(groupId)) {
                return;
            }

            openGroupSession(groupId);
        }
    }

    /**
     * Works like openGroupSession: it reads the optional forwarded intent, closes the picker, then
     * launches the one-to-one chat. It does nothing when the fragment has no arguments.
     */
    public void openBuddyChat(ZMActivity activity, final ZoomBuddy buddy) {
        final Bundle oldArgs = getArguments();
        if (oldArgs == null) {
            return;
        }

        Intent intent = null;
        final Bundle resultData = oldArgs.getBundle("resultData");
        if (resultData != null) {
            intent = resultData.getParcelable("actionSendIntent");
        }

        callback.closeSelectContacts();
        ZmChatLauncher.launchBuddyChat(activity, buddy, intent, true);
    }

    /**
     * 处理群组邀请结果
     */
    public void handleAddBuddiesResult(final int result, @NonNull final GroupAction groupAction) {
        // Dismissed first, so the waiting dialog closes even for a result of another request.
        dismissWaitingDialog();
        // The invite-link toast depends only on the parameters and the share-link setting. It
        // therefore shows before the request id check, and on failure too.
        if (contactsParams != null && contactsParams.isClickedOnAddExternalContactShareLink
                && InviteLinkHelper.Checker.isShareLinkEnabled(ZmMessengerModule.getInstance())) {
            ToastUtils.showToast(AppContextHelper.getString(R.string.zm_mm_share_invite_link_invite_link_sent_459929), Toast.LENGTH_LONG);
        }
        if (!StringUtils.isSameString(addBuddiesReqId, groupAction.getReqId())) {
            return;
        }
        addBuddiesReqId = "";

        // On failure the picker stays open, and showAddBuddiesError maps the code with the
        // reported maximum.
        if (result != 0) {
            LogHelper.log(TAG, "handleGroupActionAddBuddies, add buddies to group failed. groupId=%s",
                    groupAction.getGroupId());
            showAddBuddiesError(result, groupAction.getMaxAllowed());
            return;
        }

        callback.closeSelectContacts();
    }

    /**
     * Maps an add-buddies code to one dialog. Code 10 shows the disconnected message, 40 too many
     * buddies, and 50 a cannot-add message. Code 46 with a positive maxAllowed shows the allowed
     * maximum; anything else shows the generic failure. Nothing appears without an activity or
     * parameters.
     */
    private void showAddBuddiesError(int result, int maxAllowed) {
        Context context = getZmActivity();
        if (context == null || contactsParams == null) {
            return;
        }

        if (result == 10) {
            showDisconnectedError();
            return;
        }
        if (result == 40) {
            showMessageDialog(context.getString(R.string.zm_mm_msg_make_group_failed_too_many_buddies_302262));
            return;
        }
        // Code 50 needs the target group. It refreshes the admin vcard, then picks the channel
        // text for rooms and the group text otherwise. With no messenger or group, no dialog
        // appears.
        if (result == 50) {
            ZoomMessenger zoomMessenger = ZmMessengerModule.getInstance().getZoomMessenger();
            if (zoomMessenger != null) {
                ZoomGroup group = zoomMessenger.getGroupById(contactsParams.sessionId);
                if (group != null) {
                    String message = context.getString(R.string.zm_mm_lbl_cannot_add_member_to_muc_358252);
                    group.refreshAdminVcard();
                    if (group.isRoom()) {
                        message = context.getString(R.string.zm_mm_lbl_cannot_add_member_to_channel_358252);
                    }
                    showMessageDialog(message);
                }
            }
            return;
        }

        String message = context.getString(R.string.zm_mm_msg_add_buddies_to_group_failed_302262);
        if (result == 46 && maxAllowed > 0) {
            message = context.getString(R.string.zm_mm_msg_add_max_allowed_buddies_302262, maxAllowed);
        }
        showMessageDialog(message);
    }

    private void showMessageDialog(@Nullable String msg) {
        // Empty messages and a missing fragment or fragment manager show nothing. Every dialog
        // uses the DialogFragmentHelper class name as its tag.
        if (StringUtils.isEmptyOrNull(msg) || (fragment == null)) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        DialogFragmentHelper dialogFragmentHelper = DialogFragmentHelper.newInstance(msg);
        dialogFragmentHelper.show(fragmentManager, DialogFragmentHelper.class.getName());
    }

    /**
     * Returns true only when a BaseDialogFragment under the tag used by showWaitingDialog was
     * found and dismissed. Allowing state loss lets the call work after the host has saved its
     * state.
     */
    public boolean dismissWaitingDialog() {
        if (fragment == null) {
            return false;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return false;
        }
        // This local variable hides the inherited fragment field for the rest of the method.
        Fragment fragment = fragmentManager.findFragmentByTag("WaitingMakeGroupDialog");
        if (fragment instanceof BaseDialogFragment) {
            ((BaseDialogFragment) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * Used for code 10 and for failed connection checks before a request is sent.
     */
    public void showDisconnectedError() {
        Context context = getZmActivity();
        if (context == null) {
            return;
        }
        showMessageDialog(context.getString(R.string.zm_msg_disconnected_try_again_302262));
    }

    /**
     * The tag must stay equal to the one dismissWaitingDialog looks up, or the dialog would never
     * be dismissed. Nothing shows without a fragment or fragment manager.
     */
    public void showWaitingDialog() {
        if (fragment == null) {
            return;
        }
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }
        // 显示wait dialog
        WaitingDialogHelper.show(R.string.zm_msg_waiting, true, fragmentManager, "WaitingMakeGroupDialog");
    }
}
