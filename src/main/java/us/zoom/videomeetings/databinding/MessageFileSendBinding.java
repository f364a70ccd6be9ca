/*
 * Binds the views of an outgoing file message. Its layout is inflated straight into a
 * caller-supplied parent, and that parent becomes the binding's root. Because of this, inflate
 * needs a parent and always attaches to it. bind must be given the container that holds the
 * inflated children. Two of the bound views are ViewStubs, one for the file display and one for
 * the video area; neither is expanded until a caller inflates it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageFileSendBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever parent inflate received, not an element declared
     * by the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final MaxWidthRelativeLayout panelMessage;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A ViewStub that is inflated replaces itself in the tree, so this field then still points to
     * the detached stub, not to the inflated content; the same holds for videoLayoutStub.
     */
    @NonNull
    public final ViewStub fileDisplayStub;

    @NonNull
    public final CommMsgMetaInfoView subMsgMetaView;

    @NonNull
    public final ViewStub videoLayoutStub;

    @NonNull
    public final TextView restrictionText;

    @NonNull
    public final ImageView starredImage;

    private MessageFileSendBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
            @NonNull ImageView statusImage, @NonNull MaxWidthRelativeLayout panelMessage,
            @NonNull ProgressBar progressBar, @NonNull ViewStub fileDisplayStub,
            @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull ViewStub videoLayoutStub,
            @NonNull TextView restrictionText, @NonNull ImageView starredImage) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.statusImage = statusImage;
        this.panelMessage = panelMessage;
        this.progressBar = progressBar;
        this.fileDisplayStub = fileDisplayStub;
        this.subMsgMetaView = subMsgMetaView;
        this.videoLayoutStub = videoLayoutStub;
        this.restrictionText = restrictionText;
        this.starredImage = starredImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageFileSendBinding inflate(@NonNull LayoutInflater layoutInflater,
            @NonNull ViewGroup parent) {
        // Fails fast with the parameter name instead of failing later inside the inflater or in
        // bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument form attaches the inflated content to parent immediately; its return
        // value is not kept because the lookups run against parent itself.
        layoutInflater.inflate(R.layout.zm_message_file_send, parent);
        // Because parent is passed as the root, getRoot on the result returns the caller's own
        // container.
        return bind(parent);
    }

    @NonNull
    public static MessageFileSendBinding bind(@NonNull View rootView) {
        int id;
        // Nine lookups run in order. The first null leaves the block with id naming that view, and
        // the constructor runs only when all nine succeed.
        missingId: {
            id = R.id.avatarView;
            AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
            if (avatarView == null) {
                break missingId;
            }

            id = R.id.imgStatus;
            ImageView statusImage = ViewBindings.findChildViewById(rootView, id);
            if (statusImage == null) {
                break missingId;
            }

            id = R.id.panelMessage;
            MaxWidthRelativeLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
            if (panelMessage == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.stub_file_display;
            ViewStub fileDisplayStub = ViewBindings.findChildViewById(rootView, id);
            if (fileDisplayStub == null) {
                break missingId;
            }

            id = R.id.subMsgMetaView;
            CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
            if (subMsgMetaView == null) {
                break missingId;
            }

            id = R.id.videoLayout;
            ViewStub videoLayoutStub = ViewBindings.findChildViewById(rootView, id);
            if (videoLayoutStub == null) {
                break missingId;
            }

            id = R.id.zm_message_restriction;
            TextView restrictionText = ViewBindings.findChildViewById(rootView, id);
            if (restrictionText == null) {
                break missingId;
            }

            id = R.id.zm_mm_starred;
            ImageView starredImage = ViewBindings.findChildViewById(rootView, id);
            if (starredImage == null) {
                break missingId;
            }

            // rootView is stored without a cast, so any View type is accepted here, unlike the
            // bindings that cast their root to a specific layout class.
            return new MessageFileSendBinding(rootView, avatarView, statusImage, panelMessage, progressBar,
                    fileDisplayStub, subMsgMetaView, videoLayoutStub, restrictionText, starredImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
