/*
 * Binds zm_polling_list_item_candidates, a ConstraintLayout root with a Flow helper child, into
 * typed fields. inflate creates the root without attaching it, adds it to a parent only on
 * request, and calls bind. bind needs just one id lookup, because the container field is the root
 * itself.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/** A view binding for the {@code zm_polling_list_item_candidates} layout. */
public final class PollingListItemCandidatesBinding implements
        ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Flow is a ConstraintLayout helper widget. bind requires a view of this type under the id
     * flow.
     */
    @NonNull
    public final Flow flow;

    /**
     * The same object as the root, assigned in bind by a cast with no lookup.
     */
    @NonNull
    public final ConstraintLayout container;

    private PollingListItemCandidatesBinding(@NonNull ConstraintLayout rootView,
            @NonNull Flow flow, @NonNull ConstraintLayout container) {
        this.rootView = rootView;
        this.flow = flow;
        this.container = container;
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
    public static PollingListItemCandidatesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PollingListItemCandidatesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params for the root. The false argument keeps the root
        // unattached here.
        View root = inflater.inflate(R.layout.zm_polling_list_item_candidates, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PollingListItemCandidatesBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.flow;
            // This is the only lookup, so the failure path can only ever name R.id.flow.
            Flow flow = ViewBindings.findChildViewById(rootView, id);
            if (flow == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout. That happens only
            // after flow was found.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // The root is passed twice, as the private root and as container, so getRoot,
            // getRootLayout and container all return one object.
            return new PollingListItemCandidatesBinding((ConstraintLayout) rootView, flow,
                    container);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
