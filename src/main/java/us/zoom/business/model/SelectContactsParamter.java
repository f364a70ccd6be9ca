package us.zoom.business.model;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.ArrayList;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

/**
 * What a select-contacts screen is opened with (it travels in the screen's arguments): its texts,
 * who is pre-selected, who may be picked (robots, me, same organization only, blocked contacts),
 * how many, and for which chat or meeting role (adding members to a group, inviting to a channel,
 * alternative hosts).
 */
public class SelectContactsParamter implements Serializable {
    @Nullable
    public String title;
    @Nullable
    public String btnOkText;
    @Nullable
    public String instructionMessage;
    @Nullable
    public String editHint;
    public boolean isAnimBottomTop;

    /** Contacts checked when the screen opens (chat ids). */
    @Nullable
    public ArrayList<String> preSelectedItems;
    /** Pre-selected contacts shown as chips in the input: their ids, and the texts shown. */
    @Nullable
    public ArrayList<String> preSelectedSpanItems;
    @Nullable
    public ArrayList<String> preShownSpanItems;
    public boolean mableToDeselectPreSelected;

    public boolean isSingleChoice;
    public int maxSelectCount;
    public int minSelectCount;
    public boolean includeRobot;
    public boolean includeMe;
    public boolean isOnlySameOrganization;
    public boolean isContainsAllInGroup;
    public boolean isContainBlock;
    public boolean isShowOnlyContacts;
    public boolean showPresence;
    /** The picked contacts are handled by the screen itself and not returned. */
    public boolean isNotReturnSelectedData;

    /** The chat the contacts are for: a group (sessionId / groupId) or a one-to-one chat (buddyId). */
    @Nullable
    public String sessionId;
    @Nullable
    public String groupId;
    @Nullable
    public String buddyId;
    public boolean isGroup;
    public boolean isCreateMUC;
    public boolean isInvitingMember;
    public boolean inviteChannel;
    public boolean isAcceptNoSestion;
    public boolean isClickedOnAddExternalContactShareLink;

    /** Who may add members and external users to the channel. */
    public boolean isOnlyAdminCanAddMembers;
    public boolean isOnlyAdminCanAddExternalUsers;
    public boolean isExternalUsersCanAddExternalUsers;
    public boolean isOnlyAccountAdminCanAddExternalUsersInAdminPortal;
    public boolean isExternalCollabCanAddExternal;
    public boolean isExternalCollabCanOnlySameOrg;
    public int externalOwnerExternalCollabAccountSetting;
    public int mExternalOwnerExternalCollabAccountSetting;

    /** Meeting scheduling: picking alternative hosts, PMC invitees. */
    public boolean isAlternativeHost;
    public boolean isPMCInvite;
    @Nullable
    public String scheduleForAltHostEmail;
    /** Contacts to show as picked before the list loads (e.g. alternative hosts known only by email). */
    public ArrayList<ZmBuddyMetaInfo> zmBuddyMetaInfoList;
}
