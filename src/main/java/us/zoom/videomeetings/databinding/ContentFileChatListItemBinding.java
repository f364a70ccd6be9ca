/*
 * Binds the content_file_chat_list_item layout, whose root is a LinearLayout, to typed final
 * fields so callers reach each child without their own lookups. Both inflate overloads build the
 * view tree and then pass its root to bind. bind looks up all ten children by id in a fixed order.
 * It either returns a binding that holds them or throws, naming the first id it could not find. A
 * built binding is immutable and holds nothing but these view references.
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
 * bind requires every public field, so a constructed binding never holds a null child and callers
 * can read the fields directly.
 */
public final class ContentFileChatListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final com.belrozo.videobox.view.AvatarView avatarView;
    @NonNull
    public final LinearLayout hintLayout;
    @NonNull
    public final ImageView imgBell;
    @NonNull
    public final ImageView imgE2EFlag;
    @NonNull
    public final us.zoom.zimmsg.view.IMPresenceStateView imgPresence;
    @NonNull
    public final us.zoom.zmsg.view.ZmSessionBriefInfoTitleView sessionListItemTitleView;
    @NonNull
    public final us.zoom.zmsg.view.emoji.CommonEmojiTextView txtMessage;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView txtNoteBubble;
    @NonNull
    public final us.zoom.uicommon.widget.view.ZMCommonTextView txtTime;
    @NonNull
    public final View unreadBubble;

    /**
     * The constructor is private, so a binding can only come from inflate or bind, which have
     * already checked that every argument was found.
     */
    private ContentFileChatListItemBinding(@NonNull LinearLayout rootView, @NonNull
    com.belrozo.videobox.view.AvatarView avatarView,
            @NonNull LinearLayout hintLayout, @NonNull ImageView imgBell, @NonNull ImageView imgE2EFlag,
            @NonNull us.zoom.zimmsg.view.IMPresenceStateView imgPresence,
            @NonNull us.zoom.zmsg.view.ZmSessionBriefInfoTitleView sessionListItemTitleView,
            @NonNull us.zoom.zmsg.view.emoji.CommonEmojiTextView txtMessage, @NonNull
            us.zoom.uicommon.widget.view.ZMCommonTextView txtNoteBubble,
            @NonNull us.zoom.uicommon.widget.view.ZMCommonTextView txtTime, @NonNull View unreadBubble) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.hintLayout = hintLayout;
        this.imgBell = imgBell;
        this.imgE2EFlag = imgE2EFlag;
        this.imgPresence = imgPresence;
        this.sessionListItemTitleView = sessionListItemTitleView;
        this.txtMessage = txtMessage;
        this.txtNoteBubble = txtNoteBubble;
        this.txtTime = txtTime;
        this.unreadBubble = unreadBubble;
    }

    /**
     * Returns the same object as getRoot, typed as LinearLayout so callers can use layout methods
     * without a cast.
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

    /**
     * With no parent, the inflater cannot resolve the root's XML layout params against a
     * container, and the root stays detached.
     */
    @NonNull
    public static ContentFileChatListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentFileChatListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build the root's layout params; attaching
        // happens separately below. When attachToParent is true, parent must be non-null or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.content_file_chat_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks a required child, so a layout edit that drops
        // one of these ids fails here at inflation time.
        return bind(root);
    }

    @NonNull
    public static ContentFileChatListItemBinding bind(@NonNull View rootView) {
        // On a missing child the block is left with id holding that child's id.
        int id;
        // Lookups run in declaration order. For example, if avatarView and hintLayout are found
        // but imgBell is not, the break leaves id at R.id.imgBell and skips the seven later
        // lookups.
        missingId: {
            id = R.id.avatarView;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when rootView is not a ViewGroup; in that case avatarView is the one
            // reported missing.
            com.belrozo.videobox.view.AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.hint_layout;
            LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
            if (hintLayout == null) {
                break missingId;
            }

            id = R.id.imgBell;
            ImageView imgBell = ViewBindings.findChildViewById(rootView, id);
            if (imgBell == null) {
                break missingId;
            }

            id = R.id.imgE2EFlag;
            ImageView imgE2EFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgE2EFlag == null) {
                break missingId;
            }

            id = R.id.imgPresence;
            us.zoom.zimmsg.view.IMPresenceStateView imgPresence = ViewBindings.findChildViewById(rootView, id);
            if (imgPresence == null) {
                break missingId;
            }

            id = R.id.sessionListItemTitleView;
            us.zoom.zmsg.view.ZmSessionBriefInfoTitleView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
            if (sessionListItemTitleView == null) {
                break missingId;
            }

            id = R.id.txtMessage;
            us.zoom.zmsg.view.emoji.CommonEmojiTextView txtMessage = ViewBindings.findChildViewById(rootView, id);
            if (txtMessage == null) {
                break missingId;
            }

            id = R.id.txtNoteBubble;
            us.zoom.uicommon.widget.view.ZMCommonTextView txtNoteBubble = ViewBindings.findChildViewById(rootView, id);
            if (txtNoteBubble == null) {
                break missingId;
            }

            id = R.id.txtTime;
            us.zoom.uicommon.widget.view.ZMCommonTextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.unreadBubble;
            View unreadBubble = ViewBindings.findChildViewById(rootView, id);
            if (unreadBubble == null) {
                break missingId;
            }

            // The cast throws ClassCastException when rootView is not a LinearLayout, even if
            // every child was found.
            return new ContentFileChatListItemBinding((LinearLayout) rootView, avatarView, hintLayout, imgBell,
                    imgE2EFlag, imgPresence, sessionListItemTitleView, txtMessage, txtNoteBubble, txtTime,
                    unreadBubble);
        }
        // This line is reached only through a break. getResourceName turns the numeric id into its
        // full package, type and entry name, so the exception message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
