/*
 * Builds the candidate lists for the meeting-chat slash/at-mention popup on top of the ChatAction
 * popup base, reading everything through the inherited messengerInstance. getSlashCommandBuddies
 * takes the messenger's native at-mention list for the meeting (via getAtMentionBuddies) and turns
 * it into ZmBuddyMetaInfo rows. It replaces the session's @all entry with a select-everyone row
 * and drops jids for which isMeetingUser is true. Mention-group suggestions are read per channel,
 * prefix-filtered and locale-sorted. onDelayedBind later fills in names and avatars for rows that
 * carry a meeting join index. Lookups return empty lists when the messenger is absent.
 */
package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;
import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.RegionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.SubgroupUtils;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import com.belrozo.videobox.ptapp.mm.MentionGroupMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.BuddyListItemView;
import us.zoom.zmsg.view.mm.BuddyComparator;
import us.zoom.zmsg.view.mm.ChatAction;

/**
 * Meeting-chat variant of ChatAction; MeetingSubChatSlashCommandPopupView extends it and reuses
 * isMeetingUser, onDelayedBind and the constant flags below.
 */
public class MeetingSlashCommandPopupView extends ChatAction {

    /**
     * Log tag, used only when getSlashCommandBuddies finds no messenger.
     */
    private static final String MEETING_POPUP_TAG = "MMSlashCommandPopupView";

    public MeetingSlashCommandPopupView(@NonNull Context context, @Nullable View parentView,
                                        int type, @Nullable String sessionId, @Nullable String draft,
                                        boolean isGroupChat, @NonNull MessengerInstance messengerInst,
                                        @NonNull NavigationComponent navigation) {
        // Forwards every argument unchanged; sessionId, isGroupChat, context and messengerInstance
        // read by the methods below are inherited fields.
        super(context, parentView, type, sessionId, draft, isGroupChat, messengerInst, navigation);
    }

    /**
     * Asks the messenger for the meeting's sorted at-mention list and always returns a non-null
     * list: a fresh empty list when the messenger, the result or its buddy list is null, otherwise
     * the buddy list itself.
     */
    @NonNull
    public List<IMProtos.MeetBuddyInfo> getAtMentionBuddies(@Nullable String keyWord,
                                                            @Nullable String chatKey,
                                                            @Nullable String filter) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            return new ArrayList<>();
        }
        IMProtos.AtMentionSortedListInfo atMentionSortedListInfo = zoomMessenger.getAtMentionSortedListInMeeting(keyWord, chatKey, filter);
        // Runs before the null check, so cacheAtMentionList receives every answer from the
        // messenger, a null one included.
        cacheAtMentionList(atMentionSortedListInfo);
        if (atMentionSortedListInfo == null || atMentionSortedListInfo.getBuddysList() == null) {
            return new ArrayList<>();
        }
        return atMentionSortedListInfo.getBuddysList();
    }

    @Override
    public boolean isSearchDisabled() {
        return false;
    }

    /**
     * Draft-less variant; passes null as the draft to ChatAction.
     */
    public MeetingSlashCommandPopupView(@NonNull Context context, @Nullable View parentView,
                                        int type, String sessionId,
                                        boolean isGroupChat, @NonNull MessengerInstance messengerInst,
                                        @NonNull NavigationComponent navigation) {
        super(context, parentView, type, sessionId, null, isGroupChat, messengerInst, navigation);
    }

    /**
     * Returns only mention groups (flagged rows), never individual people, and only for group
     * chats.
     */
    @Override
    @NonNull
    public List<ZmBuddyMetaInfo> getMentionGroupSuggestions(@NonNull String filter) {
        List<ZmBuddyMetaInfo> buddies = new ArrayList<>();
        if (context == null) {
            return buddies;
        }
        // An empty list is returned unless the messenger exists, mention groups are enabled, the
        // messenger reports a current user, and the popup is a group chat with a non-empty
        // sessionId that resolves to a known group.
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
                    // Groups lacking any of id, name, description or count are skipped, even
                    // though only id and name are copied into the row.
                    if (!groupInfo.hasId()
                            || !groupInfo.hasName()
                            || !groupInfo.hasDesc()
                            || !groupInfo.hasCount()) {
                        continue;
                    }
                    // Case-insensitive prefix match in the default locale: filter "de" keeps
                    // "Design" and "dev-team" but not "Code review"; an empty filter keeps every
                    // complete group.
                    if (groupInfo.getName().toLowerCase().startsWith(filter.toLowerCase())) {
                        ZmBuddyMetaInfo meetingBuddy = new ZmBuddyMetaInfo(messengerInstance);
                        // The group id is stored as the row's jid, and setMentionGroup(true) marks
                        // the row as a group rather than a person.
                        meetingBuddy.setJid(groupInfo.getId());
                        meetingBuddy.setScreenName(groupInfo.getName());
                        meetingBuddy.setMentionGroup(true);
                        buddies.add(meetingBuddy);
                    }
                }
            }
        }

        // Sorting with BuddyComparator in the current locale happens only when there are two or
        // more rows; zero or one row is returned as is.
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
    public void onDelayedBind(@Nullable BuddyListItemView buddyListItemView) {
        // A join index of -1 marks a row with no meeting participant behind it, so there is
        // nothing to refresh.
        if (buddyListItemView == null
                || buddyListItemView.getDataItem() == null
                || buddyListItemView.getDataItem().getMeetingJoinIndex() == -1) {
            return;
        }
        // Name and avatar are resolved from the join index and written to the data item before the
        // view, so a later rebind of the same item reads the updated values.
        String name = SubgroupUtils.getScreenName(buddyListItemView.getDataItem().getMeetingJoinIndex());
        String avatarPath = SubgroupUtils.getAvatarPath(buddyListItemView.getDataItem().getMeetingJoinIndex());
        buddyListItemView.getDataItem().setScreenName(name);
        buddyListItemView.getDataItem().setAvatarPath(avatarPath);
        buddyListItemView.setScreenName(name);
        buddyListItemView.refreshAvatar();
    }

    @Override
    public boolean isMeetingUser(@Nullable String jid) {
        // Null or empty jids are never treated as matches.
        if (StringUtils.isEmptyOrNull(jid)) {
            return false;
        }

        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        CmmUserList userList = ZmChatMultiInstHelper.getInstance().getUserList();
        if (zoomMessenger == null || userList == null) {
            return false;
        }

        // Maps the messenger jid to a conference user id, looks that user up in the meeting user
        // list, and returns whatever SubgroupUtils.isSubgroupUser says for the result, which may
        // be null when no user matches.
        String confUserId = zoomMessenger.getZoomMeetUserId(jid);
        CmmUser cmmUser = userList.getUserByConfUserID(confUserId);
        return SubgroupUtils.isSubgroupUser(cmmUser);
    }

    @NonNull
    @Override
    public List<ZmBuddyMetaInfo> getFilteredSuggestions(@NonNull String filter) {
        // A restricted popup gets the immutable empty list; otherwise the only suggestions are
        // mention groups.
        if (isRestricted()) {
            return Collections.emptyList();
        }
        // 获取@ mention groups
        return getMentionGroupSuggestions(filter);
    }

    /**
     * Empty override: calls through this view have no effect, whatever filter is passed.
     */
    @Override
    public void clearSuggestions(@Nullable String filter) {
        // Do nothing
    }

    /**
     * Converts the native at-mention list into popup rows, keeping its order; no sorting happens
     * here.
     */
    @Override
    @NonNull
    public List<ZmBuddyMetaInfo> getSlashCommandBuddies(@NonNull String filter) {
        List<ZmBuddyMetaInfo> metaInfoList = new ArrayList<>();
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) {
            LogHelper.log(MEETING_POPUP_TAG, "messenger == null");
            return metaInfoList;
        }
        // sessionId is passed as the key word and the inherited groupId as the chat key.
        List<IMProtos.MeetBuddyInfo> buddyList = getAtMentionBuddies(sessionId, groupId, filter);
        if (!buddyList.isEmpty()) {
            // The @all key is the session id plus ".atall": sessionId "abc" gives "abc.atall", and
            // a null sessionId gives "null.atall".
            StringBuilder sb = new StringBuilder();
            sb.append(sessionId);
            sb.append(".atall");
            String atAllKey = sb.toString();
            // Refreshed once per call, and only when there is at least one buddy to convert.
            messengerInstance.refreshMessenger();
            for (int i = 0; i < buddyList.size(); i++) {
                IMProtos.MeetBuddyInfo buddy = buddyList.get(i);
                if (buddy == null) {
                    continue;
                }
                // 存在@all的情况
                if (atAllKey.equals(buddy.getUserJid())) {
                    // The @all entry becomes a synthetic row with the fixed jid
                    // "jid_select_everyone" and the localized select-everyone label, placed where
                    // the entry appeared in the list.
                    ZmBuddyMetaInfo selectAllMetaInfo = new ZmBuddyMetaInfo(messengerInstance);
                    selectAllMetaInfo.setJid("jid_select_everyone");
                    selectAllMetaInfo.setScreenName(context.getString(R.string.zm_lbl_select_everyone));
                    metaInfoList.add(selectAllMetaInfo);
                } else {
                    // 其他情况
                    ZmBuddyMetaInfo metaInfo = new ZmBuddyMetaInfo(messengerInstance);
                    metaInfo.setJid(buddy.getUserJid());
                    // Rows whose jid reads back as null, or for which isMeetingUser is true, are
                    // dropped.
                    if (metaInfo.getJid() == null || isMeetingUser(buddy.getUserJid())) {
                        continue;
                    }
                    // The join index is kept so onDelayedBind can later replace this display name
                    // and load the avatar.
                    metaInfo.setMeetingJoinIndex(buddy.getUniqueJoinIndex());
                    metaInfo.setScreenName(buddy.getUserDisplayName());
                    metaInfoList.add(metaInfo);
                }
            }
        }
        return metaInfoList;
    }

    @Override
    public void updateWidth() {
        // The popup always spans the parent's width.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Both this flag and isFilterEnabled are constant false for every instance, independent of
     * session or filter.
     */
    @Override
    public boolean isBlankAllowed() {
        return false;
    }

    @Override
    public boolean isFilterEnabled() {
        return false;
    }

}
