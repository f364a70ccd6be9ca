/*
 * Binds the zm_pbx_transfer_option_item layout, a LinearLayout root with TextViews txtLabel and
 * txtSubLabel, to typed fields. Both inflate overloads end in bind, which checks each child in
 * turn and constructs the binding only when both exist.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PbxTransferOptionItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView txtLabel;
    @NonNull
    public final TextView txtSubLabel;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static PbxTransferOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the inflated root gets no parent layout params and is not
        // attached anywhere.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static PbxTransferOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.zm_pbx_transfer_option_item, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null here, since this branch calls addView on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxTransferOptionItemBinding bind(@NonNull View rootView) {
        int i = R.id.txtLabel;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            // Reassigned only after txtLabel resolves, so if txtSubLabel is missing the exception
            // names txtSubLabel, and if txtLabel is missing it names txtLabel.
            i = R.id.txtSubLabel;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, i);
            if (textView2 != null) {
                return new PbxTransferOptionItemBinding((LinearLayout) rootView, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private PbxTransferOptionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtLabel, @NonNull TextView txtSubLabel) {
        this.rootView = rootView;
        this.txtLabel = txtLabel;
        this.txtSubLabel = txtSubLabel;
    }
}
