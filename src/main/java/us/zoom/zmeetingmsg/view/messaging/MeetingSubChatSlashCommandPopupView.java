/*
 * Extends the meeting slash-command popup for sub-chat sessions by choosing between two sources of
 * candidates. getSlashCommandBuddies first compares the messenger's current session id with this
 * popup's sessionId. On a match it builds rows from the native at-mention list as the parent does;
 * otherwise it walks the members of the sub-chat group that the session jid maps to. Both paths
 * append into one list owned by getSlashCommandBuddies and drop jids for which isMeetingUser is
 * true, but they add the select-everyone row under different conditions, and only the sub-chat
 * path leaves out the current user. Mention-group suggestions follow the parent's per-channel,
 * locale-sorted rules.
 */
package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;
import com.belrozo.videobox.confapp.subchat.SubChatMgr;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import com.belrozo.videobox.ptapp.mm.MentionGroupMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.BuddyComparator;

public class MeetingSubChatSlashCommandPopupView extends MeetingSlashCommandPopupView {

    /**
     * Log tag, used only when getSlashCommandBuddies finds no messenger.
     */
    private static final String SUB_CHAT_POPUP_TAG = "MeetingSubChatSlashCommandPopupView";

    public MeetingSubChatSlashCommandPopupView(@NonNull Context context, @Nullable View parentView,
                                               int type, @Nullable String sessionId, @Nullable String draft,
                                               boolean isGroupChat, @NonNull MessengerInstance messengerInst,
                                               @NonNull NavigationComponent navigation) {
        super(context, parentView, type, sessionId, draft, isGroupChat, messengerInst, navigation);
    }

    /**
     * Same logic as the parent: the result is handed to cacheAtMentionList, null included, and
     * callers always get a non-null list.
     */
    @NonNull
    @Override
    public List<IMProtos.MeetBuddyInfo> getAtMentionBuddies(@Nullable String keyWord,
                                                            @Nullable String chatKey,
                                                            @Nullable String filter) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return new ArrayList<>();
        }
        IMProtos.AtMentionSortedListInfo atMentionSortedListInfo = zoomMessenger.getAtMentionSortedListInMeeting(keyWord, chatKey, filter);
        cacheAtMentionList(atMentionSortedListInfo);
        if (atMentionSortedListInfo == null || atMentionSortedListInfo.getBuddysList() == null) {
            return new ArrayList<>();
        }
        return atMentionSortedListInfo.getBuddysList();
    }

    /**
     * Draft-less variant; passes null as the draft up the chain.
     */
    public MeetingSubChatSlashCommandPopupView(@NonNull Context context, @Nullable View parentView,
                                               int type, String sessionId,
                                               boolean isGroupChat, @NonNull MessengerInstance messengerInst,
                                               @NonNull NavigationComponent navigation) {
        super(context, parentView, type, sessionId, null, isGroupChat, messengerInst, navigation);
    }

    /**
     * Appends into the caller's list the same rows the parent's getSlashCommandBuddies would
     * build, in the native list's order and without sorting.
     */
    private void appendSlashCommandBuddies(@NonNull List<ZmBuddyMetaInfo> metaInfoList, @NonNull String filter) {
        // sessionId is passed as the key word and the inherited groupId as the chat key.
        List<IMProtos.MeetBuddyInfo> buddyList = getAtMentionBuddies(sessionId, groupId, filter);

        if (!buddyList.isEmpty()) {
            // Builds the @all key as sessionId plus ".atall", e.g. "abc.atall".
            StringBuilder sb = new StringBuilder();
            sb.append(sessionId);
            sb.append(".atall");
            String atAllKey = sb.toString();
            // Refreshed once, and only when the native list is non-empty.
            messengerInstance.refreshMessenger();
            for (int i = 0; i < buddyList.size(); i++) {
                IMProtos.MeetBuddyInfo buddy = buddyList.get(i);
                if (buddy == null) {
                    continue;
                }
                // 存在@all的情况
                if (atAllKey.equals(buddy.getUserJid())) {
                    // The @all entry is replaced by the synthetic "jid_select_everyone" row at its
                    // position in the list.
                    ZmBuddyMetaInfo selectAllMetaInfo = new ZmBuddyMetaInfo(messengerInstance);
                    selectAllMetaInfo.setJid("jid_select_everyone");
                    selectAllMetaInfo.setScreenName(context.getString(R.string.zm_lbl_select_everyone));
                    metaInfoList.add(selectAllMetaInfo);
                } else {
                    // 其他情况
                    ZmBuddyMetaInfo metaInfo = new ZmBuddyMetaInfo(messengerInstance);
                    metaInfo.setJid(buddy.getUserJid());
                    // Null jids and jids for which isMeetingUser is true are skipped.
                    if (metaInfo.getJid() == null || isMeetingUser(buddy.getUserJid())) {
                        continue;
                    }
                    metaInfo.setMeetingJoinIndex(buddy.getUniqueJoinIndex());
                    metaInfo.setScreenName(buddy.getUserDisplayName());
                    metaInfoList.add(metaInfo);
                }
            }
        }
    }

    /**
     * False when there is no messenger; otherwise true only when the messenger's session id (from
     * getSeesionID) equals this popup's sessionId according to StringUtils.isSameString.
     */
    private boolean isCurrentSessionMatch() {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return false;
        }
        return StringUtils.isSameString(zoomMessenger.getSeesionID(), sessionId);
    }

    /**
     * Appends rows for the members of the sub-chat group behind sessionId, in the group's member
     * order; the list is left untouched when any prerequisite is missing.
     */
    private void appendSubChatBuddies(@NonNull List<ZmBuddyMetaInfo> metaInfoList, @NonNull String filter) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        CmmUserList userList = ZmChatMultiInstHelper.getInstance().getUserList();
        CmmUser myself = ZmChatMultiInstHelper.getInstance().getMyself();
        // The messenger, the meeting user list and the current user are all needed: the last one
        // is used to exclude the current user's own row.
        if (zoomMessenger == null || userList == null || myself == null) {
            return;
        }

        // Only a session jid that the messenger recognises as a sub-chat group produces rows.
        if (zoomMessenger.IsMeetChatSubChatGroup(sessionId)) {
            String subchatGroupId = zoomMessenger.getMeetChatSubChatGroupIdFromJid(sessionId);
            if (subchatGroupId == null) {
                return;
            }
            // 小组
            ConfAppProtos.CmmSubChatGroupInfo info = SubChatMgr.getInstance().getSubChatGroupById(subchatGroupId);
            // A missing group or a group of type 2 adds nothing, not even the select-everyone row.
            if (info == null || info.getGroupType() == 2) {
                return;
            }
            // The select-everyone row is added only for an empty filter and before members are
            // checked, so it appears even when no member row follows; filter "a" never gets it.
            if (StringUtils.isEmptyOrNull(filter)) {
                ZmBuddyMetaInfo selectAllMetaInfo = new ZmBuddyMetaInfo(messengerInstance);
                selectAllMetaInfo.setJid("jid_select_everyone");
                selectAllMetaInfo.setScreenName(context.getString(R.string.zm_lbl_select_everyone));
                metaInfoList.add(selectAllMetaInfo);
            }
            List<ConfAppProtos.CmmSubChatGroupMemberInfo> memberInfoList = info.getGroupMembersList();
            if (memberInfoList != null) {
                for (ConfAppProtos.CmmSubChatGroupMemberInfo memberInfo : memberInfoList) {
                    ZmBuddyMetaInfo metaInfo = new ZmBuddyMetaInfo(messengerInstance);
                    // Only members with status 0 are considered.
                    if (memberInfo.getMemberStatus() != 0) {
                        continue;
                    }
                    CmmUser user = userList.getUserByUniqueJoinIndex(memberInfo.getJoinIndex());
                    // Members absent from the meeting user list, and the current user (matched by
                    // unique join index), are skipped.
                    if (user != null && user.getUniqueJoinIndex() != myself.getUniqueJoinIndex()) {
                        String jid = zoomMessenger.getZoomMeetUserJid(user.getConfUserID());
                        String screenName = user.getScreenName();
                        // Case-insensitive prefix match on the screen name: filter "jo" keeps
                        // "John" and "joan" but not "Bob"; an empty filter keeps everyone; a null
                        // jid is always skipped.
                        if ((StringUtils.isEmptyOrNull(filter) || screenName.toLowerCase().startsWith(filter.toLowerCase())) && jid != null) {
                            metaInfo.setJid(jid);
                            if (metaInfo.getJid() == null || isMeetingUser(jid)) {
                                continue;
                            }
                            // The join index comes from the member info so onDelayedBind can later
                            // refresh the name and avatar.
                            metaInfo.setMeetingJoinIndex(memberInfo.getJoinIndex());
                            metaInfo.setScreenName(user.getScreenName());
                            metaInfoList.add(metaInfo);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same rules as the parent: only complete mention groups of a known group chat, matched by
     * name prefix and sorted when there are two or more.
     */
    @Override
    @NonNull
    public List<ZmBuddyMetaInfo> getMentionGroupSuggestions(@NonNull String filter) {
        List<ZmBuddyMetaInfo> buddies = new ArrayList<>();
        if (context == null) {
            return buddies;
        }
        // Empty result unless the messenger exists, mention groups are enabled, a current user is
        // reported, and the popup is a group chat whose sessionId resolves to a known group.
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        // 如果不支持@ mention groups，则不返回任何结果
        if (zoomMessenger == null || !zoomMessenger.isEnableMentionGroups() || zoomMessenger.getMyself() == null) {
            return buddies;
        }
        // 仅当群聊时获取@ mention groups列表
        if (isGroupChat && !StringUtils.isEmptyOrNull(sessionId)) {
            // 获取当前群组
            if (zoomMessenger.getGroupById(sessionId) == null) {
                return buddies;
            }

            MentionGroupMgr mentionGroupMgr = zoomMessenger.getMentionGroupMgr();
            if (mentionGroupMgr == null) {
                return buddies;
            }
            List<IMProtos.MentionGroupInfo> groups = mentionGroupMgr.getMentionGroupsForChannel(sessionId);
            if (groups != null) {
                for (IMProtos.MentionGroupInfo groupInfo : groups) {
                    // Skips groups missing id, name, description or count.
                    if (!groupInfo.hasId()
                            || !groupInfo.hasName()
                            || !groupInfo.hasDesc()
                            || !groupInfo.hasCount()) {
                        continue;
                    }
                    // Case-insensitive prefix match; an empty filter keeps every complete group.
                    if (groupInfo.getName().toLowerCase().startsWith(filter.toLowerCase())) {
                        ZmBuddyMetaInfo meetingBuddy = new ZmBuddyMetaInfo(messengerInstance);
                        meetingBuddy.setJid(groupInfo.getId());
                        meetingBuddy.setScreenName(groupInfo.getName());
                        meetingBuddy.setMentionGroup(true);
                        buddies.add(meetingBuddy);
                    }
                }
            }
        }

        // Sorting with BuddyComparator in the current locale runs only for two or more rows.
        if (buddies.size() != 0) {
            // sort the mention group
            if (buddies.size() > 1) {
                Comparator<ZmBuddyMetaInfo> comparator = new BuddyComparator(RegionUtils.getCurrentLocale());
                Collections.sort(buddies, comparator);
            }
        }

        return buddies;
    }

    @Override
    @NonNull
    public List<ZmBuddyMetaInfo> getSlashCommandBuddies(@NonNull String filter) {
        // Returns an empty list, after logging, when there is no messenger; otherwise exactly one
        // of the two sources fills the list.
        List<ZmBuddyMetaInfo> metaInfoList = new ArrayList<>();
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            LogHelper.log(SUB_CHAT_POPUP_TAG, "messenger == null");
            return metaInfoList;
        }
        // 主持会的/at列表
        if (isCurrentSessionMatch()) {
            // When the messenger's current session is this popup's session, only the native
            // at-mention rows are used and sub-chat members are never added.
            appendSlashCommandBuddies(metaInfoList, filter);
            return metaInfoList;
        }
        // 小组的/at列表
        appendSubChatBuddies(metaInfoList, filter);
        // Otherwise sub-chat members are appended; a session that is not a sub-chat group yields
        // an empty list.
        return metaInfoList;
    }
}
