package us.zoom.uicommon.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The SDK's recycler view.
 */
public class ZMRecyclerView extends RecyclerView {

    public ZMRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ZMRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // how many rows (a fraction shows part of the next row) the list shows at most; 0 = no limit
    private float menuCount = 0;

    /** Limits the list's height to this many rows; 0 or less removes the limit. */
    public void setMenuCount(float count) {
        menuCount = count;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        if (menuCount > 0 && getChildCount() > 0) {
            int rowHeight = getChildAt(0).getMeasuredHeight();
            int maxHeight = (int) (rowHeight * menuCount);
            if (rowHeight > 0 && getMeasuredHeight() > maxHeight) {
                setMeasuredDimension(getMeasuredWidth(), maxHeight);
            }
        }
    }

    /** Whether the list can scroll no further down. */
    public boolean isScrolledToBottom() {
        return !canScrollVertically(1);
    }
}
