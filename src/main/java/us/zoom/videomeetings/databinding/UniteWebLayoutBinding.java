/*
 * Wraps a layout whose root is itself a ZmUniteWebLayout and which has no child views bound by ID.
 * inflate creates the view, and bind only checks and casts it, so the binding's one field is the
 * root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.unite.widget.ZmUniteWebLayout;
import us.zoom.videomeetings.R;

public final class UniteWebLayoutBinding implements ViewBinding {
    @NonNull
    private final ZmUniteWebLayout rootView;

    private UniteWebLayoutBinding(@NonNull ZmUniteWebLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static UniteWebLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UniteWebLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand, so a non-null parent is needed whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zm_unite_web_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static UniteWebLayoutBinding bind(@NonNull View rootView) {
        // No child lookup is needed, so there are only two failure paths. A null root throws with
        // the message rootView, and a root of another type fails the cast below with
        // ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new UniteWebLayoutBinding((ZmUniteWebLayout) rootView);
        }
    }

    @NonNull
    public ZmUniteWebLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
