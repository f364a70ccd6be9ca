/*
 * Base dialog for an emoji panel over a chat. onCreate sets the shared reaction layout, looks up
 * its scroll wrapper and panel container, and makes a tap on the blank area dismiss the dialog. It
 * then calls the subclass's inflateEmojiPanel and updatePadding, in that order.
 */
package us.zoom.zmsg.view.mm;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.MessageContext;

/**
 * A dialog that shows an emoji panel over a chat; subclasses inflate their panel into its stub
 * and place it.
 */
public abstract class MMEmojiPanelDialog extends Dialog implements MessageContext {

    @Nullable
    protected MMEmojiPanelParams params;
    @Nullable
    protected ReactionContentLayout contentView;
    @Nullable
    protected View emojiPanelView;
    @Nullable
    protected View emojiPanelContainer;
    /** Whether the panel is to be shown; kept so it applies once the panel is inflated. */
    protected boolean panelVisible = true;

    public MMEmojiPanelDialog(@NonNull MMEmojiPanelParams params, int themeResId) {
        super(params.getContext(), themeResId);
        this.params = params;
    }

    /**
     * This constructor leaves params null, so getParams returns null for a dialog made this way.
     */
    public MMEmojiPanelDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zm_reaction_emoji_dialog);
        contentView = findViewById(R.id.scroll_view_wrapper);
        emojiPanelContainer = findViewById(R.id.emoji_panel_layout);
        View blank = findViewById(R.id.blank);
        if (blank != null) {
            blank.setOnClickListener(v -> dismiss());
        }
        // Runs after the views are looked up, so a subclass can already use contentView and
        // emojiPanelContainer; updatePadding comes second, after the panel is inflated.
        inflateEmojiPanel();
        updatePadding();
    }

    public void setPanelVisible(boolean visible) {
        panelVisible = visible;
        // Before onCreate the container is still null, so only the flag is stored.
        if (emojiPanelContainer != null) {
            emojiPanelContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    @Nullable
    public MMEmojiPanelParams getParams() {
        return params;
    }

    public abstract void updatePadding();

    public abstract void inflateEmojiPanel();
}
