/*
 * Binds a list item layout whose LinearLayout root holds a single TextView, txtNumber. bind
 * performs one lookup and either builds the binding or throws naming that id.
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

public final class ZmPbxSmsConversationForwardInfoDidItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtNumber;

    @NonNull
    public static ZmPbxSmsConversationForwardInfoDidItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ZmPbxSmsConversationForwardInfoDidItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing the parent while not attaching lets the root take layout params from that
        // parent. addView then attaches it only when asked, and a null parent with attachToParent
        // true throws there.
        View inflate = layoutInflater.inflate(R.layout.zm_pbx_sms_conversation_forward_info_did_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static ZmPbxSmsConversationForwardInfoDidItemBinding bind(@NonNull View view) {
        // With only one child there is no running id variable; R.id.txtNumber is used directly
        // both for the lookup and in the error message.
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.txtNumber);
        if (textView != null) {
            // The root is cast to LinearLayout, so a view of another type throws
            // ClassCastException even when txtNumber is present.
            return new ZmPbxSmsConversationForwardInfoDidItemBinding((LinearLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtNumber)));
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private ZmPbxSmsConversationForwardInfoDidItemBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView) {
        this.rootView = linearLayout;
        this.txtNumber = textView;
    }
}
