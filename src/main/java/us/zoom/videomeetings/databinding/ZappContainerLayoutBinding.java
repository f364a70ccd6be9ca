/*
 * Wraps a layout whose root is a ZappContainerLayout with no child views bound, so the binding
 * carries only that root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zapp.view.ZappContainerLayout;

public final class ZappContainerLayoutBinding implements ViewBinding {
    @NonNull
    private final ZappContainerLayout rootView;

    @NonNull
    public ZappContainerLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ZappContainerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * When attachToParent is true the parent must not be null, because the root is added with
     * addView here rather than by the inflater.
     */
    @NonNull
    public static ZappContainerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.zm_zapp_container_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZappContainerLayoutBinding bind(@NonNull View view) {
        // No child lookups happen; the only check is for a null view, which throws
        // NullPointerException with the message "rootView".
        if (view != null) {
            // A root of any other type throws ClassCastException from this cast.
            return new ZappContainerLayoutBinding((ZappContainerLayout) view);
        }
        throw new NullPointerException("rootView");
    }

    private ZappContainerLayoutBinding(@NonNull ZappContainerLayout rootView) {
        this.rootView = rootView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
