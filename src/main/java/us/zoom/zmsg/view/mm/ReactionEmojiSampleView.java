/*
 * Shows a row of six quick-reaction emoji slots plus delete and more buttons, and reports taps to
 * a single listener. Every constructor calls initView, which inflates the binding into this view
 * and wires the delete and more buttons. initEmojis must then be called to fill the emoji slots
 * through bindEmoji. The listener and message item can be set at any time, because the click
 * handlers read those fields when tapped, not when wired.
 */
package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.widget.LinearLayout;

import com.belrozo.videobox.emoji.AbstractEmojiManager;

import us.zoom.videomeetings.R;
import us.zoom.videomeetings.databinding.ReactionEmojiSampleBinding;
import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * The SDK's plain LinearLayout for the layouts that name ReactionEmojiSampleView.
 */
public class ReactionEmojiSampleView extends LinearLayout {

    /**
     * onEmojiSelected receives the tapped view, its slot index, the slot's display text as keys, a
     * null file path, and the slot's key string as extData.
     */
    public interface OnReactionEmojiSampleListener {
        void onEmojiSelected(View v, int emojiIndex, CharSequence keys, @Nullable String filePath, Object extData);

        void onMoreSelected(@Nullable View anchorView, @Nullable MessageItem msgItem);

        void onDeleteSelected();
    }

    @Nullable
    private ReactionEmojiSampleBinding binding;
    @Nullable
    private OnReactionEmojiSampleListener listener;
    @Nullable
    private MessageItem messageItem;

    public ReactionEmojiSampleView(Context context) {
        super(context);
        initView();
    }

    public ReactionEmojiSampleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ReactionEmojiSampleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public ReactionEmojiSampleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // attachToRoot is true, so the inflated views become children of this layout. The handlers
        // check listener at tap time, so taps before a listener is set do nothing.
        binding = ReactionEmojiSampleBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.delActionLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDeleteSelected();
            }
        });
        binding.moreActionLayout.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the more button itself as the anchor, together with whatever message item
                // is set at tap time.
                listener.onMoreSelected(v, messageItem);
            }
        });
    }

    /** Fills the six sample slots; subclasses choose their own set. */
    public void initEmojis(@NonNull MessengerInstance messengerInstance, @NonNull AbstractEmojiManager emojiManager) {
        // Each call gives one slot a key, stored as the view's tag and sent as extData, and a
        // display text, sent as keys.
        bindEmoji(emojiManager, R.id.emoji1, "1f44f", "\ud83d\udc4f");
        bindEmoji(emojiManager, R.id.emoji2, "1f44d", "\ud83d\udc4d");
        bindEmoji(emojiManager, R.id.emoji3, "1f602", "\ud83d\ude02");
        bindEmoji(emojiManager, R.id.emoji4, "1f62f", "\ud83d\ude2f");
        bindEmoji(emojiManager, R.id.emoji5, "2764", "\u2764\ufe0f");
        bindEmoji(emojiManager, R.id.emoji6, "1f389", "\ud83c\udf89");
    }

    /**
     * A slot id missing from the layout is skipped without error. The typeface comes from the
     * emoji manager's parse handler. The slot index is worked out from the view id through indexOf
     * when the emoji is tapped.
     */
    protected void bindEmoji(@NonNull AbstractEmojiManager emojiManager, @IdRes int viewId, @NonNull String key, @NonNull String text) {
        TextView emojiView = findViewById(viewId);
        if (emojiView == null) {
            return;
        }
        emojiView.setTypeface(emojiManager.getParseHandler().getTypeface());
        emojiView.setText(text);
        emojiView.setTag(key);
        emojiView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEmojiSelected(v, indexOf(viewId), text, null, key);
            }
        });
    }

    /**
     * Maps the six slot ids to 0 through 5. Any other id falls through to 5, so a subclass that
     * binds some other view id reports it as the last slot.
     */
    private static int indexOf(@IdRes int viewId) {
        if (viewId == R.id.emoji1) return 0;
        if (viewId == R.id.emoji2) return 1;
        if (viewId == R.id.emoji3) return 2;
        if (viewId == R.id.emoji4) return 3;
        if (viewId == R.id.emoji5) return 4;
        return 5;
    }

    public void setMessageItem(@Nullable MessageItem messageItem) {
        this.messageItem = messageItem;
    }

    public void setDeleteEnable(boolean enable) {
        if (binding != null) {
            // Uses GONE, not INVISIBLE, so the row closes the gap. The null check never fails
            // after construction, since every constructor runs initView.
            binding.delActionLayout.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    public void setMoreActionEnable(boolean enable) {
        if (binding != null) {
            binding.moreActionLayout.setVisibility(enable ? VISIBLE : GONE);
        }
    }

    public void setOnReactionEmojiSampleListener(@Nullable OnReactionEmojiSampleListener listener) {
        this.listener = listener;
    }
}
