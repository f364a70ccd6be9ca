/*
 * serializeToString and loadFromString convert an instance to and from Base64 text, and each logs
 * and returns null on failure. toMessage works at display time: it checks the stored owner id
 * against the messenger's current user, picks a format string by action type and, for member
 * changes, fills it from buddyNames. The constructor covers the names and flags. The owner id,
 * member ids, group id, total count and channel flag come only through setters, so they must be
 * set before serializing for a decoded copy to carry them.
 */
package us.zoom.zmsg.model;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.util.safe.SafeObjectInputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * One group (chat or channel) event, stored in the chat as the body of a system message
 * (serializeToString / loadFromString, Base64 of the serialized object) and turned into display
 * text by toMessage. The messenger instance is not serialized.
 */
public class GroupAction implements MessageBody {
    /**
     * Fixed at 1 so that stored strings keep decoding; changing it, or changing the class shape
     * incompatibly, makes loadFromString return null for bodies stored earlier.
     */
    private static final long serialVersionUID = 1L;
    private static final String TAG = "GroupAction";

    /**
     * Only these three types get text from toMessage; any other actionType yields null.
     */
    public static final int ACTION_ADD_BUDDIES = 3;
    public static final int ACTION_REMOVE_BUDDIES = 4;
    public static final int ACTION_QUIT_GROUP = 5;

    private int actionType;
    @Nullable
    private String actionOwner;
    @Nullable
    private String actionOwnerId;
    /**
     * Display names, joined in array order by buddyNames.
     */
    @Nullable
    private String[] buddies;
    @Nullable
    private String[] buddyJids;
    /**
     * toMessage can switch this to true; nothing in this class sets it back to false.
     */
    private boolean isActionOwnerMe;
    private boolean isMeInBuddies;
    @Nullable
    private String newGroupName;
    @Nullable
    private String groupId;
    @Nullable
    private String reqId;
    private int maxAllowed;
    /**
     * Full member count; when it is above the number of names in buddies, the difference is shown
     * as others.
     */
    private long totalBuddyCount;
    private boolean isChannel;
    private int actionGroupType;
    @Nullable
    private List<String> subGroupIds;
    /**
     * Transient, so serialization skips it and a decoded instance holds null here; toMessage takes
     * the messenger as a parameter instead.
     */
    @Nullable
    private transient MessengerInstance messengerInst;

    @NonNull
    @Override
    public String getTag() {
        return TAG;
    }

    /** Decoded back only as a GroupAction. */
    @NonNull
    @Override
    public Key getKey() {
        return () -> GroupAction.class.getName();
    }

    public GroupAction() {
    }

    /**
     * Leaves totalBuddyCount at 0, so no others suffix appears until setTotalBuddyCount raises it
     * above the name count.
     */
    public GroupAction(int actionType, @Nullable String actionOwner, @Nullable String[] buddies,
                       boolean isActionOwnerMe, boolean isMeInBuddies, @Nullable String newGroupName,
                       @Nullable MessengerInstance messengerInst) {
        this.actionType = actionType;
        this.actionOwner = actionOwner;
        this.buddies = buddies;
        this.isActionOwnerMe = isActionOwnerMe;
        this.isMeInBuddies = isMeInBuddies;
        this.newGroupName = newGroupName;
        this.messengerInst = messengerInst;
    }

    @Nullable
    public static String serializeToString(@Nullable GroupAction groupAction) {
        if (groupAction == null) {
            return null;
        }
        // Both streams close when the try block ends; an IOException is logged and falls through
        // to return null.
        try (ByteArrayOutputStream out = new ByteArrayOutputStream();
             ObjectOutputStream objectOut = new ObjectOutputStream(out)) {
            objectOut.writeObject(groupAction);
            // Closed before toByteArray so the buffered bytes reach out.
            objectOut.close();
            // Base64.DEFAULT breaks lines every 76 characters; loadFromString decodes with the
            // same flag.
            return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            LogHelper.e(TAG, e, "serializeToString exception");
        }
        return null;
    }

    /** Null for an empty or unreadable string, or one that holds another object. */
    @Nullable
    public static GroupAction loadFromString(@Nullable String str) {
        if (StringUtils.isEmptyOrNull(str)) {
            return null;
        }
        // Bad Base64, and stream or class errors thrown while opening or reading, all land in the
        // broad catch below.
        try (ObjectInputStream in = new SafeObjectInputStream(new ByteArrayInputStream(Base64.decode(str, Base64.DEFAULT)))) {
            Object obj = in.readObject();
            // A stream holding another type gives null instead of throwing a ClassCastException.
            return obj instanceof GroupAction ? (GroupAction) obj : null;
        } catch (Exception e) {
            LogHelper.e(TAG, e, "loadFromString exception");
        }
        return null;
    }

    /**
     * The text shown for this action: the owner ("you" when it is the current user) and, for
     * added or removed members, their names joined by commas, with the members not named counted
     * as "others". Null for other action types.
     */
    @Nullable
    public CharSequence toMessage(@Nullable Context context, @NonNull MessengerInstance messengerInst) {
        if (context == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        // Without a messenger or a stored owner id, the flag given at construction or decoding
        // stands.
        if (zoomMessenger != null && actionOwnerId != null) {
            ZoomBuddy myself = zoomMessenger.getMyself();
            if (myself != null && actionOwnerId.equals(myself.getJid())) {
                // The flag is kept on the object, so later calls and a later serializeToString see
                // it as true.
                isActionOwnerMe = true;
            }
        }
        // A null owner name becomes the empty string, which leaves the owner slot of the format
        // blank.
        String owner = isActionOwnerMe ? context.getString(R.string.zm_mm_group_action_you_190946)
                : (actionOwner == null ? "" : actionOwner);
        switch (actionType) {
            case ACTION_ADD_BUDDIES:
                return StringUtils.getFormattedString(context, R.string.zm_mm_group_action_add_buddies, owner, buddyNames(context));
            case ACTION_REMOVE_BUDDIES:
                return StringUtils.getFormattedString(context, R.string.zm_mm_group_action_remove_buddies, owner, buddyNames(context));
            case ACTION_QUIT_GROUP:
                return StringUtils.getFormattedString(context, R.string.zm_mm_group_action_quit_group, owner);
            default:
                return null;
        }
    }

    @NonNull
    private String buddyNames(@NonNull Context context) {
        StringBuilder names = new StringBuilder();
        // Null buddies counts as zero names, so only the others suffix can appear.
        int count = buddies == null ? 0 : buddies.length;
        for (int i = 0; i < count; i++) {
            // The separator goes before every name but the first: A, B, C gives A sep B sep C.
            if (i > 0) {
                names.append(context.getString(R.string.zm_mm_group_action_comma_213614));
            }
            names.append(buddies[i]);
        }
        // With 2 names and totalBuddyCount 5, the suffix is formatted with 3; a total at or below
        // the name count adds nothing.
        if (totalBuddyCount > count) {
            names.append(StringUtils.getFormattedString(context, R.string.zm_mm_group_action_and_others_prefix_240310,
                    String.valueOf(totalBuddyCount - count)));
        }
        return names.toString();
    }

    public int getActionType() {
        return actionType;
    }

    @Nullable
    public String getActionOwner() {
        return actionOwner;
    }

    @Nullable
    public String getActionOwnerId() {
        return actionOwnerId;
    }

    /**
     * toMessage compares this value against the current user's jid.
     */
    public void setActionOwnerId(@Nullable String actionOwnerId) {
        this.actionOwnerId = actionOwnerId;
    }

    @Nullable
    public String[] getBuddies() {
        return buddies;
    }

    @Nullable
    public String[] getBuddyJids() {
        return buddyJids;
    }

    public void setBuddyJids(@Nullable String[] buddyJids) {
        this.buddyJids = buddyJids;
    }

    public boolean isActionOwnerMe() {
        return isActionOwnerMe;
    }

    public boolean isMeInBuddies() {
        return isMeInBuddies;
    }

    @Nullable
    public String getNewGroupName() {
        return newGroupName;
    }

    @Nullable
    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(@Nullable String groupId) {
        this.groupId = groupId;
    }

    @Nullable
    public String getReqId() {
        return reqId;
    }

    public int getMaxAllowed() {
        return maxAllowed;
    }

    public long getTotalBuddyCount() {
        return totalBuddyCount;
    }

    public void setTotalBuddyCount(long totalBuddyCount) {
        this.totalBuddyCount = totalBuddyCount;
    }

    public boolean isChannel() {
        return isChannel;
    }

    public void setChannel(boolean channel) {
        isChannel = channel;
    }

    public int getActionGroupType() {
        return actionGroupType;
    }

    @Nullable
    public List<String> getSubGroupIds() {
        return subGroupIds;
    }

    /**
     * Registered as a service (GroupActionResolveClassProviderFactory) so that a deserializer
     * looking classes up by service path can resolve GroupAction bodies.
     */
    public static class GroupActionResolveClassProvider {
        @NonNull
        public Class<?> getResolveClass() {
            return GroupAction.class;
        }
    }
}
