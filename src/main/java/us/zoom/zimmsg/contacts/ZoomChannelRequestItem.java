/*
 * Holds a serializable snapshot of one sent channel invitation. fromSentInvitationProto copies the
 * proto's fields and resolves buddy meta info and chat permission through the messenger. The
 * getters then expose the snapshot, and getView binds it to a row view. Only status can change
 * after creation.
 */
package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.io.Serializable;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZoomChannelRequestItem implements Serializable {
    @Nullable
    private String userJidOrEmail;
    @Nullable
    private String userName;
    @Nullable
    private String channelId;
    @Nullable
    private String channelName;
    private long updateTime;
    private int status;
    private int reason;
    private boolean onlyEmail;
    private boolean isSharedSpace;
    private boolean isCanChat;
    @Nullable
    private ZmBuddyMetaInfo mIMAddrBookItem;

    /**
     * Returns null for a null proto. For an email-only invitation, the buddy info is a local
     * pending entry built from the email and chatting is disallowed. Otherwise userJidOrEmail is
     * used as a JID: it is looked up as a buddy, and the messenger decides whether chatting is
     * allowed.
     */
    @Nullable
    public static ZoomChannelRequestItem fromSentInvitationProto(@Nullable IMProtos.SentInvitation invitation, @NonNull ZoomMessenger zoomMessenger) {
        if (invitation == null)
            return null;
        ZoomChannelRequestItem item = new ZoomChannelRequestItem();
        item.onlyEmail = invitation.getOnlyEmail();
        item.channelId = invitation.getChannelId();
        item.channelName = invitation.getChannelName();
        item.userJidOrEmail = invitation.getUserJidOrEmail();
        item.userName = invitation.getUserName();
        item.status = invitation.getStatus();
        item.updateTime = invitation.getUpdateTime();
        item.reason = invitation.getJoinGroupNotAllowedReason();
        item.isSharedSpace = invitation.getIsSharedSpace();
        if (item.onlyEmail) {
            item.mIMAddrBookItem = ZmBuddyMetaInfo.initLocalPendingItemFromEmail(item.userJidOrEmail, ZmMessengerModule.getInstance());
            item.isCanChat = false;
        } else {
            item.mIMAddrBookItem = ZmBuddyMetaInfo.fromZoomBuddy(zoomMessenger.getBuddyWithJID(item.userJidOrEmail),
                    ZmMessengerModule.getInstance());
            item.isCanChat = zoomMessenger.isCanChat(item.userJidOrEmail);
        }
        return item;
    }

    // ---------------- start public methods -------------------

    @Nullable
    public String getUserJidOrEmail() {
        return userJidOrEmail;
    }

    @Nullable
    public String getUserName() {
        return userName;
    }

    @Nullable
    public String getChannelId() {
        return channelId;
    }

    @Nullable
    public String getChannelName() {
        return channelName;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The only mutator; every other field is fixed when fromSentInvitationProto builds the item.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getReason() {
        return reason;
    }

    public boolean getIsSharedSpace() {
        return isSharedSpace;
    }

    @Nullable
    public ZmBuddyMetaInfo getIMAddrBookItem() {
        return mIMAddrBookItem;
    }

    /**
     * Reuses convertView when it is already a ZoomChannelRequestItemView and otherwise creates a
     * new one from context; either way the view is rebound to this item and returned.
     */
    @Nullable
    public ZoomChannelRequestItemView getView(Context context, View convertView) {
        ZoomChannelRequestItemView itemView;
        if (convertView instanceof ZoomChannelRequestItemView) {
            itemView = (ZoomChannelRequestItemView) convertView;
        } else {
            itemView = new ZoomChannelRequestItemView(context);
        }

        itemView.setChannelRequestItem(this);
        return itemView;
    }

    public boolean isCanChat() {
        return isCanChat;
    }

    public boolean isOnlyEmail() {
        return onlyEmail;
    }

    // ---------------- end public methods -------------------
}
