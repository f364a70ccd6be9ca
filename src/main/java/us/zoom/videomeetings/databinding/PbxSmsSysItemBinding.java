/*
 * Binds the zm_pbx_sms_sys_item layout, whose LinearLayout root holds one ZMSimpleEmojiTextView
 * with the id txtMessage. inflate expands the layout without attaching it, adds it to the parent
 * only when asked, and then calls bind. bind returns the binding when txtMessage exists and
 * otherwise throws NullPointerException carrying the id's resource name.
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
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxSmsSysItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ZMSimpleEmojiTextView txtMessage;

    private PbxSmsSysItemBinding(@NonNull LinearLayout rootView,
            @NonNull ZMSimpleEmojiTextView txtMessage) {
        this.rootView = rootView;
        this.txtMessage = txtMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PbxSmsSysItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PbxSmsSysItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root; with attachToParent true,
        // parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.zm_pbx_sms_sys_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PbxSmsSysItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.txtMessage;
            // The generic lookup casts at this assignment, so a view of another class under
            // txtMessage fails with ClassCastException rather than the missing-view error.
            ZMSimpleEmojiTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            // The root cast happens only after the child is found, and it fails if the root is not
            // a LinearLayout.
            return new PbxSmsSysItemBinding((LinearLayout) rootView, txtMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
