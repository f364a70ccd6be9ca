package us.zoom.uicommon.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * The bottom sheet behavior of a sheet that holds a ViewPager: when the page changes, the sheet
 * is laid out again so the behavior takes the new page's scrolling child.
 */
public class ZMViewPagerBottomSheetBehavior<V extends View> extends ZMBaseBottomSheetBehavior<V> {

    @Nullable
    private WeakReference<V> sheetRef;

    public ZMViewPagerBottomSheetBehavior() {
        super();
    }

    public ZMViewPagerBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        sheetRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    /** Lays the sheet out again; the behavior looks for its scrolling child while laying out. */
    public void updateScrollingChild() {
        V sheet = sheetRef != null ? sheetRef.get() : null;
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    /** The behavior of a child of a CoordinatorLayout, as BottomSheetBehavior.from. */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> ZMViewPagerBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ZMViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ZMViewPagerBottomSheetBehavior");
        }
        return (ZMViewPagerBottomSheetBehavior<V>) behavior;
    }
}
