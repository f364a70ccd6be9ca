/*
 * Wraps the zm_avatar_original layout, a LinearLayout root with an ImageView child with id
 * imgAvator, and exposes that child as a field. inflate creates the tree and delegates to bind,
 * which does the single lookup.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AvatarOriginalBinding implements ViewBinding {
    @NonNull
    public final ImageView imgAvator;
    @NonNull
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AvatarOriginalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AvatarOriginalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so root stays the layout's own top view; parent, if
        // given, only shapes its layout params until the optional addView.
        View root = inflater.inflate(R.layout.zm_avatar_original, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvatarOriginalBinding bind(@NonNull View rootView) {
        int i = R.id.imgAvator;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, i);
        if (imageView != null) {
            // The cast of rootView to LinearLayout runs only after the child is found, so a wrong
            // root type surfaces as ClassCastException rather than the missing-view message.
            return new AvatarOriginalBinding((LinearLayout) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private AvatarOriginalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvator) {
        this.rootView = rootView;
        this.imgAvator = imgAvator;
    }
}
