/*
 * Wraps the views of a message sender's title-bar layout so callers reach each child through a
 * typed field instead of repeated lookups. inflate adds the layout's views directly into a
 * caller-supplied parent and then runs bind on that parent, so the parent itself becomes the
 * binding root. bind looks up seven required children by ID in a fixed order. It either returns a
 * binding holding all of them or throws, naming the first one it could not find. The resulting
 * object only holds references and does not change the views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class MessageTitlebarSenderBinding implements ViewBinding {
    @NonNull
    public final TextView externalUserText;
    @NonNull
    public final TextView fromZrText;
    @NonNull
    public final TextView messageEditTimeText;
    @NonNull
    public final TextView newMessageText;
    @NonNull
    public final TextView readReceiptText;
    @NonNull
    public final ZMSimpleEmojiTextView screenNameText;
    /**
     * This is the view passed to bind. When the binding comes from inflate, it is the caller's
     * parent, not a view created from the layout.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final TextView talkbackText;

    @NonNull
    public static MessageTitlebarSenderBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent must be non-null because the layout's views are added straight into it and the
        // parent then serves as the binding root. A null parent throws NullPointerException with
        // the message "parent" before any inflation happens.
        if (parent != null) {
            inflater.inflate(R.layout.zm_message_titlebar_sender, parent);
            return bind(parent);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static MessageTitlebarSenderBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null it still holds the ID
        // that failed. For example, if inflatedScreenName is absent, the exception reports that
        // name and the later IDs are never checked.
        int id = R.id.accessibility_talkback_text;
        TextView talkbackText = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (talkbackText != null) {
            id = R.id.inflatedScreenName;
            ZMSimpleEmojiTextView screenNameText = (ZMSimpleEmojiTextView) ViewBindings.findChildViewById(rootView, id);
            if (screenNameText != null) {
                id = R.id.newMessage;
                TextView newMessageText = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (newMessageText != null) {
                    id = R.id.readReceipt;
                    TextView readReceiptText = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (readReceiptText != null) {
                        id = R.id.txtExternalUser;
                        TextView externalUserText = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (externalUserText != null) {
                            id = R.id.txtFromZR;
                            TextView fromZrText = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (fromZrText != null) {
                                id = R.id.txtMessage_edit_time_new;
                                TextView messageEditTimeText = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (messageEditTimeText != null) {
                                    return new MessageTitlebarSenderBinding(rootView, talkbackText, screenNameText, newMessageText, readReceiptText, externalUserText, fromZrText, messageEditTimeText);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its "package:id/name" form so the exception
        // text is readable.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private MessageTitlebarSenderBinding(@NonNull View rootView, @NonNull TextView talkbackText, @NonNull ZMSimpleEmojiTextView screenNameText, @NonNull TextView newMessageText, @NonNull TextView readReceiptText, @NonNull TextView externalUserText, @NonNull TextView fromZrText, @NonNull TextView messageEditTimeText) {
        this.rootView = rootView;
        this.talkbackText = talkbackText;
        this.screenNameText = screenNameText;
        this.newMessageText = newMessageText;
        this.readReceiptText = readReceiptText;
        this.externalUserText = externalUserText;
        this.fromZrText = fromZrText;
        this.messageEditTimeText = messageEditTimeText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
