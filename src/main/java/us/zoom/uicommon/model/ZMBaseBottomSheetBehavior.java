/*
 * A BottomSheetBehavior subclass with both constructors the framework uses: the no-argument one
 * for code, the Context and AttributeSet one for a behavior named in a layout. from returns the
 * behavior of a CoordinatorLayout child and throws when the view has none of this type.
 */
package us.zoom.uicommon.model;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * The bottom sheet behavior of the SDK's bottom sheet dialogs (layouts name it in layout_behavior).
 */
public class ZMBaseBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public ZMBaseBottomSheetBehavior() {
        super();
    }

    public ZMBaseBottomSheetBehavior(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /** The behavior of a child of a CoordinatorLayout, as BottomSheetBehavior.from. */
    @NonNull
    @SuppressWarnings("unchecked")
    public static <V extends View> ZMBaseBottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Only a CoordinatorLayout child carries a behavior; any other view throws instead of
        // returning null.
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        // Subclasses such as ZMViewPagerBottomSheetBehavior pass; a plain BottomSheetBehavior or
        // none throws.
        if (!(behavior instanceof ZMBaseBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ZMBaseBottomSheetBehavior");
        }
        // The view type V is not checked at run time.
        return (ZMBaseBottomSheetBehavior<V>) behavior;
    }
}
