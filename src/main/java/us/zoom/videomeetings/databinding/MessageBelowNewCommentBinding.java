/*
 * Binds the RelativeLayout root of the zm_message_below_new_comment layout and one text child.
 * inflate builds the tree and passes its root to bind. bind does one lookup, for the child under
 * the lable id, and fills rootLayout from the root itself. rootView and rootLayout are the same
 * instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageBelowNewCommentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Filled from the child whose id is lable.
     */
    @NonNull
    public final TextView label;

    /**
     * Same object as rootView; it is the cast root, not a separate child.
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MessageBelowNewCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageBelowNewCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets suitable layout params; the root itself is what
        // bind receives.
        View root = inflater.inflate(R.layout.zm_message_below_new_comment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageBelowNewCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.lable;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // A cast, not a lookup, so it cannot reach the missing-view path; a non-RelativeLayout
            // root throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            return new MessageBelowNewCommentBinding((RelativeLayout) rootView, label, rootLayout);
        }
        // Only the lable lookup can fail, so the message can only name that id, as
        // package:id/lable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MessageBelowNewCommentBinding(@NonNull RelativeLayout rootView, @NonNull TextView label,
            @NonNull RelativeLayout rootLayout) {
        this.rootView = rootView;
        this.label = label;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
