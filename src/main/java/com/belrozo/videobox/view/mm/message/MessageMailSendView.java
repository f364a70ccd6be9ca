/*
 * Shows a sent mail message on top of MessageMailView. setMessageItem runs the parent binding,
 * then maps the item's messageState to a sending spinner and a fail icon. getTextColor switches
 * encrypted items in some states to a destructive color. The background uses a separate style for
 * pinned items.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import us.zoom.zmsg.view.mm.MessageItem;

import us.zoom.proguard.MessageBackgroundDrawable;
import us.zoom.videomeetings.R;

public class MessageMailSendView extends MessageMailView {

    public MessageMailSendView(Context context) {
        super(context);
    }

    public MessageMailSendView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageMailSendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void inflateLayout() {
        inflate(getContext(), R.layout.zm_message_mail_send_view, this);
    }

    @Override
    public Drawable getMesageBackgroudDrawable() {
        // Pinned items, and items flagged to use the pin background, get style 5. Every other case
        // gets style 0; with no item bound, the continuous and border flags default to false.
        if (messageItem != null && (messageItem.isPinned || messageItem.usePinBackground)) {
            return new MessageBackgroundDrawable(getContext(), 5,
                    messageItem.isContinuousMessage, false, true, messageItem.showBorder);
        }
        return new MessageBackgroundDrawable(getContext(), 0,
                messageItem != null ? messageItem.isContinuousMessage : false, false, true,
                messageItem != null ? messageItem.showBorder : false);
    }

    public void setSending(boolean isSending) {
        // While sending, the spinner shows and the message view and mail panel stop taking clicks.
        if (progressBar != null) {
            progressBar.setVisibility(isSending ? View.VISIBLE : View.GONE);
        }

        if (messageView != null) {
            messageView.setClickable(!isSending);
        }

        if (mailPanelView != null) {
            mailPanelView.setClickable(!isSending);
        }
    }


    public void setFailed(boolean failed) {
        setStatusIcon(failed, R.drawable.zm_mm_msg_state_fail);
    }

    @Override
    public void setMessageItem(@NonNull MessageItem item) {
        super.setMessageItem(item);
        // Sending covers state 1, plus state 3 for encrypted items. Failure covers states 4, 5, 8,
        // 11, 12 and 13.
        setSending(item.messageState == 1 || (item.isEncrypted && item.messageState == 3));
        setFailed(item.messageState == 4 || item.messageState == 5 || item.messageState == 8 || item.messageState == 12 || item.messageState == 11 || item.messageState == 13);
    }

    @Override
    public int getTextColor() {
        int resId = R.color.zm_v2_txt_primary;
        // Only encrypted items can change color. States 8 and 9 use the destructive color, and all
        // other states keep the primary color. For example, an encrypted item in state 9 is drawn
        // in the destructive color.
        if (messageItem != null && messageItem.isEncrypted) {
            switch (messageItem.messageState) {
                case 9:
                case 8:
                    resId = R.color.zm_v2_txt_desctructive;
                    break;
                case 3:
                case 11:
                case 13:
                    resId = R.color.zm_v2_txt_primary;
                    break;

            }
        }
        return getResources().getColor(resId);
    }

}
