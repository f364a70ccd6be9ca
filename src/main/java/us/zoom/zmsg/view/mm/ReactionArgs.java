package us.zoom.zmsg.view.mm;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * The action data of a reaction change shown as floating text: the reaction label it floats over,
 * the window offset of the list, and whether the count went up.
 */
public class ReactionArgs implements MessageActionArgs {
    @Nullable
    private final View anchorView;
    private final int offset;
    private final boolean cancel;

    public ReactionArgs(@Nullable View anchorView, int offset, boolean cancel) {
        this.anchorView = anchorView;
        this.offset = offset;
        this.cancel = cancel;
    }

    @Nullable
    public View getAnchorView() {
        return anchorView;
    }

    public int getOffset() {
        return offset;
    }

    public boolean isCancel() {
        return cancel;
    }
}
