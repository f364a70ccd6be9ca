package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.view.ZMKeyboardDetector;
import us.zoom.videomeetings.R;

/**
 * The reaction emoji dialog opened over a message: the message part (container) is placed at the
 * anchor row, with the emoji panel below it. Subclasses tie it to their messenger and place it.
 */
public abstract class BaseReactionEmojiDialog extends MMEmojiPanelDialog {

    @Nullable
    protected DialogAnchorInfo anchorInfo;
    @Nullable
    protected Context context;
    @Nullable
    protected ScrollView scrollView;
    @Nullable
    protected LinearLayout container;
    @Nullable
    protected View overlayView;
    @Nullable
    protected View anchorView;
    @Nullable
    protected ZMKeyboardDetector keyboardDetector;
    /** The last nonzero keyboard height seen while placing the dialog. */
    protected int lastKeyboardHeight = 0;
    /** The container's top margin as last placed; the next move animates from it. */
    protected int lastTopMargin = 0;
    /** Whether the last placement left room below the dialog for the panel. */
    protected boolean enoughSpace = true;

    public BaseReactionEmojiDialog(@NonNull DialogAnchorInfo anchorInfo, int themeResId) {
        super(anchorInfo, themeResId);
        this.anchorInfo = anchorInfo;
        this.context = anchorInfo.getContext();
    }

    public BaseReactionEmojiDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scrollView = findViewById(R.id.scroll_view);
        overlayView = findViewById(R.id.blank);
        anchorView = findViewById(R.id.reaction_emoji_sample_view);
        container = findViewById(R.id.reaction_message_container);
        keyboardDetector = new ZMKeyboardDetector(getContext());
        if (container != null) {
            container.addView(keyboardDetector, new ViewGroup.LayoutParams(0, 0));
        }
        adjustPaddingForTablet();
        updateDialogPosition(false, false);
    }

    @Override
    public void updatePadding() {
        adjustPaddingForTablet();
    }

    /** The content on tablets stands within the chat area, not across the whole screen. */
    public abstract void adjustPaddingForTablet();

    /**
     * Places the message part at the anchor; panelDisplay tells whether the emoji panel is showing,
     * forceMinHeight keeps room for it even when it is not.
     */
    public abstract void updateDialogPosition(boolean panelDisplay, boolean forceMinHeight);

    /** Hides the emoji panel part while the dialog moves. */
    protected void hideContentView() {
        setPanelVisible(false);
    }
}
