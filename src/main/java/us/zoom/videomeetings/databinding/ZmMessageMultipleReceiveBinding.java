/*
 * Binds typed references to every required child of one inflated message-row layout, so callers
 * use fields instead of repeated id lookups. The inflate overloads build the view tree from the
 * layout resource, optionally attach it to a parent, and pass the root to bind. bind looks up each
 * child in a fixed order and either builds the binding or throws, naming the first id it could not
 * find. After construction the instance only holds final references and does no further lookups.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import us.zoom.zmsg.view.mm.message.MessageMultiFileLayout;
import us.zoom.zmsg.view.mm.message.MessageMultiImageLayout;
import us.zoom.zmsg.view.mm.message.MessageRestrictionFileLayout;
import com.belrozo.videobox.view.mm.message.WhiteboardPreviewLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

/**
 * Every public field is final and set once by the private constructor, so a binding always
 * describes the single tree given to bind. Binding another tree needs a new instance.
 */
public final class ZmMessageMultipleReceiveBinding implements ViewBinding {
    /**
     * Kept as the concrete LinearLayout. getRoot returns it widened to View to satisfy
     * ViewBinding, and getRootLayout returns it without widening.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView imgStatus;

    /**
     * This holds the stub itself, not whatever it inflates later. Once the stub is inflated it
     * leaves the tree, and this reference no longer points at the live header.
     */
    @NonNull
    public final ViewStub messageHeader;

    @NonNull
    public final MessageMultiFileLayout multiFileLayout;

    @NonNull
    public final MessageMultiImageLayout multiLayout;

    @NonNull
    public final AdaptWidthLinearLayout panelLinkPreview;

    /**
     * This is the same object as rootView. bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final LinearLayout rootPanel;

    @NonNull
    public final LinearLayout panelTextMessage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final MessageRestrictionFileLayout restrictionFileLayout;

    @NonNull
    public final ViewStub stubFileCardContainer;

    @NonNull
    public final CommMsgMetaInfoView subMsgMetaView;

    @NonNull
    public final CommonEmojiTextView subTxtMessage;

    @NonNull
    public final TextView txtMessageEditTime;

    @NonNull
    public final WhiteboardPreviewLayout whiteboardPreviewLayout;

    @NonNull
    public final ImageView zmMmStarred;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ZmMessageMultipleReceiveBinding(@NonNull LinearLayout rootView,
            @NonNull AvatarView avatarView, @NonNull ImageView imgStatus,
            @NonNull ViewStub messageHeader, @NonNull MessageMultiFileLayout multiFileLayout,
            @NonNull MessageMultiImageLayout multiLayout,
            @NonNull AdaptWidthLinearLayout panelLinkPreview, @NonNull LinearLayout rootPanel,
            @NonNull LinearLayout panelTextMessage,
            @NonNull ProgressBar progressBar, @NonNull MessageRestrictionFileLayout restrictionFileLayout,
            @NonNull ViewStub stubFileCardContainer, @NonNull CommMsgMetaInfoView subMsgMetaView,
            @NonNull CommonEmojiTextView subTxtMessage, @NonNull TextView txtMessageEditTime,
            @NonNull WhiteboardPreviewLayout whiteboardPreviewLayout, @NonNull ImageView zmMmStarred) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.imgStatus = imgStatus;
        this.messageHeader = messageHeader;
        this.multiFileLayout = multiFileLayout;
        this.multiLayout = multiLayout;
        this.panelLinkPreview = panelLinkPreview;
        this.rootPanel = rootPanel;
        this.panelTextMessage = panelTextMessage;
        this.progressBar = progressBar;
        this.restrictionFileLayout = restrictionFileLayout;
        this.stubFileCardContainer = stubFileCardContainer;
        this.subMsgMetaView = subMsgMetaView;
        this.subTxtMessage = subTxtMessage;
        this.txtMessageEditTime = txtMessageEditTime;
        this.whiteboardPreviewLayout = whiteboardPreviewLayout;
        this.zmMmStarred = zmMmStarred;
    }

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
     * With no parent, the inflater has no parent type to build layout params from, and the root is
     * not attached anywhere.
     */
    @NonNull
    public static ZmMessageMultipleReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ZmMessageMultipleReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can create layout params that match the parent's
        // type. attachToRoot stays false so that attaching is decided below.
        View root = inflater.inflate(R.layout.zm_message_multiple_receive, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws
        // NullPointerException. Attaching happens before bind, so a bind failure still leaves the
        // root inside the parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ZmMessageMultipleReceiveBinding bind(@NonNull View rootView) {
        // id always holds the view currently looked up, so the exception can name it
        int id;
        // A failed lookup breaks out of this labeled block, skipping the return and landing on the
        // exception code after it. Because the block ends in return, a break is the only way to
        // reach that code.
        missingId: {
            // Lookups run in this fixed order and stop at the first missing view. With both
            // imgStatus and progressBar1 absent, only imgStatus is reported.
            id = R.id.avatarView;
            // findChildViewById is generic, so if a view with this id exists but has another
            // class, the assignment throws ClassCastException instead of reaching the null check.
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.messageHeader;
            ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
            if (messageHeader == null) {
                break missingId;
            }

            id = R.id.multiFileLayout;
            MessageMultiFileLayout multiFileLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiFileLayout == null) {
                break missingId;
            }

            id = R.id.multiLayout;
            MessageMultiImageLayout multiLayout = ViewBindings.findChildViewById(rootView, id);
            if (multiLayout == null) {
                break missingId;
            }

            id = R.id.panelLinkPreview;
            AdaptWidthLinearLayout panelLinkPreview = ViewBindings.findChildViewById(rootView, id);
            if (panelLinkPreview == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or this cast throws ClassCastException. That
            // can only happen after the first six lookups have passed.
            LinearLayout rootPanel = (LinearLayout) rootView;

            id = R.id.panel_textMessage;
            LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (panelTextMessage == null) {
                break missingId;
            }

            // The field is named progressBar, but the id checked is progressBar1, so an error
            // message would name progressBar1.
            id = R.id.progressBar1;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.restrictionFileLayout;
            MessageRestrictionFileLayout restrictionFileLayout = ViewBindings.findChildViewById(rootView, id);
            if (restrictionFileLayout == null) {
                break missingId;
            }

            id = R.id.stubFileCardContainer;
            ViewStub stubFileCardContainer = ViewBindings.findChildViewById(rootView, id);
            if (stubFileCardContainer == null) {
                break missingId;
            }

            id = R.id.subMsgMetaView;
            CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
            if (subMsgMetaView == null) {
                break missingId;
            }

            id = R.id.subtxtMessage;
            CommonEmojiTextView subTxtMessage = ViewBindings.findChildViewById(rootView, id);
            if (subTxtMessage == null) {
                break missingId;
            }

            id = R.id.txtMessage_edit_time;
            TextView txtMessageEditTime = ViewBindings.findChildViewById(rootView, id);
            if (txtMessageEditTime == null) {
                break missingId;
            }

            id = R.id.whiteboardPreviewLayout;
            WhiteboardPreviewLayout whiteboardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (whiteboardPreviewLayout == null) {
                break missingId;
            }

            id = R.id.zm_mm_starred;
            ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
            if (zmMmStarred == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned non-null. The root is cast again here
            // for rootView, so rootView and rootPanel end up as the same object.
            return new ZmMessageMultipleReceiveBinding((LinearLayout) rootView, avatarView,
                    imgStatus, messageHeader, multiFileLayout, multiLayout, panelLinkPreview,
                    rootPanel, panelTextMessage, progressBar, restrictionFileLayout,
                    stubFileCardContainer, subMsgMetaView, subTxtMessage, txtMessageEditTime,
                    whiteboardPreviewLayout, zmMmStarred);
        }
        // id still holds the failed lookup's value. getResourceName turns it into a
        // package:type/entry string ending, for example, in id/imgStatus, and throws
        // Resources.NotFoundException instead if the resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // bind throws rather than return null, which keeps its @NonNull contract, so a caller
        // binding a different layout gets an exception at bind time, not a null field later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
