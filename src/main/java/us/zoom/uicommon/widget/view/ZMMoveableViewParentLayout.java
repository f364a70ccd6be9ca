package us.zoom.uicommon.widget.view;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.WeakHashMap;

/**
 * A frame whose placed children (those given a position with initChildPosition) can be dragged by
 * the user; each child stays inside the frame, and its last position is kept so it can be put back
 * after the frame is re-attached or laid out again.
 */
public class ZMMoveableViewParentLayout extends FrameLayout {

    @NonNull
    private final WeakHashMap<View, Point> positions = new WeakHashMap<>();
    private final int touchSlop;
    @Nullable
    private View draggingChild;
    private float downX;
    private float downY;
    private float childStartX;
    private float childStartY;
    private boolean dragging;

    public ZMMoveableViewParentLayout(@NonNull Context context) {
        this(context, null);
    }

    public ZMMoveableViewParentLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZMMoveableViewParentLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Whether the frame has been measured and laid out, so positions can be kept inside it. */
    public boolean isLayoutReady() {
        return isLaidOut() && getWidth() > 0 && getHeight() > 0;
    }

    /** Places a child for the first time and makes it draggable. */
    public void initChildPosition(@NonNull View child, int x, int y) {
        moveChildTo(child, x, y);
    }

    /** Moves a child to (x, y) within the frame and remembers the spot. */
    public void moveChildTo(@NonNull View child, int x, int y) {
        int left = x;
        int top = y;
        if (isLayoutReady()) {
            left = Math.max(0, Math.min(x, getWidth() - child.getWidth()));
            top = Math.max(0, Math.min(y, getHeight() - child.getHeight()));
        }
        positions.put(child, new Point(left, top));
        child.setX(left);
        child.setY(top);
    }

    /** Puts a child back where it was last placed or dragged; a child never placed is left alone. */
    public void restoreChildPosition(@NonNull View child) {
        Point p = positions.get(child);
        if (p != null) {
            moveChildTo(child, p.x, p.y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingChild = findPlacedChildAt(ev.getX(), ev.getY());
                dragging = false;
                downX = ev.getRawX();
                downY = ev.getRawY();
                if (draggingChild != null) {
                    childStartX = draggingChild.getX();
                    childStartY = draggingChild.getY();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (draggingChild != null && !dragging
                        && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingChild = null;
                dragging = false;
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = draggingChild;
        if (child == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(ev.getRawX() - downX, ev.getRawY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    moveChildTo(child, Math.round(childStartX + ev.getRawX() - downX),
                            Math.round(childStartY + ev.getRawY() - downY));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                draggingChild = null;
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    @Nullable
    private View findPlacedChildAt(float x, float y) {
        Rect hit = new Rect();
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() != VISIBLE || !positions.containsKey(child)) {
                continue;
            }
            hit.set(Math.round(child.getX()), Math.round(child.getY()),
                    Math.round(child.getX()) + child.getWidth(), Math.round(child.getY()) + child.getHeight());
            if (hit.contains(Math.round(x), Math.round(y))) {
                return child;
            }
        }
        return null;
    }
}
