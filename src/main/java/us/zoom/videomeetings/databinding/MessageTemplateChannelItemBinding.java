/*
 * Holds typed references to the ConstraintLayout root of the zm_mm_message_template_channel_item
 * layout and six of its children. inflate creates the tree from that layout and hands the root to
 * bind. bind finds the children in declaration order and throws at the first id it cannot find, so
 * later ids are not checked. The private constructor stores the views only after all six lookups
 * return one, leaving no field null. getRoot and getRootView return the same root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.markdown.RoundedSpanBgTextView;

public final class MessageTemplateChannelItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgErrorMessage;

    /**
     * Typed as RoundedSpanBgTextView rather than a plain TextView.
     */
    @NonNull
    public final RoundedSpanBgTextView message;

    @NonNull
    public final ImageView templateChat;

    @NonNull
    public final TextView txtAt;

    @NonNull
    public final TextView txtDraft;

    @NonNull
    public final TextView txtNoteBubble;

    /**
     * Returns the root typed as ConstraintLayout; getRoot gives the same object as a View.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static MessageTemplateChannelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so nothing is attached and no container layout params are set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTemplateChannelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent, if any, is used only for the root's layout params; attaching is done by hand
        // below so bind receives the layout root.
        View root = inflater.inflate(R.layout.zm_mm_message_template_channel_item, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MessageTemplateChannelItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imgErrorMessage;
            ImageView imgErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (imgErrorMessage == null) {
                break missingId;
            }

            id = R.id.message;
            // The lookup result is cast to RoundedSpanBgTextView on assignment; a different view
            // class under the message id throws ClassCastException instead of the missing-view
            // exception.
            RoundedSpanBgTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.templateChat;
            ImageView templateChat = ViewBindings.findChildViewById(rootView, id);
            if (templateChat == null) {
                break missingId;
            }

            id = R.id.txtAt;
            TextView txtAt = ViewBindings.findChildViewById(rootView, id);
            if (txtAt == null) {
                break missingId;
            }

            id = R.id.txtDraft;
            TextView txtDraft = ViewBindings.findChildViewById(rootView, id);
            if (txtDraft == null) {
                break missingId;
            }

            id = R.id.txtNoteBubble;
            TextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
            if (txtNoteBubble == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new MessageTemplateChannelItemBinding((ConstraintLayout) rootView,
                    imgErrorMessage, message, templateChat, txtAt, txtDraft, txtNoteBubble);
        }
        // Example: if imgErrorMessage, message and templateChat are found but txtAt is not, id
        // holds the txtAt id, txtDraft and txtNoteBubble are never looked up, and the message ends
        // with package:id/txtAt.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind after all six arguments were found.
     */
    private MessageTemplateChannelItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgErrorMessage, @NonNull RoundedSpanBgTextView message,
            @NonNull ImageView templateChat, @NonNull TextView txtAt,
            @NonNull TextView txtDraft, @NonNull TextView txtNoteBubble) {
        this.rootView = rootView;
        this.imgErrorMessage = imgErrorMessage;
        this.message = message;
        this.templateChat = templateChat;
        this.txtAt = txtAt;
        this.txtDraft = txtDraft;
        this.txtNoteBubble = txtNoteBubble;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
