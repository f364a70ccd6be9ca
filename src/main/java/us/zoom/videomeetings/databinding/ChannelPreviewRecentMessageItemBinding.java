/*
 * Wraps the zm_channel_preview_recent_message_item layout, a LinearLayout root with one TextView
 * child with id message, exposed as a typed field. inflate builds the tree and hands it to bind,
 * which performs the lookup and constructs the binding.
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

public final class ChannelPreviewRecentMessageItemBinding implements ViewBinding {
    @NonNull
    public final TextView message;
    @NonNull
    private final LinearLayout rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChannelPreviewRecentMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ChannelPreviewRecentMessageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the result is this layout's root; the addView below
        // attaches it only when asked, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_channel_preview_recent_message_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChannelPreviewRecentMessageItemBinding bind(@NonNull View rootView) {
        int i = R.id.message;
        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, i);
        if (textView != null) {
            return new ChannelPreviewRecentMessageItemBinding((LinearLayout) rootView, textView);
        }
        // Thrown when no descendant with id message exists; the message carries the resource name
        // rather than the raw integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    private ChannelPreviewRecentMessageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.rootView = rootView;
        this.message = message;
    }
}
