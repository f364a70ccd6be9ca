package us.zoom.zmsg.view.emoji;

import androidx.annotation.LayoutRes;

/**
 * How a chat's emoji panel is built: the layout it is inflated from (its root is a
 * CommonIEmojiPanelView).
 */
public class EmojiPanelConfig {
    @LayoutRes
    private final int layoutId;

    public EmojiPanelConfig(@LayoutRes int layoutId) {
        this.layoutId = layoutId;
    }

    @LayoutRes
    public int getLayoutId() {
        return layoutId;
    }
}
