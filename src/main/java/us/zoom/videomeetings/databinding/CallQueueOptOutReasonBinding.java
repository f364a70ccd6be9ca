/*
 * Binds the zm_call_queue_opt_out_reason layout, whose ConstraintLayout root holds a close button,
 * a ZMRecyclerView list and two text views. inflate builds the tree and passes it to bind. bind
 * looks up btnClose, reasonList, txtDescription and txtTitle in that order, and only when all four
 * are present does it cast the root and call the private constructor. Otherwise it throws a
 * NullPointerException carrying the resource name of the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class CallQueueOptOutReasonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnClose;

    /**
     * Only looked up here; attaching an adapter and filling the list is left to whoever holds the
     * binding.
     */
    @NonNull
    public final ZMRecyclerView reasonList;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtTitle;

    /**
     * Arguments arrive already null-checked by bind, so the constructor only stores them.
     */
    private CallQueueOptOutReasonBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnClose, @NonNull ZMRecyclerView reasonList,
            @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.reasonList = reasonList;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallQueueOptOutReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallQueueOptOutReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the root detached while still letting the inflater build its layout params
        // from parent; addView below attaches it when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_call_queue_opt_out_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallQueueOptOutReasonBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.btnClose;
            Button btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.reasonList;
            ZMRecyclerView reasonList = ViewBindings.findChildViewById(rootView, id);
            if (reasonList == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes last, so a root of another type still reports a
            // missing child first if one is absent, and only otherwise fails with
            // ClassCastException.
            return new CallQueueOptOutReasonBinding((ConstraintLayout) rootView, btnClose, reasonList,
                    txtDescription, txtTitle);
        }
        // Maps the failing int id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
