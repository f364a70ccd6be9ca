/*
 * The Builder gathers the message's position, the listener, the message and the panel layout, and
 * build hands the builder itself to the dialog, which reads those values when it is created and
 * shown. onCreate inflates the panel, hooks up its emoji callbacks when the root is a
 * CommonIEmojiPanelView, and places the window just below the message. onStart and onStop tell the
 * listener that the picker opened, with its window height, or closed. Each picked emoji goes to
 * the same listener together with the list's left edge and the builder's message. The chat item
 * menu is only stored and handed back by its getter.
 */
package us.zoom.zmsg.view.mm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.core.data.emoji.EmojiData;
import us.zoom.core.data.emoji.EmojiRange;
import us.zoom.core.interfaces.emoji.EmojiDataListener;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatRequestOptions;
import us.zoom.zmsg.view.emoji.CommonIEmojiPanelView;

/**
 * The emoji picker shown under a message: a picked emoji is reported with the message it is for.
 */
public class EmojiMenuDialog extends Dialog {

    @NonNull
    private final Builder builder;

    public EmojiMenuDialog(@NonNull Builder builder) {
        super(builder.context);
        // The builder is kept, not copied, so setter calls made on it before the dialog is first
        // shown still take effect.
        this.builder = builder;
    }

    @NonNull
    public Builder getBuilder() {
        return builder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so this step comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        final View panel = LayoutInflater.from(getContext()).inflate(builder.panelLayoutId, null, false);
        setContentView(panel);
        // With any other root view, no emoji click reaches the listener.
        if (panel instanceof CommonIEmojiPanelView) {
            ((CommonIEmojiPanelView) panel).setOnCommonEmojiClickListener(new EmojiDataListener() {
                @Override
                public void onEmojiAdded(EmojiData emoji) {
                    if (emoji != null) {
                        onEmojiPicked(panel, emoji.getText(), emoji.getKey());
                    }
                }

                @Override
                public void onEmojiUpdated(EmojiRange emoji) {
                    if (emoji != null) {
                        // An updated emoji range carries no key, so the listener gets null for it,
                        // unlike an added emoji.
                        onEmojiPicked(panel, emoji.getText(), null);
                    }
                }
            });
        }
        Window window = getWindow();
        if (window != null) {
            // The picker stands right under the message, in the room left down to the list's bottom.
            window.setGravity(Gravity.TOP | Gravity.START);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.x = builder.left;
            // The window's top is the message's bottom: a message at top 400 with height 120 puts
            // the picker at y 520.
            lp.y = builder.top + builder.height;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            int room = builder.maxHeight - builder.height;
            // The picker fills the room below the message: with maxHeight 900 and height 120 it is
            // 780 high. When maxHeight is not above the height, including the all-zero default
            // when setPosition was never called, the panel's own height is used.
            lp.height = room > 0 ? room : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    private void onEmojiPicked(@NonNull View panel, @Nullable CharSequence content, @Nullable String emojiKey) {
        EmojiMenuListener listener = builder.listener;
        if (listener != null) {
            // The x reported is always the list's left edge, and the reaction object is the
            // builder's message, which may be null.
            listener.onEmojiClick(panel, builder.left, content, emojiKey, builder.messageItem);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        EmojiMenuListener listener = builder.listener;
        if (listener != null) {
            Window window = getWindow();
            // The height is whatever onCreate set, so it may be the WRAP_CONTENT constant (-2)
            // rather than pixels; with no window it is 0.
            listener.onEmojiMenuChanged(true, window != null ? window.getAttributes().height : 0);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        EmojiMenuListener listener = builder.listener;
        if (listener != null) {
            // A closed picker always reports a height of 0.
            listener.onEmojiMenuChanged(false, 0);
        }
    }

    /** What the picker reports: shown or closed (with its height), and a picked emoji. */
    public interface EmojiMenuListener {
        void onEmojiMenuChanged(boolean show, int emojiHeight);

        void onEmojiClick(View reactionItem, int x, CharSequence content, @Nullable String emojiKey, Object reaction);
    }

    public static class Builder {
        @NonNull
        private final Context context;

        @Nullable
        private ChatRequestOptions chatItemMenu;

        /**
         * top, height, left and maxHeight all stay 0 until setPosition sets them together with the
         * listener.
         */
        private int top;

        private int height;

        private int left;

        private int maxHeight;

        @Nullable
        private EmojiMenuListener listener;

        @Nullable
        private MessageItem messageItem;

        @LayoutRes
        private int panelLayoutId = R.layout.zm_im_emoji_panel_view;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        @NonNull
        public Builder setChatItemMenu(@Nullable ChatRequestOptions chatItemMenu) {
            this.chatItemMenu = chatItemMenu;
            return this;
        }

        /** The message's top and height, the left of the list and the height left down to the list's bottom. */
        @NonNull
        public Builder setPosition(int top, int height, int left, int maxHeight, @Nullable EmojiMenuListener listener) {
            this.top = top;
            this.height = height;
            this.left = left;
            this.maxHeight = maxHeight;
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder setMessageItem(@Nullable MessageItem messageItem) {
            this.messageItem = messageItem;
            return this;
        }

        /** The emoji panel's layout (its root is a CommonIEmojiPanelView); the team chat panel by default. */
        @NonNull
        public Builder setPanelLayoutId(@LayoutRes int panelLayoutId) {
            this.panelLayoutId = panelLayoutId;
            return this;
        }

        @NonNull
        public Context getContext() {
            return context;
        }

        @Nullable
        public ChatRequestOptions getChatItemMenu() {
            return chatItemMenu;
        }

        @Nullable
        public MessageItem getMessageItem() {
            return messageItem;
        }

        @NonNull
        public EmojiMenuDialog build() {
            return new EmojiMenuDialog(this);
        }
    }
}
