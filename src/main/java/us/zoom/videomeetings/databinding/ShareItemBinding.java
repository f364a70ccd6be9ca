/*
 * Binds the zm_share_item layout, a LinearLayout root with a presence view, a contact name text
 * view and a group type text view. Both inflate overloads inflate the layout and delegate to bind.
 * bind resolves the three children in order and returns a binding only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing ID.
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
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class ShareItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * An IMPresenceStateView resolved from R.id.imgPresence. The cast in bind fails if the layout
     * puts another type there.
     */
    @NonNull
    public final IMPresenceStateView imgPresence;
    @NonNull
    public final ZMSimpleEmojiTextView txtContactName;
    /**
     * Plain TextView, unlike txtContactName, which is a ZMSimpleEmojiTextView.
     */
    @NonNull
    public final TextView txtGroupType;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * Private, so instances come only from bind with all three children present.
     */
    private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull IMPresenceStateView imgPresence, @NonNull ZMSimpleEmojiTextView txtContactName, @NonNull TextView txtGroupType) {
        this.rootView = rootView;
        this.imgPresence = imgPresence;
        this.txtContactName = txtContactName;
        this.txtGroupType = txtGroupType;
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add the returned root to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params only. When attachToParent is true, it must be non-null
        // for the addView call.
        View root = inflater.inflate(R.layout.zm_share_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareItemBinding bind(@NonNull View rootView) {
        // id tracks the current lookup. For example, if imgPresence is found but txtContactName is
        // not, the exception names txtContactName and txtGroupType is never searched.
        int id = R.id.imgPresence;
        IMPresenceStateView presenceView = (IMPresenceStateView) ViewBindings.findChildViewById(rootView, id);
        if (presenceView != null) {
            id = R.id.txtContactName;
            ZMSimpleEmojiTextView contactNameText = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (contactNameText != null) {
                id = R.id.txtGroupType;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (textView != null) {
                    // The root is cast to LinearLayout only after all three children are found.
                    return new ShareItemBinding((LinearLayout) rootView, presenceView, contactNameText, textView);
                }
            }
        }
        // getResourceName turns the int in id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
