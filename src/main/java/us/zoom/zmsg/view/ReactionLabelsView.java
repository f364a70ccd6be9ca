package us.zoom.zmsg.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import java.util.List;

import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageReaction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

/**
 * The row of reaction labels under a message: one label (the emoji and how many reacted with it)
 * per reaction of the message.
 */
public class ReactionLabelsView extends LinearLayout {

    public ReactionLabelsView(Context context) {
        super(context);
    }

    public ReactionLabelsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactionLabelsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Shows the message's reactions (those with a count), each label handing taps to the listener;
     * the row is hidden when there are none.
     */
    public void bindReactions(@Nullable MessageItem item,
                              @Nullable AbsMessageView.OnClickReactionLabelListener listener) {
        removeAllViews();
        List<MessageReaction> reactions = item == null ? null : item.getReactions();
        if (reactions != null) {
            for (MessageReaction reaction : reactions) {
                if (reaction == null || reaction.getCount() <= 0) {
                    continue;
                }
                addView(createLabel(item, reaction, listener));
            }
        }
        setVisibility(getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    private View createLabel(@Nullable MessageItem item, MessageReaction reaction,
                             @Nullable AbsMessageView.OnClickReactionLabelListener listener) {
        TextView label = new TextView(getContext());
        String content = reaction.getContent();
        label.setText((content == null ? "" : content) + " " + reaction.getCount());
        if (listener != null) {
            label.setOnClickListener(v -> listener.onClickReactionLabel(v, item, reaction));
            label.setOnLongClickListener(v -> listener.onLongClickReactionLabel(v, item, reaction));
        }
        return label;
    }
}
