package us.zoom.zimmsg.contacts.select;

import androidx.annotation.Nullable;

/**
 * What a contact picker allows and shows: who may be listed and selected (self, robots, meeting
 * rooms, external or personal contacts), how a channel's restrictions apply, and how rows are
 * bound. The data sources and adapters read these fields; everything is off by default.
 */
public class ContactsSelectListener {
    /** The picker adds members to a channel (a session's restrictions apply). */
    public boolean isChannelMode;
    /** The selection cannot be changed. */
    public boolean isLocked;
    /** Only the channel owner may add people. */
    public boolean isOwnerOnly;
    public boolean isInternalOnly;
    public boolean isExternalOnly;
    public boolean isSameOrgOnly;
    public boolean allowsExternal;
    public boolean allowsPending;
    public boolean allowsAddFromOrg;
    /** The channel's external-member restriction level (1 and 2 restrict adding external users). */
    public int restrictionLevel;

    public boolean allowSelf;
    public boolean includeMe;
    public boolean allowRobots;
    public boolean allowBlockedByIB;
    public boolean excludeZoomRooms;
    public boolean personalContactsOnly;
    /** The contact with this email is never listed. */
    @Nullable
    public String excludedEmail;

    /** Excluded (pre-selected) contacts may be selected, and stay checked. */
    public boolean allowExcludedSelection;
    /** Contacts that are not checked are disabled. */
    public boolean disableUnchecked;
    /** Refresh the rows' emails once the data is ready. */
    public boolean refreshOnDataReady;
    /** Searching also looks up chats. */
    public boolean searchChatEnabled;

    /** Rows of contacts already in the conversation are grayed (the invite-to-contacts mode). */
    public boolean grayInToContactsMode;
    /** The two last row-binding flags of the normal picker. */
    public boolean itemBindParam;
    public boolean itemBindExtra;
    /** Host picker rows: show presence, show the external badge. */
    public boolean showPresence;
    public boolean showExternal;
}
