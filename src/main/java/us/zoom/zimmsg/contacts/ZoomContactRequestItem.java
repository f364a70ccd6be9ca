/*
 * Holds one contact invitation as a serializable value, built from an IMProtos.ContactInvitation
 * plus messenger lookups, and turned back into the proto by asProto. fromContactInvitation copies
 * the proto fields and asks the messenger about friendship and chat permission. It then fills a
 * missing peer name from the buddy record and picks how to build the ZmBuddyMetaInfo from the
 * status. The numeric status drives the classification methods, which sort codes into sent or
 * received and into pending, accepted or declined. upDateStatusOnUserAction moves a received
 * invitation to an accepted or declined code. equals and the newer-than checks compare items by
 * email or JID and by timestamp.
 */
package us.zoom.zimmsg.contacts;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.io.Serializable;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

public class ZoomContactRequestItem implements Serializable {
    private boolean isEmailReq;
    private long timeStamp;
    /**
     * Numeric invitation state copied from the proto. Only upDateStatusOnUserAction changes it
     * after construction.
     */
    private int status;
    private String jid;
    private String email;
    @Nullable
    private String note;
    private int source;
    private boolean isRead;
    /**
     * Display info chosen in fromContactInvitation. It may be null, and that case is logged there.
     */
    private ZmBuddyMetaInfo mIMAddrBookItem;
    @Nullable
    private String peerBuddyName;
    /**
     * Both flags come from the messenger at creation time, and nothing in this class refreshes
     * them later.
     */
    private boolean isMyBuddy;
    private boolean isCanChat;

    /**
     * Returns null for a null proto or for status 0, so callers must skip those. An accepted
     * request uses the messenger's buddy record when the peer is already a friend and a
     * screen-name item otherwise. An unaccepted sent invitation uses an email item for email
     * requests and a screen-name item otherwise. Any other unaccepted status uses a JID-and-email
     * item, with the pending flag true only for the pending codes.
     */
    @Nullable
    public static ZoomContactRequestItem fromContactInvitation(
            @Nullable IMProtos.ContactInvitation contact, @NonNull ZoomMessenger zoomMessenger) {
        if (contact == null || contact.getStatus() == 0) {
            return null;
        }
        ZoomContactRequestItem item = new ZoomContactRequestItem();
        item.isEmailReq = contact.getIsEmailReq();
        item.timeStamp = contact.getTimeStamp();
        item.status = contact.getStatus();
        item.jid = contact.getPeerJid();
        item.email = contact.getPeerEmail();
        item.peerBuddyName = contact.getPeerBuddyName();
        item.note = contact.getJsonMsg();
        item.isRead = contact.getIsRead();
        item.source = contact.getSource();
        item.isMyBuddy = zoomMessenger.isMyFriend(item.jid);
        item.isCanChat = zoomMessenger.isCanChat(item.jid);


        // The buddy is looked up only when the proto gave no name but a JID is present. If no
        // buddy is found, the name stays empty.
        if (StringUtils.isEmptyOrNull(item.peerBuddyName) && !StringUtils.isEmptyOrNull(item.jid)) {
            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(item.jid);
            if (buddy != null) {
                item.peerBuddyName = buddy.getScreenName();
            }
        }

        if (item.isSendInvitation()) {
            if (item.isAcceptedRequest()) {
                // For a buddy, build the info from the messenger's buddy record
                item.mIMAddrBookItem = item.isMyBuddy
                        ? ZmBuddyMetaInfo.fromZoomBuddy(zoomMessenger.getBuddyWithJID(item.jid), ZmMessengerModule.getInstance())
                        : ZmBuddyMetaInfo
                                .initContactRequestScreenNameItem(
                                        false, item.peerBuddyName, ZmMessengerModule.getInstance());
            } else {
                if (item.isEmailReq) {
                    item.mIMAddrBookItem = ZmBuddyMetaInfo.initItemFromEmail(
                            item.isPendingRequest(), item.email, ZmMessengerModule.getInstance());
                } else {
                    item.mIMAddrBookItem = ZmBuddyMetaInfo
                            .initContactRequestScreenNameItem(
                                    item.isPendingRequest(), item.peerBuddyName, ZmMessengerModule.getInstance());
                }
            }
        } else {
            if (item.isAcceptedRequest()) {
                // For a buddy, build the info from the messenger's buddy record
                item.mIMAddrBookItem = item.isMyBuddy
                        ? ZmBuddyMetaInfo.fromZoomBuddy(zoomMessenger.getBuddyWithJID(item.jid), ZmMessengerModule.getInstance())
                        : ZmBuddyMetaInfo
                                .initContactRequestScreenNameItem(
                                        false, item.peerBuddyName, ZmMessengerModule.getInstance());
            } else {
                item.mIMAddrBookItem = ZmBuddyMetaInfo.initContactRequestJidEmailItem(
                        item.isPendingRequest(), item.email, item.jid, item.peerBuddyName, ZmMessengerModule.getInstance());
            }
        }

        // A null meta info is kept and the item is still returned; the debug log records its
        // fields.
        if (item.mIMAddrBookItem == null) {
            LogHelper.debug("NewContactRequest fromContactInvitation", item.toString());
        }
        return item;
    }

    /**
     * Rebuilds the proto from the stored fields only. The derived isMyBuddy, isCanChat and meta
     * info are not part of it.
     */
    @NonNull
    public IMProtos.ContactInvitation asProto() {

        return IMProtos.ContactInvitation.newBuilder()
                .setIsEmailReq(this.isEmailReq)
                .setTimeStamp(this.timeStamp)
                .setStatus(this.status)
                .setPeerJid(this.jid)
                .setPeerEmail(this.email)
                .setPeerBuddyName(this.peerBuddyName)
                .setJsonMsg(this.note)
                .setIsRead(this.isRead)
                .setSource(this.source)
                .build();
    }

    /**
     * Two items match when this item's non-empty email or JID equals the other's, and their
     * timestamps agree or either one is 0. For example, timestamps 0 and 500 with the same JID are
     * equal, while 100 and 500 are not.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ZoomContactRequestItem) {
            ZoomContactRequestItem other = (ZoomContactRequestItem) obj;
            if ((!StringUtils.isEmptyOrNull(this.email) && StringUtils.isSameString(other.email, this.email)) ||
                    (!StringUtils.isEmptyOrNull(this.jid) && StringUtils.isSameString(other.jid, this.jid))) {
                return other.timeStamp == this.timeStamp || this.timeStamp == 0 || other.timeStamp == 0;
            }
        }
        return false;
    }

    /**
     * The timestamp check applies to both the email branch and the JID branch. A matching email
     * or JID returns true only when this item is not older.
     */
    public boolean equalsAndNewerThan(@NonNull ZoomContactRequestItem other) {
        // Unlike equals, a zero timestamp gets no special case, so this item at 0 against the
        // other at 500 returns false.
        return ((!StringUtils.isEmptyOrNull(this.email) && StringUtils.isSameString(other.email, this.email)) ||
                (!StringUtils.isEmptyOrNull(this.jid) && StringUtils.isSameString(other.jid, this.jid))) &&
                        this.timeStamp >= other.timeStamp;
    }

    public String getEmail() {
        return email;
    }

    public ZmBuddyMetaInfo getIMAddrBookItem() {
        return mIMAddrBookItem;
    }

    public boolean getIsEmailReq() {
        return isEmailReq;
    }

    public String getJid() {
        return jid;
    }

    @Nullable
    public String getNote() {
        return note;
    }

    public int getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Reuses convertView when it is already a ZoomContactRequestItemView and otherwise creates
     * one, binding this item in both cases.
     */
    @Nullable
    public ZoomContactRequestItemView getView(Context context, View convertView) {

        ZoomContactRequestItemView itemView;
        if (convertView instanceof ZoomContactRequestItemView) {
            itemView = (ZoomContactRequestItemView) convertView;
        } else {
            itemView = new ZoomContactRequestItemView(context);
        }
        itemView.setContactRequestItem(this);

        return itemView;
    }

    /**
     * Code 2 is a sent invitation and 5 a received one, so both directions are covered.
     */
    public boolean isAcceptedRequest() {
        return status == 2
                || status == 5;
    }

    public boolean isCanChat() {
        return isCanChat;
    }

    /**
     * Codes 3, 9 and 10 are sent invitations and 6 is a received one.
     */
    public boolean isDeclinedRequest() {
        return status == 6
                || status == 3
                || status == 9
                || status == 10;
    }

    public boolean isMyBuddy() {
        return isMyBuddy;
    }

    /**
     * Code 4 is received; 1, 7, 8 and 11 are sent. fromContactInvitation passes this result as the
     * pending flag when building the meta info.
     */
    public boolean isPendingRequest() {
        return status == 4
                || status == 1
                || status == 7
                || status == 8
                || status == 11;
    }

    /**
     * Received codes 4, 5 and 6 are pending, accepted and declined respectively.
     */
    public boolean isReceivedInvitation() {
        return status == 5
                || status == 6
                || status == 4;
    }

    /**
     * Together with the received list, these codes cover 1 through 11, and no code appears in both
     * lists.
     */
    public boolean isSendInvitation() {
        return status == 2
                || status == 3
                || status == 1
                || status == 7
                || status == 8
                || status == 9
                || status == 10
                || status == 11;
    }

    /**
     * Compares timestamps only, and ties count as newer, so two items with equal timestamps are
     * each newer than the other.
     */
    public boolean newerThan(@NonNull ZoomContactRequestItem other) {
        return this.timeStamp >= other.timeStamp;
    }

    /**
     * Omits the note, peer name and read state. fromContactInvitation uses this in its debug log.
     */
    @Override
    @NonNull
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("isEmailReq = ");
        builder.append(this.isEmailReq);
        builder.append(", status = ");
        builder.append(this.status);
        builder.append(", source = ");
        builder.append(this.source);
        builder.append(", email = ");
        builder.append(this.email);
        builder.append(", jid = ");
        builder.append(this.jid);
        builder.append(", ts = ");
        builder.append(this.timeStamp);
        return builder.toString();
    }

    /**
     * Only a received invitation changes: approving sets 5, an accepted code, and rejecting sets
     * 6, a declined code. Since 5 and 6 are both received codes, a later call can still switch the
     * status between accepted and declined.
     */
    public void upDateStatusOnUserAction(boolean approved) {
        if (this.isReceivedInvitation()) {
            this.status = approved ? 5 : 6;
        }
    }
}
