/*
 * Shows one collapsed row for a group of consolidated system messages, which expands to list their
 * text. Clicking the label toggles it, choosing the direction by comparing the label's current
 * text with the 'view more' string. Expanding clears the list and reloads each message from the
 * session through loadSystemMessages. bindMessageItem and setMessageItem only store the item,
 * whose session id and consolidated ids the loader reads later.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;

import us.zoom.proguard.TextEditListener;
import us.zoom.proguard.MessengerProvider;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public class MessageSystemConsolidationView extends AbsMessageView implements ZMTextView.OnClickLinkListener , TextEditListener {

    /**
     * Set by either binding method and read by loadSystemMessages, which dereferences it, so an
     * item must be bound before the row is expanded.
     */
    private MessageItem messageItem;

    protected TextView contentText;

    private TextView systemMessagesText;


    private ImageView historyArrow;

    public MessageSystemConsolidationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }


    public MessageSystemConsolidationView(Context context) {
        super(context);
        initViews();
    }

    private void setMessage(CharSequence s) {
    }

    public void inflateLayout() {
        inflate(getContext(), R.layout.zm_mm_message_system_consolidation, this);
    }

    private void initViews() {
        inflateLayout();
        contentText = findViewById(R.id.txtMessage);
        systemMessagesText = findViewById(R.id.systemTextMessages);
        historyArrow = findViewById(R.id.historyArrow);
        // The accessibility description starts as the 'view more' label, and each toggle rewrites
        // it to match the new label text.
        contentText.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, getResources().getString(R.string.zm_msg_view_more_history_466159)));
        // toggles between the expanded and collapsed history
        contentText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle runs only when a consolidation listener is set, although the listener
                // itself is never called here.
                if(getOnClickSystemConsolidationListener() != null) {
                    String contentTextStr = contentText.getText().toString();
                    if (contentTextStr.equals(getResources().getString(R.string.zm_msg_view_more_history_466159))) {
                        systemMessagesText.setVisibility(VISIBLE);
                        String labelText = getResources().getString(R.string.zm_msg_view_less_history_466159);
                        contentText.setText(labelText);
                        contentText.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, labelText));
                        historyArrow.setImageResource(R.drawable.zm_ic_chevron_up);
                        // Clearing first makes loadSystemMessages treat the first message as a
                        // replacement rather than appending it to old text.
                        systemMessagesText.setText(null);
                        loadSystemMessages();
                    } else {
                        systemMessagesText.setVisibility(GONE);
                        String labelText = getResources().getString(R.string.zm_msg_view_more_history_466159);
                        contentText.setText(labelText);
                        contentText.setContentDescription(getResources().getString(R.string.zm_accessibility_button_99142, labelText));
                        historyArrow.setImageResource(R.drawable.zm_ic_chevron_down);
                    }
                }
            }
        });
    }


    @Override
    public void bindMessageItem(@Nullable MessageItem message, boolean isUnread) {
        messageItem = message;
    }

    @Override
    @Nullable
    public AvatarView getAvatarView() {
        return null;
    }

    @Override
    @Nullable
    public MessageItem getMessageItem() {
        return null;
    }

    @Nullable
    @Override
    public Rect getMessageLocationOnScreen() {
        return null;
    }

    /**
     * Turns each consolidated id in the bound item's session into a MessageItem and gathers their
     * text into systemMessagesText, skipping ids that yield no item. With no messenger or session,
     * it returns and adds nothing.
     */
    public void loadSystemMessages(){
        ZoomMessenger zoomMessenger = MessengerProvider.getZoomMessenger();
        if(zoomMessenger == null){
            return;
        }
        ZoomChatSession session = zoomMessenger.getSessionById(messageItem.sessionId);
        if(session == null){
            return;
        }
        for(String messageID:messageItem.consolidatedMessageIds){
            ZoomMessage message = session.getMessageById(messageID);
            MMFileContentMgr fileMgr = MessengerProvider.getFileContentMgr();
            // This local messageItem shadows the field, which is why the messenger instance is
            // read through this.messageItem.
            MessageItem messageItem = MessageItem.fromMessage(this.messageItem.getMessengerInst(), null, getContext(), zoomMessenger, message,
                    new MessageItem.MessageItemBuilder().setSessionId(session.getSessionId()).setFileContentMgr(fileMgr));
            if(messageItem == null){
                continue;
            }
            // While the text is still empty, the item replaces it. Otherwise
            // items are appended, separated by a blank line.
            if(systemMessagesText.getText().length() == 0){
                systemMessagesText.setText(messageItem.getMessageText());
            } else {
                // contentText is switched to multi-line once a second message is appended.
                contentText.setSingleLine(false);
                systemMessagesText.append("\n\n" + messageItem.getMessageText());
            }
        }
    }

    @Override
    public void setMessageItem(MessageItem messageItem) {
        // Stores the item as bindMessageItem does.
        this.messageItem = messageItem;
        setMessage(messageItem.getMessageText());
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        return null;
    }

    @Override
    public boolean onLongClickLink(String s) {
        return false;
    }

    @Override
    public void onClickLink(String s) {
    }

    @Override
    public void onTextCorrected(String correctedText) {
    }

    @Override
    public void onClickText(String text) {

    }

    @Override
    public boolean isClickConsumed() {
        return false;
    }
}
