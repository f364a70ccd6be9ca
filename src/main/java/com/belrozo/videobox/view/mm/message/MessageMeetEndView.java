/*
 * Renders a fixed meeting-ended row that keeps no bound state. It inflates its layout in the
 * constructor, and its getters return null, so callers get no avatar, item, reaction view or
 * screen rectangle from it. Both bind methods only pass the item on to the base class's
 * setupReactionLabelAndAvatarView.
 */
package com.belrozo.videobox.view.mm.message;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;
import us.zoom.zmsg.view.ReactionLabelsView;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.MessageItem;

import us.zoom.videomeetings.R;

public class MessageMeetEndView extends AbsMessageView{

    public MessageMeetEndView(Context context) {
        super(context);
        initViews();
    }

    public MessageMeetEndView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        inflateLayout();
    }

    public void inflateLayout() {
        View.inflate(getContext(), R.layout.zm_message_meeting_end, this);
    }

    @Nullable
    @Override
    public AvatarView getAvatarView() {
        return null;
    }

    @Nullable
    @Override
    public MessageItem getMessageItem() {
        return null;
    }

    @Override
    public ReactionLabelsView getReactionLabelView() {
        return null;
    }

    /**
     * Returns null instead of a rectangle, so callers of getMessageLocationOnScreen need a null
     * check for this row type.
     */
    @Nullable
    @Override
    public Rect getMessageLocationOnScreen() {
        return null;
    }

    @Override
    public void setMessageItem(MessageItem item) {
        setupReactionLabelAndAvatarView(item);
    }

    @Override
    public void bindMessageItem(MessageItem item, boolean hideName) {
        setupReactionLabelAndAvatarView(item);
    }
}
