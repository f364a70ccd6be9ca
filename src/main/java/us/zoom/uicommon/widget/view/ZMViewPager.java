package us.zoom.uicommon.widget.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose swiping (and key paging) can be turned off.
 */
public class ZMViewPager extends ViewPager {

    private boolean disableScroll;

    public ZMViewPager(@NonNull Context context) {
        super(context);
    }

    public ZMViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisableScroll(boolean disableScroll) {
        this.disableScroll = disableScroll;
    }

    /** Whether paging in direction dx is off; subclasses add their own rules. */
    public boolean isDisableScroll(int dx) {
        return disableScroll;
    }

    /** Whether event may not page; subclasses add their own rules. */
    public boolean isDisableKeyEvent(@NonNull KeyEvent event) {
        return disableScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isDisableScroll(0) && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !isDisableScroll(0) && super.onTouchEvent(ev);
    }

    @Override
    public boolean executeKeyEvent(@NonNull KeyEvent event) {
        return !isDisableKeyEvent(event) && super.executeKeyEvent(event);
    }
}
