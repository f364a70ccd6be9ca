/*
 * Wraps a layout whose root is a single ImageView, so the binding holds only that root and does no
 * child lookups. inflate builds R.layout.zm_image_no_buddy and hands the root to bind, which
 * null-checks it and casts it. The root is then exposed as ImageView through getRootLayout and as
 * View through getRoot.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class ImageNoBuddyBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    private ImageNoBuddyBinding(@NonNull ImageView rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public ImageView getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ImageNoBuddyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageNoBuddyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_image_no_buddy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageNoBuddyBinding bind(@NonNull View rootView) {
        // Null is the only failure checked here; a root that is not an ImageView fails at the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ImageNoBuddyBinding((ImageView) rootView);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
