/*
 * Binds the single close button of a navigation view whose layout is inflated directly into a
 * container supplied by the caller. inflate attaches the layout to parent and binds parent, so
 * getRoot returns that container and the button is found among its descendants.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.videomeetings.R;

public final class ZappCloseStyleNavigationBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ZMTextButton closeButton;

    private ZappCloseStyleNavigationBinding(@NonNull View rootView, @NonNull ZMTextButton closeButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZappCloseStyleNavigationBinding inflate(@NonNull LayoutInflater inflater,
                                                          @NonNull ViewGroup parent) {
        // Throws before inflating when parent is null, since the layout is added into it and
        // parent becomes the bound root.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.zm_zapp_close_style_navigation_view, parent);
        return bind(parent);
    }

    @NonNull
    public static ZappCloseStyleNavigationBinding bind(@NonNull View rootView) {
        // With one required view, a plain if stands in for a labeled block; a missing button
        // throws a NullPointerException carrying the ID's resource name.
        int id = R.id.zm_zapp_close_button;
        ZMTextButton closeButton = ViewBindings.findChildViewById(rootView, id);
        if (closeButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ZappCloseStyleNavigationBinding(rootView, closeButton);
    }
}
