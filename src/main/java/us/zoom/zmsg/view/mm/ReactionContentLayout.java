package us.zoom.zmsg.view.mm;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.UiUtils;

/**
 * The content part of an emoji panel dialog. Once told how far down the window its dialog part
 * starts, it keeps its height within the screen below that point.
 */
public class ReactionContentLayout extends LinearLayout {

    private int windowOffset = 0;

    public ReactionContentLayout(Context context) {
        super(context);
    }

    public ReactionContentLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ReactionContentLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Where (in pixels from the window top) the dialog part above this content starts. */
    public void setWindowOffset(int offset) {
        if (windowOffset == offset) {
            return;
        }
        windowOffset = offset;
        requestLayout();
    }

    public int getWindowOffset() {
        return windowOffset;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxHeight = UiUtils.getScreenHeight(getContext()) - Math.max(windowOffset, 0);
        if (windowOffset > 0 && maxHeight > 0) {
            int mode = View.MeasureSpec.getMode(heightMeasureSpec);
            int size = View.MeasureSpec.getSize(heightMeasureSpec);
            if (mode == View.MeasureSpec.UNSPECIFIED || size > maxHeight) {
                heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
