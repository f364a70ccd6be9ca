/*
 * Binds a layout that is inflated directly into a caller-supplied parent, so the parent itself
 * becomes the binding's root. Only a two-argument inflate exists: it adds the layout's views to
 * parent and then runs bind on parent. bind looks up eight required children by id and throws if
 * any is missing, so a returned binding has no null references. The root is kept as a plain View
 * and never cast, so any parent type is accepted.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageMailSendViewBinding implements ViewBinding {
    /**
     * Holds the parent passed to inflate, or the view passed to bind directly.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final LinearLayout mailPanel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CommMsgMetaInfoView subMessageMetaView;

    @NonNull
    public final CommonEmojiTextView subMessageText;

    @NonNull
    public final TextView editTimeText;

    @NonNull
    public final ImageView starredIcon;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageMailSendViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The @NonNull annotation does not stop a null at run time. This check fails fast, with
        // the parameter name as the message, before inflate runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so they become its
        // descendants and the return value is not needed.
        inflater.inflate(R.layout.zm_message_mail_send_view, parent);
        // Binding parent rather than the inflated view is what lets the lookups below find the
        // newly added children.
        return bind(parent);
    }

    @NonNull
    public static MessageMailSendViewBinding bind(@NonNull View view) {
        int id;
        // A null lookup breaks out of this block with id set to the missing view's id. The return
        // runs only when all eight lookups succeed.
        missingId:
        {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(view, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView statusImage = ViewBindings.findChildViewById(view, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.panelMailView;
            LinearLayout mailPanel = ViewBindings.findChildViewById(view, id);
            if (mailPanel == null) {
                break missingId;
            }

            // The lookup uses R.id.progressBar1, so the layout must keep that exact id or every
            // bind throws.
            id = R.id.progressBar1;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subMsgMetaView;
            CommMsgMetaInfoView subMessageMetaView = ViewBindings.findChildViewById(view, id);
            if (subMessageMetaView == null) {
                break missingId;
            }

            id = R.id.subtxtMessage;
            CommonEmojiTextView subMessageText = ViewBindings.findChildViewById(view, id);
            if (subMessageText == null) {
                break missingId;
            }

            id = R.id.txtMessage_edit_time;
            TextView editTimeText = ViewBindings.findChildViewById(view, id);
            if (editTimeText == null) {
                break missingId;
            }

            id = R.id.zm_mm_starred;
            ImageView starredIcon = ViewBindings.findChildViewById(view, id);
            if (starredIcon == null) {
                break missingId;
            }

            return new MessageMailSendViewBinding(view, avatarView, statusImage, mailPanel, progressBar,
                    subMessageMetaView, subMessageText, editTimeText, starredIcon);
        }
        // For example, if the avatar and status image are found but R.id.panelMailView is absent,
        // id still holds that id and the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    private MessageMailSendViewBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
                                       @NonNull ImageView statusImage,
                                       @NonNull LinearLayout mailPanel, @NonNull ProgressBar progressBar,
                                       @NonNull CommMsgMetaInfoView subMessageMetaView,
                                       @NonNull CommonEmojiTextView subMessageText, @NonNull TextView editTimeText,
                                       @NonNull ImageView starredIcon) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.statusImage = statusImage;
        this.mailPanel = mailPanel;
        this.progressBar = progressBar;
        this.subMessageMetaView = subMessageMetaView;
        this.subMessageText = subMessageText;
        this.editTimeText = editTimeText;
        this.starredIcon = starredIcon;
    }
}
