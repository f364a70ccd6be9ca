package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;

/**
 * Base of the views that show one chat message. A list binds a message to it with {@link #setMessageItem} and
 * hands it the {@link MessageBus} its clicks, menus and card actions go to.
 */
public abstract class AbsMessageView extends LinearLayout {

    /** Where a message view reports a user action on its message; true when the action was handled. */
    public interface MessageBus {
        boolean onMessageAction(@Nullable MessageItemAction action, @NonNull MessageActionArgs args);
    }

    @Nullable
    private MessageBus onMessageActionListener;
    /** The message this view shows. */
    @Nullable
    protected MessageItem messageItem;

    public AbsMessageView(@Nullable Context context) {
        super(context);
    }

    public AbsMessageView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AbsMessageView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Binds the message; subclasses draw it (a robot's message may be drawn another way). */
    public void setMessageItem(@NonNull MessageItem messageItem, boolean isRobotMessage) {
        this.messageItem = messageItem;
    }

    @Nullable
    public MessageItem getMessageItem() {
        return messageItem;
    }

    public void setOnMessageActionListener(@Nullable MessageBus listener) {
        this.onMessageActionListener = listener;
    }

    @Nullable
    public MessageBus getOnMessageActionListener() {
        return onMessageActionListener;
    }

    /** The message's bounds on screen: the whole row here; views with more than the message trim it. */
    @Nullable
    public Rect getMessageLocationOnScreen() {
        int[] location = new int[2];
        getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + getWidth(), location[1] + getHeight());
    }
}
