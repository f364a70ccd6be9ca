/*
 * Describes one mention-group change in a chat (create, update, delete, add or remove a member)
 * and turns it into a localized system message. Instances are filled by the full constructor or
 * the setters. serializeToString carries them as Base64 text using Java serialization, and
 * loadFromString reads them back through the main service. toMessage first works out the owner's
 * display text from the owner id, checking it against the signed-in user and then the buddy list.
 * It then picks a message builder by action type. That first step writes actionOwner and
 * isActionOwnerMe on the object itself, so calling toMessage changes what those getters return.
 */
package com.belrozo.videobox.ptapp.mm;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import us.zoom.core.helper.ZMLog;
import us.zoom.module.api.IMainService;
import us.zoom.proguard.StringBuilderFactory;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.bridge.BridgeHolder;
import us.zoom.proguard.MessengerProvider;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.videomeetings.R;

public class MentionGroupAction implements Serializable {
    /**
     * Java serialization checks this id against the stream, so changing it makes strings produced
     * earlier fail to load.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These codes are the values of actionType. toMessage produces text only for create (0) and
     * delete (2); the other codes give a null message.
     */
    public static final int ACTION_CREATE_MENTION_GROUP = 0;
    public static final int ACTION_UPDATE_MENTION_GROUP = 1;
    public static final int ACTION_DELETE_MENTION_GROUP = 2;
    public static final int ACTION_ADD_MENTION_GROUP_MEMBER = 3;
    public static final int ACTION_DELETE_MENTION_GROUP_MEMBER = 4;

    private static final String TAG = "MentionGroupItem";

    /**
     * Display text for whoever made the change, filled by toMessage or setActionOwner. When it is
     * null or empty, the builders use the passive wording that names no one.
     */
    private CharSequence actionOwner;
    private String actionOwnerId;

    private int actionType;
    private String groupId;
    private String channelId;

    private CharSequence groupName;
    private int memberCount;
    /**
     * Becomes true when toMessage finds that the owner id equals the signed-in user's jid, or when
     * setActionOwnerMe sets it.
     */
    private boolean isActionOwnerMe = false;

    /**
     * Sets only the action type, so the ids and name stay null and memberCount stays 0 until the
     * setters fill them.
     */
    public MentionGroupAction(int actionType) {
        this.actionType = actionType;
    }

    @Nullable
    public static MentionGroupAction loadFromString(@Nullable String message) {
        // Deserialization is handed to the IMainService found through the bridge. If no such
        // service is registered, the result is null.
        IMainService mainService = BridgeHolder.getInstance().getService(IMainService.class);

        if (mainService == null) {
            return null;
        }

        // The cast throws ClassCastException if the service returns an object of another type.
        return (MentionGroupAction) mainService.loadFromString(message);
    }

    @Nullable
    public static String serializeToString(@Nullable MentionGroupAction groupAction) {
        if (groupAction == null) {
            return null;
        }

        // try-with-resources closes both streams even when writeObject throws.
        try (final ByteArrayOutputStream out = new ByteArrayOutputStream();
             final ObjectOutputStream objectOut = new ObjectOutputStream(out)) {
            objectOut.writeObject(groupAction);

            // Closing the ObjectOutputStream here flushes its buffered block data into out, so
            // toByteArray sees the full object. The automatic close afterwards repeats harmlessly.
            objectOut.close();

            byte[] bytes = out.toByteArray();

            // Base64.DEFAULT pads the output and inserts a line break every 76 characters, so
            // longer objects produce multi-line strings.
            return Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            // Any IOException, including NotSerializableException raised by a field value, is
            // logged and turned into a null result.
            ZMLog.e(TAG, e, "serializeToString exception");
        }
        return null;
    }

    @Nullable
    public CharSequence toMessage(@Nullable Context context) {
        // A missing context, messenger or signed-in user returns null before any field is changed.
        if (context == null) {
            return null;
        }
        CharSequence result = null;
        ZoomMessenger zoomMessenger = MessengerProvider.getMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return null;
        }

        // Owner resolution has three outcomes. An empty or missing id clears the owner, giving
        // passive wording. The user's own jid gives the localized "you" text and sets the flag.
        // Any other id is looked up as a buddy for its screen name.
        if (actionOwnerId == null || actionOwnerId.isEmpty()) {
            actionOwner = null;
        } else if (actionOwnerId.equals(myself.getJid())) {
            isActionOwnerMe = true;
            actionOwner = context.getString(R.string.zm_mm_group_action_you_190946);
        } else {
            ZoomBuddy zoomBuddy = zoomMessenger.getBuddyWithJID(actionOwnerId);
            // If the buddy is not found, actionOwner keeps whatever it held before, for example a
            // value given through setActionOwner.
            if (zoomBuddy != null) {
                actionOwner = zoomBuddy.getScreenName();
            }
        }

        // Update, add-member and delete-member codes match no case, so result stays null.
        switch (actionType) {
            case ACTION_CREATE_MENTION_GROUP:
                result = buildCreateMentionGroupMessage(context);
                break;
            case ACTION_DELETE_MENTION_GROUP:
                result = buildDeleteMentionGroupMessage(context);
                break;
        }
        return result;
    }

    @Nullable
    private CharSequence buildCreateMentionGroupMessage(@NonNull Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // emptyToNull makes an empty owner string take the passive branch below, just as null
        // does.
        actionOwner = StringUtils.emptyToNull(actionOwner);
        // Prefixes the group name with "@"; for example, a group named "design" is shown as
        // "@design".
        CharSequence groupName = StringBuilderFactory.create("@").append(this.groupName).toString();
        groupName = StringUtils.emptyToNull(groupName);
        // The passive template takes only the group name, while the active one takes the owner
        // first and then the group.
        if (actionOwner == null) {
            builder.append(StringUtils.getFormattedString(context,
                    R.string.zm_mm_mention_group_action_create_group_passive_413795, groupName));
        } else {
            builder.append(StringUtils.getFormattedString(context,
                    R.string.zm_mm_mention_group_action_create_group_354919, actionOwner, groupName));
        }
        builder.append(" ");
        // memberCount both selects the locale's plural form and fills in the number. In English, 1
        // selects the singular text and 5 the plural, and the result follows the action sentence
        // after a space.
        builder.append(context.getResources().getQuantityString(R.plurals.zm_mm_with_members_354919,
                memberCount, memberCount));
        if (StringUtils.isEmpty(builder)) {
            return null;
        }
        return builder;
    }

    @Nullable
    private CharSequence buildDeleteMentionGroupMessage(@NonNull Context context) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Same owner handling as the create message, but no member count is appended.
        actionOwner = StringUtils.emptyToNull(actionOwner);

        CharSequence groupName = StringBuilderFactory.create("@").append(this.groupName).toString();
        groupName = StringUtils.emptyToNull(groupName);
        if (actionOwner == null) {
            builder.append(StringUtils.getFormattedString(context,
                    R.string.zm_mm_mention_group_action_delete_group_passive_413795, groupName));
        } else {
            builder.append(StringUtils.getFormattedString(context,
                    R.string.zm_mm_mention_group_action_delete_group_354919, actionOwner, groupName));
        }

        if (StringUtils.isEmpty(builder)) {
            return null;
        }
        return builder;
    }

    /**
     * The owner text and isActionOwnerMe are not set here; toMessage derives them later from
     * actionOwnerId.
     */
    public MentionGroupAction(int actionType, String groupId, String channelId, String actionOwnerId,
                              CharSequence groupName, int memberCount) {
        this.actionType = actionType;
        this.groupId = groupId;
        this.channelId = channelId;
        this.actionOwnerId = actionOwnerId;
        this.groupName = groupName;
        this.memberCount = memberCount;
    }

    public CharSequence getActionOwner() {
        return actionOwner;
    }

    public String getActionOwnerId() {
        return actionOwnerId;
    }

    public int getActionType() {
        return actionType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getGroupId() {
        return groupId;
    }

    public CharSequence getGroupName() {
        return groupName;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public boolean isActionOwnerMe() {
        return isActionOwnerMe;
    }

    public void setActionOwner(CharSequence actionOwner) {
        this.actionOwner = actionOwner;
    }

    public void setActionOwnerId(String actionOwnerId) {
        this.actionOwnerId = actionOwnerId;
    }

    public void setActionOwnerMe(boolean actionOwnerMe) {
        isActionOwnerMe = actionOwnerMe;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(CharSequence groupName) {
        this.groupName = groupName;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    /**
     * Registered as a service (MentionGroupActionProviderFactory) so that a deserializer looking
     * classes up by service path can resolve mention-group action bodies.
     */
    public static class MentionGroupActionResolveClassProvider {
        @NonNull
        public Class<?> getResolveClass() {
            return MentionGroupAction.class;
        }
    }
}
