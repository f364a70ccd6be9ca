/*
 * Binds the deleted-thread message layout by inflating it directly into a caller-supplied parent.
 * It then reads the avatar, the header ViewStub, the text panel, the emoji sub-text and the
 * starred image from that parent. There is no separate root: rootView is the parent itself, so
 * getRoot returns the caller's ViewGroup. bind checks the five children in order and throws on the
 * first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class MessageThreadDeletedBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final ViewStub messageHeader;
    @NonNull
    public final LinearLayout textMessagePanel;
    @NonNull
    public final CommonEmojiTextView subText;
    @NonNull
    public final ImageView starredImage;
    @NonNull
    private final View rootView;

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageThreadDeletedBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail
        // here with the message "parent" instead of deeper in the inflater.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Two-argument inflate with a non-null root attaches the inflated content to viewGroup.
        // Its return value is not used because the binding is built over viewGroup directly.
        layoutInflater.inflate(R.layout.zm_message_thread_deleted, viewGroup);
        // bind receives the parent, so its lookups range over every descendant of viewGroup,
        // including the content just added.
        return bind(viewGroup);
    }

    @NonNull
    public static MessageThreadDeletedBinding bind(@NonNull View view) {
        // id is updated before each lookup so the final throw names the first missing view. For
        // example, if avatarView and messageHeader are found but panel_textMessage is not, the
        // message names panel_textMessage.
        int id = R.id.avatarView;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.messageHeader;
            // The header is found as a ViewStub, so bind must run before that stub is inflated.
            // Once inflated, a ViewStub removes itself from the hierarchy and this lookup would
            // return null.
            ViewStub headerStub = (ViewStub) ViewBindings.findChildViewById(view, id);
            if (headerStub != null) {
                id = R.id.panel_textMessage;
                LinearLayout textPanel = (LinearLayout) ViewBindings.findChildViewById(view, id);
                if (textPanel != null) {
                    id = R.id.subtxtMessage;
                    CommonEmojiTextView subTextView = (CommonEmojiTextView) ViewBindings.findChildViewById(view, id);
                    if (subTextView != null) {
                        id = R.id.zm_mm_starred;
                        ImageView starredImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (starredImageView != null) {
                            // The root is not cast, so any View is accepted as rootView.
                            return new MessageThreadDeletedBinding(view, avatarView, headerStub, textPanel, subTextView, starredImageView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    private MessageThreadDeletedBinding(@NonNull View rootView, @NonNull AvatarView avatar, @NonNull ViewStub messageHeader, @NonNull LinearLayout textMessagePanel, @NonNull CommonEmojiTextView subText, @NonNull ImageView starredImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.messageHeader = messageHeader;
        this.textMessagePanel = textMessagePanel;
        this.subText = subText;
        this.starredImage = starredImage;
    }
}
