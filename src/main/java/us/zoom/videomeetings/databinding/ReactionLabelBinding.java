/*
 * Wraps the reaction label layout, whose root is itself a ReactionLabelView, so bind needs no
 * child lookups. Both inflate overloads inflate the layout detached, attach it to a parent on
 * request, and pass the root to bind. bind casts that root and stores the same object as both the
 * private root and the public reactionLabel field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ReactionLabelView;

public final class ReactionLabelBinding implements ViewBinding {
    @NonNull
    private final ReactionLabelView rootView;

    @NonNull
    public final ReactionLabelView reactionLabel;

    private ReactionLabelBinding(@NonNull ReactionLabelView rootView, @NonNull ReactionLabelView reactionLabel) {
        this.rootView = rootView;
        this.reactionLabel = reactionLabel;
    }

    @Override
    @NonNull
    public ReactionLabelView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ReactionLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReactionLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives the ReactionLabelView root and not the
        // parent.
        View root = inflater.inflate(R.layout.zm_im_reaction_label_view, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ReactionLabelBinding bind(@NonNull View rootView) {
        // A null view fails with a NullPointerException whose message is just the parameter name,
        // and a view of another type fails at the cast with ClassCastException.
        if (rootView != null) {
            ReactionLabelView returnedView = (ReactionLabelView)rootView;
            return new ReactionLabelBinding(returnedView, returnedView);
        } else {
            throw new NullPointerException("rootView");
        }
    }
}
