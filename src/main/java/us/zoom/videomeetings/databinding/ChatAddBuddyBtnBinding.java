/*
 * Holds typed references to the root and three children of the zm_mm_chat_add_buddy_btn layout so
 * callers can reach them without their own id lookups. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id and throws at the first one it cannot
 * find. The constructor runs only after every lookup succeeds, so each public field is non-null
 * afterward.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ChatAddBuddyBtnBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final TextView txtRole;

    @NonNull
    public final TextView txtScreenName;

    /**
     * Returns the same object as getRoot, typed as RelativeLayout rather than plain View.
     */
    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static ChatAddBuddyBtnBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAddBuddyBtnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the inflater build root layout
        // params that suit that parent, and it returns the layout's own root rather than the
        // parent, which is what bind needs.
        View root = inflater.inflate(R.layout.zm_mm_chat_add_buddy_btn, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatAddBuddyBtnBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imageButton;
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.txtRole;
            TextView txtRole = ViewBindings.findChildViewById(rootView, id);
            if (txtRole == null) {
                break missingId;
            }

            id = R.id.txtScreenName;
            TextView txtScreenName = ViewBindings.findChildViewById(rootView, id);
            if (txtScreenName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root of the bound tree is not a
            // RelativeLayout.
            return new ChatAddBuddyBtnBinding((RelativeLayout) rootView, imageButton, txtRole,
                    txtScreenName);
        }
        // Example: if imageButton is found but txtRole is not, id still holds the txtRole id, so
        // the message ends with its full resource name, of the form package:id/txtRole.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private ChatAddBuddyBtnBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageButton imageButton, @NonNull TextView txtRole,
            @NonNull TextView txtScreenName) {
        this.rootView = rootView;
        this.imageButton = imageButton;
        this.txtRole = txtRole;
        this.txtScreenName = txtScreenName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
