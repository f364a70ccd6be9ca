/*
 * Wraps a layout whose LinearLayout root holds a single required reaction-labels view. The inflate
 * overloads create the layout detached, optionally add it to a parent, and pass the root to bind.
 * bind finds the child by id, or throws a NullPointerException naming it, and casts the root to
 * LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ReactionLabelsView;

public final class ReactionLabelsViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ReactionLabelsView reactionLabelsView;

    private ReactionLabelsViewBinding(@NonNull LinearLayout rootView,
            @NonNull ReactionLabelsView reactionLabelsView) {
        this.rootView = rootView;
        this.reactionLabelsView = reactionLabelsView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReactionLabelsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the layout with no parent, so it is neither attached nor given a parent's layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReactionLabelsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_message_reaction_labels_view_layout, parent, false);
        // A true attachToParent with a null parent fails at addView with a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReactionLabelsViewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.reaction_labels_view;
            ReactionLabelsView reactionLabelsView = ViewBindings.findChildViewById(rootView, id);
            if (reactionLabelsView == null) {
                break missingId;
            }

            // The cast comes after the lookup, so a non-LinearLayout root that contains the child
            // fails here with a ClassCastException.
            return new ReactionLabelsViewBinding((LinearLayout) rootView, reactionLabelsView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
