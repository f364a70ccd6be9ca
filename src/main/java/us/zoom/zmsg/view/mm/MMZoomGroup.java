/*
 * Copies a group's fields out of the engine's ZoomGroup into a plain object in one pass, so lists
 * can read them later without going back to the engine. initWithZoomGroup reads the group itself
 * and asks the messenger whether the chat is end-to-end encrypted and who the owner and first
 * admin are. It also checks the notification setting manager's muted sessions. The getters only
 * return the stored values, and nothing in the class changes them after the snapshot.
 */
package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * A snapshot of a group (chat or channel) for lists: read once from the engine's ZoomGroup.
 */
public class MMZoomGroup {
    @Nullable
    private String groupId;
    private boolean isE2E;
    private boolean isArchive;
    @Nullable
    private String groupName;
    @Nullable
    private String description;
    @Nullable
    private String groupOwnerName;
    @Nullable
    private String adminScreenName;
    private boolean isBroadcast;
    private boolean isRoom;
    private boolean isZccChannel;
    private boolean isPublic;
    private boolean isGeneralSharedSpaceChannel;
    private boolean isOpenSharedSpaceChannel;
    private boolean isPMCGroup;
    private boolean isPMCRecurring;
    private boolean isMuted;
    private int memberCount;

    @NonNull
    public static MMZoomGroup initWithZoomGroup(@NonNull ZoomGroup zoomGroup, @NonNull MessengerInstance instance) {
        MMZoomGroup group = new MMZoomGroup();
        group.groupId = zoomGroup.getGroupID();
        group.isArchive = zoomGroup.isArchiveChannel();
        ZoomMessenger zoomMessenger = instance.getZoomMessenger();
        // False when the instance has no messenger, as well as for a chat the messenger reports as
        // not end-to-end encrypted.
        group.isE2E = zoomMessenger != null && zoomMessenger.isE2EChat(group.groupId);
        group.groupName = zoomGroup.getGroupName();
        com.belrozo.videobox.ptapp.IMProtos.zGroupProperty property = zoomGroup.getGroupProperty();
        // Without a group property, the description stays null and isBroadcast stays false.
        if (property != null) {
            group.description = property.getDesc();
            // An announcement type other than 0 makes the channel a broadcast (announcement) one.
            group.isBroadcast = property.getAnnounceType() != 0;
        }
        group.isRoom = zoomGroup.isRoom();
        group.isZccChannel = zoomGroup.isZccChannel();
        group.isPublic = zoomGroup.isPublicRoom();
        group.isGeneralSharedSpaceChannel = zoomGroup.isSharedSpaceGeneralChannel();
        group.isOpenSharedSpaceChannel = zoomGroup.isSharedSpaceOpenChannel();
        group.isPMCGroup = zoomGroup.isPersistentMeetingGroup();
        // Recurrence is asked only for a persistent meeting group; any other group is never marked
        // recurring.
        group.isPMCRecurring = group.isPMCGroup && zoomGroup.isPMCRecurring();
        group.memberCount = zoomGroup.getTotalMemberCount();
        // The owner and admin names need the messenger to look up buddies; without it, both stay
        // null.
        if (zoomMessenger != null) {
            group.groupOwnerName = screenNameOf(zoomMessenger, zoomGroup.getGroupOwner());
            java.util.List<String> admins = zoomGroup.getGroupAdmins();
            // Only the first admin is named: for admins [a, b], the screen name of a is stored; a
            // null or empty list leaves it null.
            if (admins != null && !admins.isEmpty()) {
                group.adminScreenName = screenNameOf(zoomMessenger, admins.get(0));
            }
        }
        us.zoom.zmsg.ptapp.mm.NotificationSettingMgr settingMgr = us.zoom.zmsg.util.ChatSessionHelper.getNotificationSettingMgr2();
        // Without a setting manager or a group id, isMuted stays false; otherwise the group is
        // muted exactly when its id is among all the muted session ids.
        if (settingMgr != null && group.groupId != null) {
            java.util.List<String> muted = settingMgr.getAllMutedSessions();
            group.isMuted = muted != null && muted.contains(group.groupId);
        }
        return group;
    }

    @Nullable
    public String getGroupId() {
        return groupId;
    }

    public boolean isE2E() {
        return isE2E;
    }

    public boolean isArchive() {
        return isArchive;
    }

    @Nullable
    private static String screenNameOf(@NonNull ZoomMessenger zoomMessenger, @Nullable String jid) {
        // A null or empty jid, or one with no known buddy, gives null instead of a name.
        if (jid == null || jid.isEmpty()) {
            return null;
        }
        us.zoom.zmsg.ptapp.jnibean.ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
        return buddy == null ? null : buddy.getScreenName();
    }

    @Nullable
    public String getGroupName() {
        return groupName;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getGroupOwnerName() {
        return groupOwnerName;
    }

    @Nullable
    public String getAdminScreenName() {
        return adminScreenName;
    }

    public boolean isBroadcast() {
        return isBroadcast;
    }

    public boolean isRoom() {
        return isRoom;
    }

    public boolean isZccChannel() {
        return isZccChannel;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isGeneralSharedSpaceChannel() {
        return isGeneralSharedSpaceChannel;
    }

    public boolean isOpenSharedSpaceChannel() {
        return isOpenSharedSpaceChannel;
    }

    public boolean isPMCGroup() {
        return isPMCGroup;
    }

    public boolean isPMCRecurring() {
        return isPMCRecurring;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
