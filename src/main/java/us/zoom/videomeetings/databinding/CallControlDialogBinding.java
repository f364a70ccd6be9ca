/*
 * Gives typed, non-null access to the ConstraintLayout root and nine child views of the call
 * control dialog layout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up every child id in a fixed order and either calls the private constructor with all of
 * them or throws naming the first one it could not find. A binding holds only these final
 * references, so it belongs to the one tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class CallControlDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioGroup rgOptions;

    @NonNull
    public final NestedScrollView scrollOptions;

    @NonNull
    public final View splitBottom;

    @NonNull
    public final View splitTitle;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so that instances come only from bind, which has already checked every view for
     * null. Arguments are matched by position and five share the TextView type, so reordering them
     * in the call below still compiles but mixes up the views.
     */
    private CallControlDialogBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RadioGroup rgOptions,
            @NonNull NestedScrollView scrollOptions,
            @NonNull View splitBottom,
            @NonNull View splitTitle,
            @NonNull TextView tvCancel,
            @NonNull TextView tvContent,
            @NonNull TextView tvDetails,
            @NonNull TextView tvOk,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rgOptions = rgOptions;
        this.scrollOptions = scrollOptions;
        this.splitBottom = splitBottom;
        this.splitTitle = splitTitle;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvDetails = tvDetails;
        this.tvOk = tvOk;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallControlDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallControlDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so it can supply layout params for the root
        // while attaching stays under this method's control. The value handed to bind is therefore
        // always the layout's own top view, never the parent.
        View root = inflater.inflate(R.layout.zm_fragment_call_control_dialog, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so attaching needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallControlDialogBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        // A null lookup leaves the block early with id still set and skips the constructor. Checks
        // run in field order, so when several views are missing only the first in that order is
        // reported.
        missingId: {
            id = R.id.rgOptions;
            RadioGroup rgOptions = ViewBindings.findChildViewById(rootView, id);
            if (rgOptions == null) {
                break missingId;
            }

            id = R.id.scrollOptions;
            NestedScrollView scrollOptions = ViewBindings.findChildViewById(rootView, id);
            if (scrollOptions == null) {
                break missingId;
            }

            id = R.id.splitBottom;
            View splitBottom = ViewBindings.findChildViewById(rootView, id);
            if (splitBottom == null) {
                break missingId;
            }

            id = R.id.splitTitle;
            View splitTitle = ViewBindings.findChildViewById(rootView, id);
            if (splitTitle == null) {
                break missingId;
            }

            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvDetails;
            TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvDetails == null) {
                break missingId;
            }

            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast expects the layout's top view to be a ConstraintLayout; any other root type
            // throws ClassCastException rather than the missing-view error.
            return new CallControlDialogBinding((ConstraintLayout) rootView, rgOptions,
                    scrollOptions, splitBottom, splitTitle, tvCancel, tvContent, tvDetails, tvOk,
                    tvTitle);
        }
        // Example: with tvOk absent, the seven lookups before it succeed and the block exits with
        // id equal to R.id.tvOk. The message then ends with that id's full resource name, whose
        // entry part is tvOk, and tvTitle is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
