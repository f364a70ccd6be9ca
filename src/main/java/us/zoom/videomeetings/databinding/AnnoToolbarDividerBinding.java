/*
 * Wraps the root view of the zm_anno_toolbar_view_item_divider layout, which has no children for
 * bind to look up; inflate builds the layout, and bind only checks the root for null before
 * wrapping it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class AnnoToolbarDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private AnnoToolbarDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AnnoToolbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnnoToolbarDividerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only; attaching is done below when attachToParent is true,
        // and that case requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_anno_toolbar_view_item_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnnoToolbarDividerBinding bind(@NonNull View rootView) {
        // With no child lookups, nothing else would touch rootView, so a null root is rejected
        // here with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new AnnoToolbarDividerBinding(rootView);
    }
}
