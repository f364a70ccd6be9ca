/*
 * Binds the reaction emoji panel layout, whose LinearLayout root contains one ZmIMEmojiPanelView
 * found by ID. inflate builds the tree and passes it to bind. bind either returns a binding
 * holding both views or throws when the panel is not found.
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
import us.zoom.zimmsg.emoji.ZmIMEmojiPanelView;

public final class ReactionEmojiPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ZmIMEmojiPanelView emojiPanel;

    private ReactionEmojiPanelBinding(@NonNull LinearLayout rootView, @NonNull ZmIMEmojiPanelView emojiPanel) {
        this.rootView = rootView;
        this.emojiPanel = emojiPanel;
    }

    @NonNull
    public static ReactionEmojiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReactionEmojiPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it separately, so
        // attachToParent true with a null parent fails.
        View root = inflater.inflate(R.layout.zm_im_reaction_emoji_panel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ReactionEmojiPanelBinding bind(@NonNull View rootView) {
        // Only one view is required, so the failure branch can use this ID directly without
        // tracking which lookup failed.
        int id = R.id.reaction_emoji_panel_view;
        ZmIMEmojiPanelView emojiPanel = ViewBindings.findChildViewById(rootView, id);
        if (emojiPanel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            // The cast throws ClassCastException if rootView is not a LinearLayout, for example
            // when bind is given the root of another layout.
            return new ReactionEmojiPanelBinding((LinearLayout) rootView, emojiPanel);
        }
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
