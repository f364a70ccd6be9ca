/*
 * Binds a chat message layout that is inflated straight into a parent supplied by the caller
 * rather than under a root of its own, so that parent becomes the binding's root. inflate requires
 * the parent, adds the layout's views to it, and then binds the parent. bind resolves nine child
 * views by id, from the avatar through the starred icon, and throws naming the first one it cannot
 * find. The message header is held as a ViewStub, so this binding does not build that header's
 * content.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class PmcMeetingChatUnsupportBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever parent was passed in, not a view defined by
     * this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatarView;

    /**
     * A ViewStub removes itself from its parent when inflated, so binding the same parent again
     * afterwards finds no view for messageHeader unless the inflated view carries that id.
     */
    @NonNull
    public final ViewStub messageHeaderStub;

    @NonNull
    public final ConstraintLayout panelTextMessage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CommMsgMetaInfoView subMsgMetaView;

    @NonNull
    public final TextView unsupportMessageContent;

    @NonNull
    public final TextView unsupportViewInTeamchat;

    @NonNull
    public final View verticalBar;

    @NonNull
    public final ImageView starredIcon;

    private PmcMeetingChatUnsupportBinding(@NonNull View rootView,
            @NonNull AvatarView avatarView, @NonNull ViewStub messageHeaderStub,
            @NonNull ConstraintLayout panelTextMessage, @NonNull ProgressBar progressBar,
            @NonNull CommMsgMetaInfoView subMsgMetaView,
            @NonNull TextView unsupportMessageContent,
            @NonNull TextView unsupportViewInTeamchat, @NonNull View verticalBar,
            @NonNull ImageView starredIcon) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.messageHeaderStub = messageHeaderStub;
        this.panelTextMessage = panelTextMessage;
        this.progressBar = progressBar;
        this.subMsgMetaView = subMsgMetaView;
        this.unsupportMessageContent = unsupportMessageContent;
        this.unsupportViewInTeamchat = unsupportViewInTeamchat;
        this.verticalBar = verticalBar;
        this.starredIcon = starredIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no overload without a parent and no attach flag: the layout's views are always
     * added to the given parent.
     */
    @NonNull
    public static PmcMeetingChatUnsupportBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is annotated NonNull but is also checked at runtime, so a null from a Java caller
        // fails here with the name parent instead of inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, this two-argument inflate attaches the new views to parent and
        // returns parent itself, so the result is ignored and parent is bound directly.
        inflater.inflate(R.layout.zm_pmc_meeting_chat_unsupport, parent);
        return bind(parent);
    }

    @NonNull
    public static PmcMeetingChatUnsupportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is missing.
        int id;
        missingId: {
            // Nine lookups run in a fixed order, avatarView first and zm_mm_starred last, and the
            // first id not found is the one reported.
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.messageHeader;
            ViewStub messageHeaderStub = ViewBindings.findChildViewById(rootView, id);
            if (messageHeaderStub == null) {
                break missingId;
            }

            id = R.id.panel_textMessage;
            ConstraintLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
            if (panelTextMessage == null) {
                break missingId;
            }

            // The id is progressBar1 while the field is progressBar, and the layout must define
            // the id as written here.
            id = R.id.progressBar1;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subMsgMetaView;
            CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
            if (subMsgMetaView == null) {
                break missingId;
            }

            id = R.id.unsupportMessageContent;
            TextView unsupportMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (unsupportMessageContent == null) {
                break missingId;
            }

            id = R.id.unsupportViewInTeamchat;
            TextView unsupportViewInTeamchat = ViewBindings.findChildViewById(rootView, id);
            if (unsupportViewInTeamchat == null) {
                break missingId;
            }

            id = R.id.verticalBar;
            View verticalBar = ViewBindings.findChildViewById(rootView, id);
            if (verticalBar == null) {
                break missingId;
            }

            id = R.id.zm_mm_starred;
            ImageView starredIcon = ViewBindings.findChildViewById(rootView, id);
            if (starredIcon == null) {
                break missingId;
            }

            // rootView is passed without a cast, so no ClassCastException can occur here and any
            // View type works as the root.
            return new PmcMeetingChatUnsupportBinding(rootView, avatarView, messageHeaderStub,
                    panelTextMessage, progressBar, subMsgMetaView, unsupportMessageContent,
                    unsupportViewInTeamchat, verticalBar, starredIcon);
        }
        // Example: a layout without the starred icon passes eight lookups and leaves id at
        // R.id.zm_mm_starred, so the message ends in id/zm_mm_starred.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
