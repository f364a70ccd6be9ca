package us.zoom.meeting.advisory.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import android.widget.FrameLayout;

/**
 * The SDK's plain FrameLayout for the layouts that name AdvisoryMessageDisplayContainer.
 */
public class AdvisoryMessageDisplayContainer extends FrameLayout {

    public AdvisoryMessageDisplayContainer(Context context) {
        super(context);
    }

    public AdvisoryMessageDisplayContainer(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdvisoryMessageDisplayContainer(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Keeps room for a panel's content of this height (0 when the panel closes). */
    public void updateContentHeight(int height) {
        setMinimumHeight(Math.max(height, 0));
        requestLayout();
    }

    /** Keeps the messages clear of a bottom toolbar of this height (0 when there is none). */
    public void updateBottomOffset(int offset) {
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), Math.max(offset, 0));
    }

    /** Keeps the messages clear of a shown caption of this height with this gap under it; hidden frees the room. */
    public void updateCaptionPosition(boolean captionShown, int captionHeight, int gapHeight) {
        updateContentHeight(captionShown ? captionHeight + gapHeight : 0);
    }
}
