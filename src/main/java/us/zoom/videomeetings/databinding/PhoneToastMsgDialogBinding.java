/*
 * Binds a toast-style message layout with a LinearLayout root, an icon ImageView and a message
 * TextView. inflate delegates to bind, which looks up the icon and then the text. bind either
 * returns a binding holding all three views or throws naming the first id it could not resolve.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PhoneToastMsgDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found under id imgErrorIcon and assigned once in the constructor.
     */
    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final TextView errorMessage;

    private PhoneToastMsgDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView errorIcon, @NonNull TextView errorMessage) {
        this.rootView = rootView;
        this.errorIcon = errorIcon;
        this.errorMessage = errorMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PhoneToastMsgDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form passes a null parent with no attach, so the returned root has no
        // container layout params until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhoneToastMsgDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view the message layout itself;
        // attaching, if requested, happens in the separate addView step.
        View root = inflater.inflate(R.layout.zm_phone_toast_msg_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PhoneToastMsgDialogBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            id = R.id.imgErrorIcon;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            // Reached only if the icon was found. If the icon is missing, the text is never looked
            // up and the error names imgErrorIcon.
            id = R.id.txtErrorMsg;
            TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessage == null) {
                break missingId;
            }

            return new PhoneToastMsgDialogBinding((LinearLayout) rootView, errorIcon, errorMessage);
        }
        // Example: a layout missing only the text produces the fixed prefix followed by a resource
        // name ending in id/txtErrorMsg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
