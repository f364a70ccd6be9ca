/*
 * Binds a layout with a LinearLayout root and one required text view, unsupport, which bind looks
 * up before building the object.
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

public final class MessageTemplateUnsupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView unsupport;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MessageTemplateUnsupportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTemplateUnsupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent only supplies layout params; a true attachToParent with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.zm_mm_message_template_unsupport, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTemplateUnsupportBinding bind(@NonNull View rootView) {
        // Only one lookup can fail, so on failure the exception always names the unsupport
        // resource.
        int id = R.id.unsupport;
        TextView unsupport = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (unsupport != null) {
            // The cast to LinearLayout assumes the layout root type; a different root throws
            // ClassCastException.
            return new MessageTemplateUnsupportBinding((LinearLayout) rootView, unsupport);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private MessageTemplateUnsupportBinding(@NonNull LinearLayout rootLayout, @NonNull TextView unsupport) {
        this.rootLayout = rootLayout;
        this.unsupport = unsupport;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
