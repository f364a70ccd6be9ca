package us.zoom.zmeetingmsg;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import java.util.Locale;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Helpers of the meeting chat's subgroups (sub-chats): whether they are on and allowed for me, the
 * kind of a group (type 1 custom, type 2 direct), and the names shown for groups and members.
 */
public class SubgroupUtils {
    /** Group type of a direct (one-to-one) subgroup. */
    public static final int GROUP_TYPE_DIRECT = 2;
    /** Group type of a custom subgroup. */
    public static final int GROUP_TYPE_CUSTOM = 1;

    private static final String SUBGROUP_LIST_FRAGMENT = "us.zoom.zmeetingmsg.fragment.SubgroupAllListFragment";
    private static final String ARG_MAIN_SESSIONID = "ARG_MAIN_SESSIONID";

    private SubgroupUtils() {
    }

    /**
     * The meeting chat uses its alternate (sub-chat) screens: on while the meeting has sub-chats
     * turned on. The chat routes and the fragment lookups follow this same switch.
     */
    public static boolean isAltChatUiEnabled() {
        return isSubgroupEnabled();
    }

    /** The comments routes open MeetingCommentFragmentAlt instead of MeetingCommentFragment. */
    public static boolean isAltCommentFragmentEnabled() {
        return isAltChatUiEnabled();
    }

    /** The meeting has sub-chats turned on. */
    public static boolean isSubgroupEnabled() {
        return SubChatMgr.getInstance().isMeetingSubChatEnabled();
    }

    public static boolean isSubgroupDisabled() {
        return !isSubgroupEnabled();
    }

    /** Sub-chats are off, or I am a participant and participants may not sub-chat. */
    public static boolean isSubchatDisabled() {
        if (!isSubgroupEnabled()) {
            return true;
        }
        return !isMyselfHostCoHost() && !SubChatMgr.getInstance().allowParticipantSubChat();
    }

    /** Participants may not start sub-chats themselves, so picks need a host or co-host. */
    public static boolean isPrivilegeCheckNeeded() {
        return !SubChatMgr.getInstance().allowParticipantSubChat();
    }

    /** I may no longer sub-chat (the host turned it off for participants). */
    public static boolean isPrivilegeRemoved() {
        return isSubchatDisabled();
    }

    public static boolean isRenameDisabled() {
        return isSubchatDisabled();
    }

    /** The topic field of a new group is hidden while sub-chats are not allowed. */
    public static boolean isChatTopicHidden() {
        return isSubchatDisabled();
    }

    public static boolean isCustomSubgroup(@Nullable String groupId) {
        ConfAppProtos.CmmSubChatGroupInfo info = SubChatMgr.getInstance().getSubChatGroupById(groupId);
        return info != null && info.getGroupType() == GROUP_TYPE_CUSTOM;
    }

    public static boolean isDMSubgroup(@Nullable String groupId) {
        ConfAppProtos.CmmSubChatGroupInfo info = SubChatMgr.getInstance().getSubChatGroupById(groupId);
        return info != null && info.getGroupType() == GROUP_TYPE_DIRECT;
    }

    /** Members can be added to an existing group while sub-chats are allowed for me. */
    public static boolean canAddMember(@Nullable String groupId) {
        return !isSubchatDisabled() && SubChatMgr.getInstance().getSubChatGroupById(groupId) != null;
    }

    /** Every member of the group is still in the meeting. */
    public static boolean isGroupSupported(@Nullable ConfAppProtos.CmmSubChatGroupInfo groupInfo) {
        if (groupInfo == null) {
            return false;
        }
        for (ConfAppProtos.CmmSubChatGroupMemberInfo member : groupInfo.getGroupMembersList()) {
            if (getUserByJoinIndex(member.getJoinIndex()) == null) {
                return false;
            }
        }
        return true;
    }

    /** The id of my direct group with the member, or null. */
    @Nullable
    public static String getGroupIdByMember(long memberJoinIndex) {
        ConfAppProtos.CmmSubChatGroupInfo info = SubChatMgr.getInstance().getDMGroupByMemberIndex(memberJoinIndex);
        return info == null ? null : info.getGroupId();
    }

    /** A user counts as online while in the meeting and not in silent mode (waiting room). */
    public static boolean isUserOnline(@Nullable CmmUser user) {
        return user != null && !user.inSilentMode();
    }

    /** A meeting user who can be in a subgroup: not a phone-only or view-only attendee. */
    public static boolean isSubgroupUser(@Nullable CmmUser user) {
        return user != null && !user.isPureCallInUser() && !user.isViewOnlyUser();
    }

    @NonNull
    public static String getScreenName(long joinIndex) {
        CmmUser user = getUserByJoinIndex(joinIndex);
        String name = user == null ? null : user.getScreenName();
        return name == null ? "" : name;
    }

    @Nullable
    public static String getAvatarPath(long joinIndex) {
        CmmUser user = getUserByJoinIndex(joinIndex);
        return user == null ? null : user.getSmallPicPath();
    }

    /** Groups whose creator has left the meeting are hidden. */
    public static boolean shouldHideGroup(long createrJoinIndex) {
        return getUserByJoinIndex(createrJoinIndex) == null;
    }

    /** The chat session of a subgroup is named by its group id. */
    @Nullable
    public static String getMemberId(@Nullable String groupId) {
        return StringUtils.isEmptyOrNull(groupId) ? null : groupId;
    }

    @NonNull
    public static String getMemberCount(@NonNull ConfAppProtos.CmmSubChatGroupInfo groupInfo) {
        return String.valueOf(groupInfo.getGroupMembersCount());
    }

    /** The group's own name, or for an unnamed direct group its members' names. */
    @NonNull
    public static String getGroupName(@Nullable String groupId, @Nullable String groupName) {
        if (!StringUtils.isEmptyOrNull(groupName)) {
            return groupName;
        }
        ConfAppProtos.CmmSubChatGroupInfo info = SubChatMgr.getInstance().getSubChatGroupById(groupId);
        if (info == null) {
            return "";
        }
        StringBuilder names = new StringBuilder();
        for (ConfAppProtos.CmmSubChatGroupMemberInfo member : info.getGroupMembersList()) {
            String name = getScreenName(member.getJoinIndex());
            if (name.isEmpty()) {
                continue;
            }
            if (names.length() > 0) {
                names.append(", ");
            }
            names.append(name);
        }
        return names.toString();
    }

    @NonNull
    public static String getGroupDisplayName(@Nullable String groupId, @Nullable String groupName) {
        return getGroupName(groupId, groupName);
    }

    @NonNull
    public static String getSubgroupDisplayName(@Nullable String groupId, @Nullable String groupName) {
        return getGroupName(groupId, groupName);
    }

    /** The first letter of the text, upper-cased, for an avatar without a picture. */
    @NonNull
    public static String getInitials(@Nullable String text) {
        if (StringUtils.isEmptyOrNull(text)) {
            return "";
        }
        return text.trim().isEmpty() ? "" : text.trim().substring(0, 1).toUpperCase(Locale.getDefault());
    }

    /** The main chat's row text: how many people are in the meeting. */
    @NonNull
    public static String buildDescription(@Nullable String groupName) {
        IConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        return confInst == null ? "" : String.valueOf(confInst.getUserCount(true));
    }

    /** Opens the list of subgroups of the messenger's meeting chat over the front screen. */
    public static void showSubgroupList(@NonNull MessengerInstance messengerInstance) {
        ZMActivity activity = ZMActivity.getFrontActivity();
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (activity == null || zoomMessenger == null) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_MAIN_SESSIONID, zoomMessenger.getSeesionID());
        SimpleActivity.show(activity, SUBGROUP_LIST_FRAGMENT, args, 0);
    }

    /** Entering silent mode (the waiting room) drops me out of all sub-chats. */
    public static void onEnterSilentMode() {
        SubChatMgr.getInstance().resetAllSubChatGroup();
    }

    private static boolean isMyselfHostCoHost() {
        IConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        CmmUser myself = confInst == null ? null : confInst.getMyself();
        return myself != null && myself.isHostCoHost();
    }

    @Nullable
    private static CmmUser getUserByJoinIndex(long joinIndex) {
        IConfInst confInst = ConfInstMgr.getInstance().getDefaultConfInst();
        CmmUserList userList = confInst == null ? null : confInst.getUserList();
        if (userList == null) {
            return null;
        }
        for (int i = 0; i < userList.getUserCount(); i++) {
            CmmUser user = userList.getUserAt(i);
            if (user != null && user.getUniqueJoinIndex() == joinIndex) {
                return user;
            }
        }
        return null;
    }

    /** Follows a message's subgroup link (backward-compatibility link type 2): the subgroup list of the message's meeting chat. */
    public static void openBackwardCompatibilityLink(@NonNull us.zoom.zmsg.view.mm.MessageItem messageItem) {
        MessengerInstance messengerInstance = messageItem.getMessengerInstance();
        if (messengerInstance != null) {
            showSubgroupList(messengerInstance);
        }
    }

    /** Messages of the meeting chat may be copied: the meeting messenger's copy option is 1. */
    public static boolean isCopyMessageEnabled() {
        ZoomMessenger zoomMessenger = us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider.getInstance().getZoomMessenger();
        return zoomMessenger != null && zoomMessenger.msgCopyGetOption() == 1;
    }
}
