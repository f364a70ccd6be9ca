/*
 * Holds typed, non-null references to the child views of a join-request message layout: an avatar,
 * approve and decline buttons, three panels, a meta-info view and an emoji-capable text view.
 * inflate adds the layout's views into a caller-supplied parent and hands that parent to bind.
 * bind looks up each required child by id and passes them to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so none of the stored child references
 * is null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.messageHeader.TemplateMsgMetaInfoView;

public final class DeeplinkJoinRequestBinding implements ViewBinding {
    /**
     * The view the children were found under; after inflate this is the caller's parent, not a
     * separate wrapper view.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final Button btnApprove;

    @NonNull
    public final Button btnDecline;

    @NonNull
    public final LinearLayout messageBody;

    @NonNull
    public final LinearLayout panelButton;

    @NonNull
    public final LinearLayout panelMessage;

    @NonNull
    public final TemplateMsgMetaInfoView subTemplateMsgMetaInfoView;

    @NonNull
    public final CommonEmojiTextView subtxtMessage;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private DeeplinkJoinRequestBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
            @NonNull Button btnApprove, @NonNull Button btnDecline,
            @NonNull LinearLayout messageBody, @NonNull LinearLayout panelButton,
            @NonNull LinearLayout panelMessage,
            @NonNull TemplateMsgMetaInfoView subTemplateMsgMetaInfoView,
            @NonNull CommonEmojiTextView subtxtMessage) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.btnApprove = btnApprove;
        this.btnDecline = btnDecline;
        this.messageBody = messageBody;
        this.panelButton = panelButton;
        this.panelMessage = panelMessage;
        this.subTemplateMsgMetaInfoView = subTemplateMsgMetaInfoView;
        this.subtxtMessage = subtxtMessage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeeplinkJoinRequestBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked despite the non-null annotation, because the layout is inflated straight into
        // parent and parent is then the root that bind searches; a null fails here with the
        // message "parent" instead of deeper inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent, so the lookups below run
        // against parent itself and getRoot later returns that same parent.
        inflater.inflate(R.layout.zm_message_deeplink_join_request, parent);
        return bind(parent);
    }

    @NonNull
    public static DeeplinkJoinRequestBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in a fixed order, and the first failure decides which id is reported.
            // For example, if both btnApprove and subtxtMessage are absent, the block is left
            // while id still holds R.id.btnApprove, and subtxtMessage is never searched.
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.btnApprove;
            Button btnApprove = ViewBindings.findChildViewById(rootView, id);
            if (btnApprove == null) {
                break missingId;
            }

            id = R.id.btnDecline;
            Button btnDecline = ViewBindings.findChildViewById(rootView, id);
            if (btnDecline == null) {
                break missingId;
            }

            id = R.id.message_body;
            LinearLayout messageBody = ViewBindings.findChildViewById(rootView, id);
            if (messageBody == null) {
                break missingId;
            }

            id = R.id.panelButton;
            LinearLayout panelButton = ViewBindings.findChildViewById(rootView, id);
            if (panelButton == null) {
                break missingId;
            }

            id = R.id.panelMessage;
            LinearLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
            if (panelMessage == null) {
                break missingId;
            }

            id = R.id.subTemplateMsgMetaInfoView;
            TemplateMsgMetaInfoView subTemplateMsgMetaInfoView = ViewBindings.findChildViewById(rootView, id);
            if (subTemplateMsgMetaInfoView == null) {
                break missingId;
            }

            id = R.id.subtxtMessage;
            CommonEmojiTextView subtxtMessage = ViewBindings.findChildViewById(rootView, id);
            if (subtxtMessage == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view. Arguments must stay in the
            // constructor's order; the two Button arguments, or any two of the three LinearLayout
            // ones, could be swapped without a compile error.
            return new DeeplinkJoinRequestBinding(rootView, avatarView, btnApprove, btnDecline,
                    messageBody, panelButton, panelMessage, subTemplateMsgMetaInfoView,
                    subtxtMessage);
        }
        // getResourceName turns the numeric id into its full package:type/name form for the
        // message. Only one missing id is reported per call, so fixing it can expose the next
        // missing view on the following run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
