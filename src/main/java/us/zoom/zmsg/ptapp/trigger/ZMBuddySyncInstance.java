package us.zoom.zmsg.ptapp.trigger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * Buddy sync of one messenger (the signed-in chat or the meeting chat); subclasses are its per-messenger singletons.
 */
public class ZMBuddySyncInstance {
    @NonNull
    protected final MessengerInstance messengerInst;

    /** Told when buddies' presence or info changed, or when the whole buddy list was reloaded. */
    public interface ZMBuddyListListener {
        void onBuddyInfoUpdate(@Nullable List<String> presenceChangeJids, @Nullable List<String> infoChangeJids);

        void onBuddyListUpdate();
    }

    @NonNull
    private final CopyOnWriteArrayList<ZMBuddyListListener> buddyListListeners = new CopyOnWriteArrayList<>();

    public void addListener(@Nullable ZMBuddyListListener listener) {
        if (listener != null) {
            buddyListListeners.addIfAbsent(listener);
        }
    }

    public void removeListener(@Nullable ZMBuddyListListener listener) {
        buddyListListeners.remove(listener);
    }

    public void notifyBuddyInfoUpdate(@Nullable List<String> presenceChangeJids, @Nullable List<String> infoChangeJids) {
        for (ZMBuddyListListener listener : buddyListListeners) {
            listener.onBuddyInfoUpdate(presenceChangeJids, infoChangeJids);
        }
    }

    public void notifyBuddyListUpdate() {
        for (ZMBuddyListListener listener : buddyListListeners) {
            listener.onBuddyListUpdate();
        }
    }

    public ZMBuddySyncInstance(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public MessengerInstance getMessengerInst() {
        return messengerInst;
    }

    /** The signed-in user's jid, or null when the messenger is not up. */
    @Nullable
    public String getMySelfJid() {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        ZoomBuddy myself = messenger == null ? null : messenger.getMyself();
        return myself == null ? null : myself.getJid();
    }

    /** The buddy with this jid (the signed-in user's own entry when isSelf), or null when unknown. */
    @Nullable
    public ZmBuddyMetaInfo getBuddyByJid(@Nullable String jid, boolean isSelf) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null || jid == null || jid.isEmpty()) {
            return null;
        }
        ZoomBuddy buddy = isSelf ? messenger.getMyself() : messenger.getBuddyWithJID(jid);
        return buddy == null ? null : ZmBuddyMetaInfo.fromZoomBuddy(buddy, messengerInst);
    }

    /** The user's contact groups (id, name, type, contact count); empty when the messenger is not up. */
    @NonNull
    public java.util.List<us.zoom.zmsg.model.MMZoomBuddyGroup> getAllBuddyGroup() {
        java.util.List<us.zoom.zmsg.model.MMZoomBuddyGroup> groups = new java.util.ArrayList<>();
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null) {
            return groups;
        }
        for (String id : messenger.getBuddyGroupIds()) {
            us.zoom.zmsg.model.MMZoomBuddyGroup group = new us.zoom.zmsg.model.MMZoomBuddyGroup();
            group.setId(id);
            group.setName(messenger.getBuddyGroupName(id));
            group.setType(messenger.getBuddyGroupType(id));
            group.setBuddyCount(messenger.getBuddiesInBuddyGroup(id).size());
            groups.add(group);
        }
        return groups;
    }

    /** The jids of the contacts in the contact group; empty when unknown or the messenger is not up. */
    @NonNull
    public java.util.Set<String> getBuddiesInBuddyGroup(@Nullable String groupId) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        return messenger == null ? new java.util.HashSet<>() : messenger.getBuddiesInBuddyGroup(groupId);
    }

    /** The signed-in chat's buddy sync (the team chat messenger's instance). */
    @NonNull
    public static ZMBuddySyncInstance getInsatance() {
        return us.zoom.zimmsg.single.BuddySyncSingleton.getInstance();
    }

    /** The buddy with this jid (the signed-in user's own entry when the jid is theirs), or null when unknown. */
    @Nullable
    public ZmBuddyMetaInfo getBuddyByJid(@Nullable String jid) {
        return getBuddyByJid(jid, jid != null && jid.equals(getMySelfJid()));
    }

    /** The contact in the user's contact groups whose e-mail address is this one (ignoring case), or null. */
    @Nullable
    public ZmBuddyMetaInfo getBuddyByEmail(@Nullable String email) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null || email == null || email.isEmpty()) {
            return null;
        }
        for (String groupId : messenger.getBuddyGroupIds()) {
            for (String jid : messenger.getBuddiesInBuddyGroup(groupId)) {
                ZoomBuddy buddy = messenger.getBuddyWithJID(jid);
                if (buddy != null && email.equalsIgnoreCase(buddy.getEmail())) {
                    return ZmBuddyMetaInfo.fromZoomBuddy(buddy, messengerInst);
                }
            }
        }
        return null;
    }

    /** Buddy groups' members changed: the buddy list is reloaded by its listeners. */
    public void Indicate_BuddyGroupMembersChanged(@Nullable com.belrozo.videobox.ptapp.PTAppProtos.ChangedBuddyGroups changedGroups, boolean fullUpdate) {
        notifyBuddyListUpdate();
    }

    public void indicate_BuddyInfoUpdatedWithJID(@Nullable String jid) {
        if (jid != null) {
            notifyBuddyInfoUpdate(null, java.util.Collections.singletonList(jid));
        }
    }

    public void indicate_BuddyInfoUpdatedWithJIDs(@Nullable List<String> jids) {
        if (jids != null && !jids.isEmpty()) {
            notifyBuddyInfoUpdate(null, jids);
        }
    }

    /** Every buddy is read again: the listeners reload the whole list. */
    public void refreshAllBuddy() {
        notifyBuddyListUpdate();
    }
}
