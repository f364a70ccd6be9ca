/*
 * Binds the text dialog header layout, a LinearLayout root holding one TextView that is found
 * under id txtName and exposed as nameText. The inflate overloads inflate detached, attach to a
 * parent on request, and delegate to bind. bind either returns the binding or throws
 * NullPointerException naming the missing id.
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

public final class TextDialogHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameText;

    private TextDialogHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextDialogHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextDialogHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so bind receives the layout root; a parent, when given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.zm_text_dialog_header, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true throws NullPointerException on this
            // call.
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static TextDialogHeaderBinding bind(@NonNull View rootView) {
        int id = R.id.txtName;
        TextView nameText = (TextView)ViewBindings.findChildViewById(rootView, id);
        if (nameText != null) {
            // The root cast throws ClassCastException if the supplied view is not a LinearLayout.
            return new TextDialogHeaderBinding((LinearLayout)rootView, nameText);
        } else {
            // With a single lookup, id can only be R.id.txtName here, and the message names that
            // resource.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }
}
