/*
 * Gives typed access to the views of the zm_mm_draft_item_view layout, so callers can reach each
 * child without their own lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind finds every required child by id in a fixed order and stops at the first one that
 * is absent; otherwise it hands all of them to the private constructor. The resulting object only
 * stores references and does not change the views. A root given straight to bind must be a
 * ConstraintLayout that contains every id bind searches for.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZmSessionBriefInfoTitleView;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class DraftItemViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind stores the same object in contentLayout as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView checkImageView;

    /**
     * Not looked up by id: bind casts the root view into this field, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CommonEmojiTextView contentTextview;

    @NonNull
    public final TextView datetimeTextview;

    @NonNull
    public final TextView editedTextview;

    @NonNull
    public final ImageView fileImageview;

    @NonNull
    public final TextView fileTextview;

    @NonNull
    public final ImageView imgE2EFlag;

    @NonNull
    public final ImageButton menuImageButton;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final CommonEmojiTextView replytoTextview;

    @NonNull
    public final RelativeLayout rvAvatarLayout;

    @NonNull
    public final ZmSessionBriefInfoTitleView sessionListItemTitleView;

    @NonNull
    public final ImageView uncheckImageView;

    /**
     * Only bind calls this, after every child has been found, so no argument is null. Parameters
     * are positional and their order differs from the field order, with contentLayout placed after
     * imgE2EFlag.
     */
    private DraftItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
            @NonNull ImageView checkImageView, @NonNull CommonEmojiTextView contentTextview,
            @NonNull TextView datetimeTextview, @NonNull TextView editedTextview,
            @NonNull ImageView fileImageview, @NonNull TextView fileTextview,
            @NonNull ImageView imgE2EFlag, @NonNull ConstraintLayout contentLayout,
            @NonNull ImageButton menuImageButton, @NonNull CircularProgressIndicator progressIndicator,
            @NonNull CommonEmojiTextView replytoTextview, @NonNull RelativeLayout rvAvatarLayout,
            @NonNull ZmSessionBriefInfoTitleView sessionListItemTitleView,
            @NonNull ImageView uncheckImageView) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.checkImageView = checkImageView;
        this.contentTextview = contentTextview;
        this.datetimeTextview = datetimeTextview;
        this.editedTextview = editedTextview;
        this.fileImageview = fileImageview;
        this.fileTextview = fileTextview;
        this.imgE2EFlag = imgE2EFlag;
        this.contentLayout = contentLayout;
        this.menuImageButton = menuImageButton;
        this.progressIndicator = progressIndicator;
        this.replytoTextview = replytoTextview;
        this.rvAvatarLayout = rvAvatarLayout;
        this.sessionListItemTitleView = sessionListItemTitleView;
        this.uncheckImageView = uncheckImageView;
    }

    /**
     * Returns the narrower ConstraintLayout type, so callers can use layout-specific methods
     * without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root's layout_ attributes produce no
     * layout parameters; the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static DraftItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DraftItemViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent generate layout parameters for
        // the root without adding it. Attaching then happens in one explicit step, and bind
        // receives the same root either way.
        View root = inflater.inflate(R.layout.zm_mm_draft_item_view, parent, false);
        // When attachToParent is true, parent must be non-null; when it is false, parent may be
        // null and only affects layout parameters.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Children are checked in a fixed order, and the first absent id ends the search, so later ids
     * are never examined. Example: if both check_image_view and menu_image_button are missing, the
     * exception names only check_image_view, because it is searched second.
     */
    @NonNull
    public static DraftItemViewBinding bind(@NonNull View rootView) {
        // On a missing child, the label is left with the id of that child for the error message.
        int id;
        missingId: {
            id = R.id.avatar_view;
            // findChildViewById searches below the root, not the root itself, and returns null
            // when nothing matches; each null check below relies on this.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.check_image_view;
            ImageView checkImageView = ViewBindings.findChildViewById(rootView, id);
            if (checkImageView == null) {
                break missingId;
            }

            id = R.id.content_textview;
            CommonEmojiTextView contentTextview = ViewBindings.findChildViewById(rootView, id);
            if (contentTextview == null) {
                break missingId;
            }

            id = R.id.datetime_textview;
            TextView datetimeTextview = ViewBindings.findChildViewById(rootView, id);
            if (datetimeTextview == null) {
                break missingId;
            }

            id = R.id.edited_textview;
            TextView editedTextview = ViewBindings.findChildViewById(rootView, id);
            if (editedTextview == null) {
                break missingId;
            }

            id = R.id.file_imageview;
            ImageView fileImageview = ViewBindings.findChildViewById(rootView, id);
            if (fileImageview == null) {
                break missingId;
            }

            id = R.id.file_textview;
            TextView fileTextview = ViewBindings.findChildViewById(rootView, id);
            if (fileTextview == null) {
                break missingId;
            }

            id = R.id.imgE2EFlag;
            ImageView imgE2EFlag = ViewBindings.findChildViewById(rootView, id);
            if (imgE2EFlag == null) {
                break missingId;
            }

            // The root itself fills contentLayout, so there is no lookup or null check here. If
            // the root is not a ConstraintLayout, this cast throws ClassCastException before the
            // remaining lookups run.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.menu_image_button;
            ImageButton menuImageButton = ViewBindings.findChildViewById(rootView, id);
            if (menuImageButton == null) {
                break missingId;
            }

            id = R.id.progress_indicator;
            CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = R.id.replyto_textview;
            CommonEmojiTextView replytoTextview = ViewBindings.findChildViewById(rootView, id);
            if (replytoTextview == null) {
                break missingId;
            }

            id = R.id.rvAvatarLayout;
            RelativeLayout rvAvatarLayout = ViewBindings.findChildViewById(rootView, id);
            if (rvAvatarLayout == null) {
                break missingId;
            }

            id = R.id.sessionListItemTitleView;
            ZmSessionBriefInfoTitleView sessionListItemTitleView = ViewBindings.findChildViewById(rootView, id);
            if (sessionListItemTitleView == null) {
                break missingId;
            }

            id = R.id.uncheck_image_view;
            ImageView uncheckImageView = ViewBindings.findChildViewById(rootView, id);
            if (uncheckImageView == null) {
                break missingId;
            }

            // Reached only when all fourteen looked-up children were found.
            return new DraftItemViewBinding((ConstraintLayout) rootView, avatarView, checkImageView,
                    contentTextview, datetimeTextview, editedTextview, fileImageview, fileTextview,
                    imgE2EFlag, contentLayout, menuImageButton, progressIndicator, replytoTextview,
                    rvAvatarLayout, sessionListItemTitleView, uncheckImageView);
        }
        // getResourceName turns the integer into its package-qualified name, in the form
        // package:id/entry, which is easier to match against the layout file than the raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
