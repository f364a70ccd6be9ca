/*
 * Binds the zm_zapp_opened_app_list_item_view layout, a ConstraintLayout root with one TextView
 * and two ImageViews. inflate builds the tree, optionally adds it to a parent, and passes the root
 * to bind. bind finds each child by id and builds the binding only when all three exist; otherwise
 * it throws with the name of the first missing id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ZappOpenedAppListItemBinding implements ViewBinding {
    /**
     * Exposed as a ConstraintLayout by getRootLayout and as a plain View by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTextView;

    /**
     * iconView and selectedImageView share the ImageView type, so each is told apart only by its
     * own id constant in bind.
     */
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final ImageView selectedImageView;

    private ZappOpenedAppListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTextView,
                                         @NonNull ImageView iconView, @NonNull ImageView selectedImageView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.iconView = iconView;
        this.selectedImageView = selectedImageView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZappOpenedAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZappOpenedAppListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent only supplies layout params here. The view is added by addView afterwards, and
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.zm_zapp_opened_app_list_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZappOpenedAppListItemBinding bind(@NonNull View rootView) {
        // The first required view that is missing breaks out and is reported by its id.
        int id;
        // id holds the id of the lookup in progress, so a break reports the right one. For
        // example, with contentTextView and iconView present but selectedImageView missing, two
        // checks pass and the message names selectedImageView.
        missingId: {
            id = R.id.contentTextView;
            TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.selectedImageView;
            ImageView selectedImageView = ViewBindings.findChildViewById(rootView, id);
            if (selectedImageView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, and this cast runs only after all three lookups
            // succeed.
            return new ZappOpenedAppListItemBinding((ConstraintLayout) rootView, contentTextView,
                    iconView, selectedImageView);
        }
        // Thrown as a NullPointerException carrying the full resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
