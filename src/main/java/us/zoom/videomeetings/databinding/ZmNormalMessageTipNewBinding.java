/*
 * Binds the zm_normal_message_tip_new layout, whose root is a LinearLayout, to five typed child
 * views: a divider, an icon, an emoji text and two text views. inflate builds the view tree and
 * hands the root to bind. bind checks each child in a fixed order and returns a complete binding
 * or throws naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * Every public field is non-null once built, because bind refuses to construct a binding with a
 * missing child.
 */
public final class ZmNormalMessageTipNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final us.zoom.zmsg.view.emoji.CommonEmojiTextView txtEmoji;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView txtMessage;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView txtTitle;

    /**
     * The constructor is private, so bindings come only from bind after all five children were
     * found.
     */
    private ZmNormalMessageTipNewBinding(@NonNull LinearLayout rootView, @NonNull View divider,
            @NonNull ImageView imgIcon,
            @NonNull us.zoom.zmsg.view.emoji.CommonEmojiTextView txtEmoji, @NonNull
            us.zoom.uicommon.widget.view.ZMCommonTextView txtMessage,
            @NonNull us.zoom.uicommon.widget.view.ZMCommonTextView txtTitle) {
        this.rootView = rootView;
        this.divider = divider;
        this.imgIcon = imgIcon;
        this.txtEmoji = txtEmoji;
        this.txtMessage = txtMessage;
        this.txtTitle = txtTitle;
    }

    /**
     * Same object as getRoot, typed as LinearLayout for callers that need layout-specific calls.
     */
    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ZmNormalMessageTipNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmNormalMessageTipNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated against parent for its layout params but never attached by the
        // inflater. Attachment happens only through addView, which requires a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.zm_normal_message_tip_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmNormalMessageTipNewBinding bind(@NonNull View rootView) {
        // On a missing child the block is left with id holding that child's id.
        int id;
        // Order decides which id is reported. With divider and imgIcon present but txtEmoji
        // absent, id ends at R.id.txtEmoji and the txtMessage and txtTitle lookups never run.
        missingId: {
            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.txtEmoji;
            us.zoom.zmsg.view.emoji.CommonEmojiTextView txtEmoji = ViewBindings.findChildViewById(rootView, id);
            if (txtEmoji == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            us.zoom.uicommon.widget.view.ZMCommonTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            us.zoom.uicommon.widget.view.ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's root is not a
            // LinearLayout, even with all children present.
            return new ZmNormalMessageTipNewBinding((LinearLayout) rootView, divider, imgIcon, txtEmoji, txtMessage,
                    txtTitle);
        }
        // The stored id is turned into its full resource name so the exception names the absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
