/*
 * Adapter for a comment list in meeting chat whose resetState rewrites the thread's root item in
 * place. It clears the item's state fields and maps certain message types onto counterpart codes.
 * For those types it also sets the screen name to the "me" string and marks the name updated. It
 * then sets stateReset and asks the base adapter to redraw the thread item. The type pairs are
 * 1→0, 3→2, 56→57, 5→4, 7→6, 11→10, 28→27, 32→33, 34→35, 38→37 and 45→46.
 */
package us.zoom.zmeetingmsg.view.messaging;

import android.content.Context;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.view.mm.MMCommentsAdapter;
import us.zoom.zmsg.view.mm.MessageItem;

public class MeetingCommentsAdapter extends MMCommentsAdapter {
    /**
     * getAdapterName returns this as the adapter's name.
     */
    private static final String TAG2 = "IMMMCommentsAdapter";

    public MeetingCommentsAdapter(@NonNull Context context, @NonNull String sessionId, @NonNull MessengerInstance instance, @NonNull NavigationComponent navigationComponent) {
        super(context, sessionId, instance, navigationComponent);
    }

    @Override
    @NonNull
    public String getAdapterName() {
        return TAG2;
    }

    @Override
    public void resetState() {
        // With no thread item, nothing is reset and no change is notified.
        if (this.threadItem == null) {
            return;
        }
        MessageItem messageItem = this.threadItem;
        // itemState 2, stateTime 0 and a null stateData are written for every thread item,
        // whatever its type.
        messageItem.itemState = 2;
        messageItem.stateTime = 0;
        messageItem.stateData = null;
        // Relabel the item as sent by the current user
        if (messageItem.messageType == 1) {
            messageItem.messageType = 0;
            messageItem.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        // Each target type in this chain differs from every source type tested after it, so at
        // most one branch fires. For example, a type-1 item becomes 0 and then fails the tests for
        // 3, 56 and the rest.
        if (this.threadItem.messageType == 3) {
            MessageItem messageItem2 = this.threadItem;
            // Only the 3→2 and 56→57 branches also set isMine to true. The other branches change
            // only the type and name.
            messageItem2.messageType = 2;
            messageItem2.isMine = true;
            messageItem2.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 56) {
            MessageItem messageItem3 = this.threadItem;
            messageItem3.messageType = 57;
            messageItem3.isMine = true;
            messageItem3.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 5) {
            MessageItem messageItem4 = this.threadItem;
            messageItem4.messageType = 4;
            messageItem4.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 7) {
            MessageItem messageItem5 = this.threadItem;
            messageItem5.messageType = 6;
            messageItem5.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 11) {
            MessageItem messageItem6 = this.threadItem;
            messageItem6.messageType = 10;
            messageItem6.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 28) {
            MessageItem messageItem7 = this.threadItem;
            messageItem7.messageType = 27;
            messageItem7.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 32) {
            MessageItem messageItem8 = this.threadItem;
            messageItem8.messageType = 33;
            messageItem8.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 34) {
            MessageItem messageItem9 = this.threadItem;
            messageItem9.messageType = 35;
            messageItem9.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 38) {
            MessageItem messageItem10 = this.threadItem;
            messageItem10.messageType = 37;
            messageItem10.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        if (this.threadItem.messageType == 45) {
            MessageItem messageItem11 = this.threadItem;
            messageItem11.messageType = 46;
            messageItem11.setScreenName(this.context.getString(R.string.zm_lbl_content_me));
            this.threadItem.nameUpdated = true;
        }
        // stateReset is set even when no type matched, and notifyThreadItemChanged then redraws
        // the thread item with its new state.
        this.threadItem.stateReset = true;
        notifyThreadItemChanged();
    }
}
