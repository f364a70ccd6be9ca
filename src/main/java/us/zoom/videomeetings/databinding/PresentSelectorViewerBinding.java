/*
 * Wraps the zm_fragment_present_selector_viewer_layout layout, whose root must be a FrameLayout,
 * in a binding with no child lookups. The inflate overloads create the root view and optionally
 * attach it, and bind only casts that root. containerLayout and the root are the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class PresentSelectorViewerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;
    
    @NonNull
    public final FrameLayout containerLayout;
    
    private PresentSelectorViewerBinding(@NonNull FrameLayout rootLayout, 
        @NonNull FrameLayout containerLayout) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
    }

    @NonNull
    public FrameLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PresentSelectorViewerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is given, so the view is created detached and layout params from a parent are
        // not applied.
        return PresentSelectorViewerBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PresentSelectorViewerBinding inflate(@NonNull LayoutInflater layoutInflater, 
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToParent false and added by hand below. Passing
        // viewGroup still lets its layout params be generated. attachToParent true needs a
        // non-null viewGroup.
        View rootView = layoutInflater.inflate(
            R.layout.zm_fragment_present_selector_viewer_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(rootView);
        }
        return PresentSelectorViewerBinding.bind(rootView);
    }

    @NonNull
    public static PresentSelectorViewerBinding bind(@NonNull View rootView) {
        // Explicit check, because the @NonNull annotation is not enforced when bind is called
        // directly.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        // The cast throws ClassCastException if the layout root is not a FrameLayout. The same
        // reference fills both fields, so containerLayout is the root view.
        FrameLayout frameLayout = (FrameLayout) rootView;
        return new PresentSelectorViewerBinding((FrameLayout) rootView, frameLayout);
    }
}
