package us.zoom.zmsg.view.mm;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Where a reaction emoji dialog opens: over the message it reacts to, placed by the message row's
 * position on screen, with the list that holds the row asked to scroll when space runs short.
 */
public class DialogAnchorInfo extends MMEmojiPanelParams {

    /** The list holding the anchor row scrolls by offsetY; moreSpace tells whether room is left below. */
    public interface OnScrollListener {
        void onScroll(boolean moreSpace, int offsetY);
    }

    private final int anchorY;
    private final int topAnchor;
    private final int maxY;
    private final int anchorHeight;
    @Nullable
    private final OnScrollListener scrollListener;

    /**
     * @param anchorY      where on screen the dialog's top would stand (the row's y)
     * @param topAnchor    the screen y of the anchor row's top
     * @param maxY         the lowest screen y the dialog may reach
     * @param anchorHeight the anchor row's height
     */
    public DialogAnchorInfo(@NonNull Context context, @Nullable MessageItem message, int anchorY, int topAnchor,
            int maxY, int anchorHeight, @Nullable OnScrollListener scrollListener) {
        super(context, message);
        this.anchorY = anchorY;
        this.topAnchor = topAnchor;
        this.maxY = maxY;
        this.anchorHeight = anchorHeight;
        this.scrollListener = scrollListener;
    }

    public int getAnchorY() {
        return anchorY;
    }

    public int getTopAnchor() {
        return topAnchor;
    }

    public int getMaxY() {
        return maxY;
    }

    public int getAnchorHeight() {
        return anchorHeight;
    }

    @Nullable
    public OnScrollListener getScrollListener() {
        return scrollListener;
    }
}
