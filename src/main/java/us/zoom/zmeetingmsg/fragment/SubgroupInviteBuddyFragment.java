/*
 * Lets the user pick members from a buddy list and, depending on mGroupAction, either starts a new
 * subgroup or adds the members to the current one. On invite in create mode, a single-member
 * selection first looks for an existing group with that member and, if found, returns its id to
 * the activity. Otherwise the selected members are checked for being online before SubChatMgr is
 * asked to create a group or add members, and the screen closes only when that request succeeds.
 * Certain conference status codes and user status types close the screen when SubgroupUtils
 * reports privilege removed, and they mark the list for reload, as do users joining or leaving.
 */
package us.zoom.zmeetingmsg.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import com.belrozo.annotate.AnnotateLogger;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ConfUserHelper;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.fragment.ViewStubInflater;
import com.belrozo.videobox.utils.meeting.ConfUIListenerRegistry;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmeetingmsg.adapter.SubgroupMember;
import us.zoom.zmeetingmsg.view.SubgroupBuddyListView;

public class SubgroupInviteBuddyFragment extends SubgroupBuddyFragment {

    /**
     * Returns true only when SubChatMgr accepts the request. An empty selection goes back instead.
     * Any selected member who is not online stops the whole request. When the current group has
     * type 2, the existing members' join indices are appended and a new group of type 0 is created
     * with the typed topic, rather than members being added to the old group. That path also stops
     * when checkInviteLimit returns true.
     */
    private boolean addNewMembers() {
        if (mGroupId == null || mGroup == null || mListView == null) {
            return false;
        }

        boolean isDirect = mGroup.getGroupType() == 2;
        List<SubgroupMember> buddies = mListView.getSelectedBuddies();
        if (buddies.size() == 0) {
            onClickBtnBack();
            return false;
        }
        ArrayList<Long> selectedIdList = new ArrayList<>();
        if (!checkMemberIsActive(buddies)) {
            return false;
        }
        for (SubgroupMember buddy : buddies) {
            // The timestamp field of each member is what SubChatMgr receives as the member id.
            selectedIdList.add(buddy.timestamp);
        }
        if (isDirect) {
            ConfAppProtos.CmmSubChatGroupInfo group = mGroup;
            List<ConfAppProtos.CmmSubChatGroupMemberInfo> members = group.getGroupMembersList();
            if (checkInviteLimit() || members == null) {
                return false;
            }
            for (ConfAppProtos.CmmSubChatGroupMemberInfo member : members) {
                selectedIdList.add(member.getJoinIndex());
            }
            String inviteGroupTopic = mEdtChatTopic == null
                ? ""
                : mEdtChatTopic.getText().toString();
            return SubChatMgr.getInstance().createSubChatGroup(inviteGroupTopic, 0, selectedIdList);
        } else {
            return SubChatMgr.getInstance().addSubChatGroupMembers(mGroupId, selectedIdList);
        }
    }

    private void checkDismissByPriviledge() {
        if (SubgroupUtils.isPrivilegeRemoved()) {
            dismiss();
        }
    }

    /**
     * Runs only in create mode with exactly DIRECT_GROUP_MEMBER_NUMBERS selected. It looks up the
     * first selection's timestamp, or 0 for a null entry. If a group id comes back, it is returned
     * as the chosen group and true stops onClickBtnInvite from creating another group. True is
     * returned even when no activity is attached.
     */
    private boolean checkExistedAndJumpto() {
        if (mGroupAction == 0
                && mListView != null
                && getSelectedBuddiesCount() == DIRECT_GROUP_MEMBER_NUMBERS) {
            SubgroupMember user = mListView.getSelectedBuddies().get(0);
            long jid = user != null ? user.timestamp : 0;
            String groupId = SubgroupUtils.getGroupIdByMember(jid);
            if (!StringUtils.isEmptyOrNull(groupId)) {
                Intent data = new Intent();
                data.putExtra("EXTRA_CHOOSE_GROUP", groupId);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.setResult(Activity.RESULT_OK, data);
                    dismiss();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Stops at the first member who is not online and shows an alert naming that member by
     * avatarPath. Without a context the loop moves on, so such members do not block the result.
     */
    private boolean checkMemberIsActive(@NonNull List<SubgroupMember> members) {
        for (SubgroupMember member : members) {
            if (!isUserActive(member)) {
                if (getContext() != null) {
                    String s = StringUtils.formatString(
                            getContext(),
                            R.string.zm_webinar_txt_chat_attendee_not_session_11380,
                            new CharSequence[]{member.avatarPath}).toString();
                    showAlertDialog(s);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds the id list from the selected timestamps plus the current user's unique join index. A
     * selection of DIRECT_GROUP_MEMBER_NUMBERS members becomes type 2, takes the member's
     * avatarPath as topic, and is refused if getDMGroupByMemberIndex already finds a group. Any
     * other size becomes type 0 with the typed topic, or an empty topic when there is no topic
     * field.
     */
    private boolean createNewSubGroup() {
        if (mListView == null) {
            return false;
        }
        List<SubgroupMember> buddies = mListView.getSelectedBuddies();
        if (buddies.size() == 0) {
            onClickBtnBack();
            return false;
        }

        ArrayList<Long> selectedIdList = new ArrayList<>();
        CmmUser selfUser = ConfUserHelper.getMyself();
        if (selfUser == null) {
            return false;
        }
        long selfTimestamp = selfUser.getUniqueJoinIndex();

        for (SubgroupMember buddy : buddies) {
            selectedIdList.add(buddy.timestamp);
        }
        selectedIdList.add(selfTimestamp); // 群组成员包括自己
        if (!checkMemberIsActive(buddies)) {
            return false;
        }

        boolean isDirect = buddies.size() == DIRECT_GROUP_MEMBER_NUMBERS;
        // 群名称
        String inviteGroupTopic = isDirect
            ? buddies.get(0).avatarPath
            : mEdtChatTopic == null
                ? ""
                : mEdtChatTopic.getText().toString();

        // 单聊
        if (isDirect) {
            if (SubChatMgr.getInstance().getDMGroupByMemberIndex(buddies.get(0).timestamp) != null) {
                return false;
            }
        }

        return SubChatMgr.getInstance().createSubChatGroup(
            inviteGroupTopic,
            isDirect ? 2 : 0,
            selectedIdList);
    }

    private boolean isUserActive(@NonNull SubgroupMember member) {
        // Looks the member up by joinIndex, not by the timestamp used as the id in requests, then
        // asks SubgroupUtils whether that user is online.
        CmmUser buddy = ZmChatMultiInstHelper.getInstance().getUserById(member.joinIndex);
        return SubgroupUtils.isUserOnline(buddy);
    }

    @Override
    public void adjustHeaderView() {
        // In add-members mode with a known group id, the topic field is hidden.
        if (mGroupAction == 1
                && mGroupId != null && mEdtChatTopic != null ) {
            mEdtChatTopic.setVisibility(View.GONE);
        }
    }

    @Override
    public SubgroupBuddyListView getBuddyListView(@NonNull View root, int stubId, @IdRes int configId) {
        // Returns the list if a view with configId already exists. Otherwise the stub is inflated
        // with the invite list layout, but only while it still has a parent view group. Failing
        // that, the call logs and returns null.
        SubgroupBuddyListView buddyListview = root.findViewById(configId);
        if(buddyListview != null) {
            return buddyListview;
        }
        ViewStub stub = root.findViewById(stubId);
        if (UiUtils.hasParentViewGroup(stub)) {
            return (SubgroupBuddyListView) ViewStubInflater.inflate(stub, R.layout.viewstub_subgroup_invite_list_view, root, configId);
        } else {
            AnnotateLogger.log("viewStub has no inflated id");
            return buddyListview;
        }
    }

    @Override
    public void initConfUICommandLiveData() {
        // An existing handler is retargeted at this fragment, or a ConfUICommandHandler is
        // created, and then it is registered for the Dialog session with the monitored types after
        // the superclass setup.
        super.initConfUICommandLiveData();
        if (mWeakConfUIExternalHandler == null) {
            mWeakConfUIExternalHandler = new ConfUICommandHandler(this);
        } else {
            mWeakConfUIExternalHandler.setTarget(this);
        }

        ConfUIListenerRegistry.addConfUIListener(this, ZmUISessionType.Dialog, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes);
    }

    /**
     * Reusing an existing group takes priority over creating one. In create mode a true from
     * checkInviteLimit blocks creation, and add mode needs a group id. The screen closes only when
     * the request succeeds.
     */
    @Override
    public void onClickBtnInvite() {
        if (checkExistedAndJumpto()) {
            return;
        }

        boolean result = false;
        if (mGroupAction == 0) {
            if (!checkInviteLimit()) {
                result = createNewSubGroup();
            }
        } else if (mGroupAction == 1 && mGroupId != null) {
            result = addNewMembers();
        }

        if (result) {
            dismiss();
        }
    }

    @Override
    public boolean onConfStatusChanged2(@NonNull ConfStatusData data) {
        // The superclass runs first. Codes 29 and 30 are then claimed whatever it returned,
        // running the privilege check and flagging a reload; other codes keep the superclass
        // result.
        boolean isHandled = super.onConfStatusChanged2(data);
        switch (data.getCmd()) {
            case 29:
            case 30:
                checkDismissByPriviledge();
                isNeedReloadItems = true;
                return true;
            default:
                return isHandled;
        }
    }

    @Override
    public boolean onUserStatusChanged(int userId, int statusType, long eventTime, int extra) {
        LogHelper.e("SubgroupInviteFragment", "onUserStatusChanged");
        // Status types 53 and 54 get the same privilege check and reload flag; every other type is
        // reported as unhandled.
        switch (statusType) {
            case 53:
            case 54:
                checkDismissByPriviledge();
                isNeedReloadItems = true;
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onUsersJoinOrLeave() {
        // Only sets the flag; the list is not reloaded here.
        isNeedReloadItems = true;
    }

    @Override
    public void unInitConfUICommand() {
        super.unInitConfUICommand();
        if (mWeakConfUIExternalHandler == null) {
            return;
        }
        // Removal uses the same handler and type set that were passed at registration, after the
        // superclass cleanup has run.
        ConfUIListenerRegistry.removeConfUIListener(this, ZmUISessionType.Dialog, mWeakConfUIExternalHandler, mMonitorConfUICmdTypes, true);
    }

}
