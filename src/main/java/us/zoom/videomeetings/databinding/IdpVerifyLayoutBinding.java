/*
 * Holds typed references to the views of a verification layout whose root is a LinearLayout.
 * Inflation goes through the two inflate overloads into bind, which resolves each child by ID in a
 * fixed order. It builds the binding only when all three children are found, and its fields never
 * change afterwards.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class IdpVerifyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final Button okButton;

    @NonNull
    public final ZMCommonTextView infoText;

    private IdpVerifyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
                                   @NonNull Button okButton, @NonNull ZMCommonTextView infoText) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.okButton = okButton;
        this.infoText = infoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdpVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached from any container; the caller must add the result to a
        // hierarchy for it to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdpVerifyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attach is false here so the layout params come from parent, but the view is added only
        // when attachToParent is set, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.zm_layout_idp_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdpVerifyLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnClose;
            // findChildViewById searches below rootView, not rootView itself, and the result is
            // cast to ImageView on assignment, so a view with this ID but another class throws
            // ClassCastException.
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.btnOK;
            Button okButton = ViewBindings.findChildViewById(rootView, id);
            if (okButton == null) {
                break missingId;
            }

            id = R.id.txtInfo;
            ZMCommonTextView infoText = ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            return new IdpVerifyLayoutBinding((LinearLayout) rootView, closeIcon, okButton, infoText);
        }
        // Reached only through a break, with id set to the first lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
