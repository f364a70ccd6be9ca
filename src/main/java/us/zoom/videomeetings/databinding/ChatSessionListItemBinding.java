/*
 * Holds typed references to the views of one chat session list row, so callers can fill the row
 * without repeated id lookups. The static inflate methods build the row from its layout resource
 * and pass the root to bind. bind resolves each required child by id and calls the private
 * constructor only after every lookup has succeeded. A binding therefore exists only when all
 * fifteen child views were found. The fields are final and set once, so a binding stays tied to
 * the view tree it was built from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMPresenceStateView;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ChatSessionListItemBinding implements ViewBinding {
    /**
     * Root of the row; bind casts the view it receives to ConstraintLayout, so a layout with
     * another root type fails with a ClassCastException at bind time rather than later.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout avatarLayout;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView bellImage;

    @NonNull
    public final ImageView e2eFlagImage;

    @NonNull
    public final ImageView errorMessageImage;

    @NonNull
    public final IMPresenceStateView presenceView;

    @NonNull
    public final AppCompatImageView muteImage;

    @NonNull
    public final AppCompatImageView newBadgeImage;

    @NonNull
    public final ZmSessionBriefInfoTitleView titleView;

    @NonNull
    public final LinearLayout statusLayout;

    @NonNull
    public final TextView atText;

    @NonNull
    public final CommonEmojiTextView messageText;

    @NonNull
    public final TextView noteBubbleText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View unreadBubble;

    /**
     * Only bind calls this, and only after every lookup returned a view, so none of the arguments
     * is null when it runs.
     */
    private ChatSessionListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout avatarLayout, @NonNull AvatarView avatarView,
            @NonNull ImageView bellImage, @NonNull ImageView e2eFlagImage,
            @NonNull ImageView errorMessageImage, @NonNull IMPresenceStateView presenceView,
            @NonNull AppCompatImageView muteImage, @NonNull AppCompatImageView newBadgeImage,
            @NonNull ZmSessionBriefInfoTitleView titleView, @NonNull LinearLayout statusLayout,
            @NonNull TextView atText, @NonNull CommonEmojiTextView messageText,
            @NonNull TextView noteBubbleText, @NonNull TextView timeText,
            @NonNull View unreadBubble) {
        this.rootView = rootView;
        this.avatarLayout = avatarLayout;
        this.avatarView = avatarView;
        this.bellImage = bellImage;
        this.e2eFlagImage = e2eFlagImage;
        this.errorMessageImage = errorMessageImage;
        this.presenceView = presenceView;
        this.muteImage = muteImage;
        this.newBadgeImage = newBadgeImage;
        this.titleView = titleView;
        this.statusLayout = statusLayout;
        this.atText = atText;
        this.messageText = messageText;
        this.noteBubbleText = noteBubbleText;
        this.timeText = timeText;
        this.unreadBubble = unreadBubble;
    }

    /**
     * Returns the same object as getRoot but keeps the ConstraintLayout type, so callers can use
     * constraint-specific methods without casting.
     */
    @NonNull
    public ConstraintLayout getRootView() {
        return rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build LayoutParams for the root's layout
     * width and height attributes, so the row carries no parent-specific layout parameters until
     * it is added somewhere.
     */
    @NonNull
    public static ChatSessionListItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ChatSessionListItemBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets the inflater build LayoutParams suited
        // to that parent without adding the row yet; the row is attached in the next step only on
        // request, and attachToParent true then requires a non-null parent.
        View root = layoutInflater.inflate(R.layout.zm_mm_chat_session_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root whether or not it was attached, so the lookup rules are the
        // same in both cases.
        return bind(root);
    }

    /**
     * Also accepts a root inflated elsewhere, such as a recycled list row, and resolves the
     * children in a fixed order.
     */
    @NonNull
    public static ChatSessionListItemBinding bind(@NonNull View rootView) {
        // id always holds the resource id of the lookup in progress, so after a failed lookup it
        // names exactly the view that was not found.
        int id;
        // Any null lookup breaks out of this labelled block, which skips the constructor and falls
        // through to the exception. For example, if avatarLayout is found but avatarView is not,
        // processing stops at the second lookup and the message names the avatarView id, even when
        // later views are also absent.
        missingId: {
            id = R.id.avatarLayout;
            ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (avatarLayout == null) {
                break missingId;
            }

            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.imgBell;
            ImageView bellImage = ViewBindings.findChildViewById(rootView, id);
            if (bellImage == null) {
                break missingId;
            }

            id = R.id.imgE2EFlag;
            ImageView e2eFlagImage = ViewBindings.findChildViewById(rootView, id);
            if (e2eFlagImage == null) {
                break missingId;
            }

            id = R.id.imgErrorMessage;
            ImageView errorMessageImage = ViewBindings.findChildViewById(rootView, id);
            if (errorMessageImage == null) {
                break missingId;
            }

            id = R.id.imgPresence;
            IMPresenceStateView presenceView = ViewBindings.findChildViewById(rootView, id);
            if (presenceView == null) {
                break missingId;
            }

            id = R.id.ivMutedInNewStyle;
            AppCompatImageView muteImage = ViewBindings.findChildViewById(rootView, id);
            if (muteImage == null) {
                break missingId;
            }

            id = R.id.ivNewBadge;
            AppCompatImageView newBadgeImage = ViewBindings.findChildViewById(rootView, id);
            if (newBadgeImage == null) {
                break missingId;
            }

            id = R.id.sessionListItemTitleView;
            ZmSessionBriefInfoTitleView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.statusCollections;
            LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
            if (statusLayout == null) {
                break missingId;
            }

            id = R.id.txtAt;
            TextView atText = ViewBindings.findChildViewById(rootView, id);
            if (atText == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            CommonEmojiTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.txtNoteBubble;
            TextView noteBubbleText = ViewBindings.findChildViewById(rootView, id);
            if (noteBubbleText == null) {
                break missingId;
            }

            id = R.id.txtTime;
            TextView timeText = ViewBindings.findChildViewById(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.unreadBubble;
            View unreadBubble = ViewBindings.findChildViewById(rootView, id);
            if (unreadBubble == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view.
            return new ChatSessionListItemBinding((ConstraintLayout) rootView, avatarLayout, avatarView,
                    bellImage, e2eFlagImage, errorMessageImage, presenceView, muteImage, newBadgeImage,
                    titleView, statusLayout, atText, messageText, noteBubbleText, timeText, unreadBubble);
        }
        // getResourceName turns the numeric id into its package:type/name form so the message is
        // readable; the NullPointerException keeps the @NonNull promise that a binding never holds
        // an absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
