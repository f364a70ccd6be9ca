/*
 * Binds a file-transfer message row layout. It inflates that layout directly into a
 * caller-supplied parent, then looks up six required children under it. Unlike a binding whose
 * root is the inflated view, the root kept here is the parent passed to inflate, or whatever view
 * is handed to bind. Callers then read the public fields to fill in the avatar, screen name and
 * message text.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class FileTransferInReceiverDisableBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final LinearLayout messageListItemTitleLinear;
    @NonNull
    public final LinearLayout panelTextMessage;
    /**
     * The view passed to bind. After inflate this is the caller's parent, not a view created from
     * the layout, and getRoot returns it.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CommonEmojiTextView subtxtMessage;
    @NonNull
    public final CommonEmojiTextView subtxtMessageForBigEmoji;
    @NonNull
    public final TextView txtScreenName;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FileTransferInReceiverDisableBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        if (root != null) {
            inflater.inflate(R.layout.zm_mm_file_transfer_in_receiver_disable, root);
            return bind(root);
        }
        // Reached only for a null parent, even though the parameter is marked non-null.
        throw new NullPointerException("parent");
    }

    @NonNull
    public static FileTransferInReceiverDisableBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and stop at the first missing view, and each else branch
        // copies that lookup's ID into id so the exception names the right resource. For example,
        // if avatarView and panel_textMessage are found but subtxtMessage is not, id becomes id3
        // and the message ends with the resource name of subtxtMessage.
        int id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            int id2 = R.id.panel_textMessage;
            LinearLayout panelTextMessage = (LinearLayout) ViewBindings.findChildViewById(rootView, id2);
            if (panelTextMessage != null) {
                int id3 = R.id.subtxtMessage;
                CommonEmojiTextView subtxtMessage = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id3);
                if (subtxtMessage != null) {
                    int id4 = R.id.subtxtMessageForBigEmoji;
                    CommonEmojiTextView subtxtMessageForBigEmoji = (CommonEmojiTextView) ViewBindings.findChildViewById(rootView, id4);
                    if (subtxtMessageForBigEmoji != null) {
                        int id5 = R.id.txtScreenName;
                        TextView txtScreenName = (TextView) ViewBindings.findChildViewById(rootView, id5);
                        if (txtScreenName != null) {
                            int id6 = R.id.zm_message_list_item_title_linear;
                            LinearLayout messageListItemTitleLinear = (LinearLayout) ViewBindings.findChildViewById(rootView, id6);
                            if (messageListItemTitleLinear != null) {
                                return new FileTransferInReceiverDisableBinding(rootView, avatarView, panelTextMessage, subtxtMessage, subtxtMessageForBigEmoji, txtScreenName, messageListItemTitleLinear);
                            }
                            id = id6;
                        } else {
                            id = id5;
                        }
                    } else {
                        id = id4;
                    }
                } else {
                    id = id3;
                }
            } else {
                id = id2;
            }
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    private FileTransferInReceiverDisableBinding(@NonNull View rootView, @NonNull AvatarView avatarView, @NonNull LinearLayout panelTextMessage, @NonNull CommonEmojiTextView subtxtMessage, @NonNull CommonEmojiTextView subtxtMessageForBigEmoji, @NonNull TextView txtScreenName, @NonNull LinearLayout messageListItemTitleLinear) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.panelTextMessage = panelTextMessage;
        this.subtxtMessage = subtxtMessage;
        this.subtxtMessageForBigEmoji = subtxtMessageForBigEmoji;
        this.txtScreenName = txtScreenName;
        this.messageListItemTitleLinear = messageListItemTitleLinear;
    }
}
