/*
 * Wraps a layout whose RelativeLayout root holds an image button and a screen-name text view. The
 * inflate overloads create the layout detached, optionally add it to a parent, and pass the root
 * to bind. bind finds both children by id in order, or throws a NullPointerException naming the
 * first missing one, and casts the root to RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class RemoveBuddyBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final TextView txtScreenName;

    private RemoveBuddyBtnBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton imageButton, @NonNull TextView txtScreenName) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.txtScreenName = txtScreenName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RemoveBuddyBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so the root is neither attached nor given a parent's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RemoveBuddyBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout's own root; a true
        // attachToParent with a null parent then fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.zm_mm_chat_remove_buddy_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RemoveBuddyBtnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // If both children are missing, only R.id.imageButton is reported, since the block is
            // left before txtScreenName is searched.
            id = R.id.imageButton;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.txtScreenName;
            TextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenName == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root of another type fails here with a
            // ClassCastException.
            return new RemoveBuddyBtnBinding((RelativeLayout) rootView, imageButton, txtScreenName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
