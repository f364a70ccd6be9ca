/*
 * Builds a vertical row of three text views once in the constructor and fills them in bind, which
 * sets every view's text, visibility and click listener each time, so a row can be bound again to
 * another chat without stale content.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.belrozo.videobox.emoji.AbstractEmojiManager;

import us.zoom.zmsg.model.ChatListItem;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;

/**
 * A row of a list of chats: the chat's name with its unread count, the last message and when it
 * came. A tap opens the chat.
 */
public class MessageItemView extends LinearLayout {

    @NonNull
    private final NavigationComponent navigation;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView messageView;
    @NonNull
    private final TextView timeView;

    public MessageItemView(@NonNull Context context, @NonNull NavigationComponent navigation) {
        super(context);
        this.navigation = navigation;
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        messageView = new TextView(context);
        messageView.setMaxLines(2);
        messageView.setEllipsize(TextUtils.TruncateAt.END);
        timeView = new TextView(context);
        addView(titleView);
        addView(messageView);
        addView(timeView);
    }

    /** Shows the chat; the emoji manager and messenger are those the list's chats belong to. */
    public void bind(@NonNull AbstractEmojiManager emojiManager, @NonNull MessengerInstance messengerInstance,
            @NonNull ChatListItem item) {
        // An empty or null title falls back to the session id; an item with 3 unread messages gets
        // " (3)" appended, for example "Team (3)".
        String title = TextUtils.isEmpty(item.getTitle()) ? item.getSessionId() : item.getTitle();
        if (item.getUnreadCount() > 0) {
            title = title + " (" + item.getUnreadCount() + ")";
        }
        titleView.setText(title);
        messageView.setText(item.getLastMessage());
        // Hides the message line when empty so the row has no blank gap.
        messageView.setVisibility(TextUtils.isEmpty(item.getLastMessage()) ? GONE : VISIBLE);
        // A time of zero or less hides the time line; otherwise it shows relative text such as "5
        // minutes ago".
        if (item.getTime() > 0) {
            timeView.setText(DateUtils.getRelativeTimeSpanString(item.getTime()));
            timeView.setVisibility(VISIBLE);
        } else {
            timeView.setVisibility(GONE);
        }
        // Replaces any listener from an earlier bind, so a tap opens the chat now shown, by its
        // session id.
        setOnClickListener(v -> navigation.openChatByIds(getContext(), item.getSessionId(), null));
    }
}
