/*
 * Wraps a layout of grouped system messages and exposes its arrow image, emoji-capable text,
 * button row and message container through typed fields. inflate creates the layout and passes the
 * new root to bind. bind requires all four children plus a LinearLayout root and throws otherwise.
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
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class MmMessageSystemConsolidationBinding implements ViewBinding {
    @NonNull
    public final LinearLayout buttonLayout;
    @NonNull
    public final ImageView historyArrow;
    @NonNull
    public final CommonEmojiTextView messageText;
    @NonNull
    public final LinearLayout messagesContainer;
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public LinearLayout getRootLayout() {
        return this.rootLayout;
    }

    @NonNull
    public static MmMessageSystemConsolidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MmMessageSystemConsolidationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so its LayoutParams apply. The explicit addView below runs
        // only when attachToParent is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.zm_mm_message_system_consolidation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MmMessageSystemConsolidationBinding bind(@NonNull View rootView) {
        // Lookups stop at the first null, and id is left on that ID. For instance, a layout
        // without systemMessageButtonLayout throws with that name, and systemMessagesContainer is
        // never looked up.
        int id = R.id.historyArrow;
        ImageView historyArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (historyArrow != null) {
            id = R.id.subtxtMessage;
            // messageText is found under the subtxtMessage ID and must be a CommonEmojiTextView,
            // or the cast throws ClassCastException.
            CommonEmojiTextView messageText = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (messageText != null) {
                id = R.id.systemMessageButtonLayout;
                LinearLayout buttonLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (buttonLayout != null) {
                    id = R.id.systemMessagesContainer;
                    LinearLayout messagesContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (messagesContainer != null) {
                        // The root itself must be a LinearLayout for this cast to succeed.
                        return new MmMessageSystemConsolidationBinding((LinearLayout) rootView, historyArrow, messageText, buttonLayout, messagesContainer);
                    }
                }
            }
        }
        // The message text is "Missing required view with ID: " followed by the resource name of
        // the ID that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private MmMessageSystemConsolidationBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView historyArrow2, @NonNull CommonEmojiTextView messageText2, @NonNull LinearLayout buttonLayout2, @NonNull LinearLayout messagesContainer2) {
        this.rootLayout = rootLayout;
        this.historyArrow = historyArrow2;
        this.messageText = messageText2;
        this.buttonLayout = buttonLayout2;
        this.messagesContainer = messagesContainer2;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
