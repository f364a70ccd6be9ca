/*
 * Binds the views of a received-file message row whose layout is inflated straight into a
 * container supplied by the caller. inflate attaches the layout to parent and then binds parent
 * itself, so the binding's root is that container and the children are searched beneath it. bind
 * resolves eight IDs, three of them ViewStubs for content expanded later. It builds the binding
 * only when all of them are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.MaxWidthRelativeLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageFileReceiveBinding implements ViewBinding {
    /**
     * Typed as plain View because it is whatever container the caller passed to inflate, not a
     * view created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AvatarView avatarView;

    @NonNull
    public final ImageView statusImage;

    @NonNull
    public final ViewStub messageHeaderStub;

    @NonNull
    public final MaxWidthRelativeLayout panelMessage;

    @NonNull
    public final ViewStub fileDisplayStub;

    @NonNull
    public final CommMsgMetaInfoView subMsgMetaView;

    @NonNull
    public final ViewStub videoLayoutStub;

    @NonNull
    public final ImageView starredImage;

    private MessageFileReceiveBinding(@NonNull View rootView, @NonNull AvatarView avatarView,
                                      @NonNull ImageView statusImage, @NonNull ViewStub messageHeaderStub,
                                      @NonNull MaxWidthRelativeLayout panelMessage, @NonNull ViewStub fileDisplayStub,
                                      @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull ViewStub videoLayoutStub,
                                      @NonNull ImageView starredImage) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.statusImage = statusImage;
        this.messageHeaderStub = messageHeaderStub;
        this.panelMessage = panelMessage;
        this.fileDisplayStub = fileDisplayStub;
        this.subMsgMetaView = subMsgMetaView;
        this.videoLayoutStub = videoLayoutStub;
        this.starredImage = starredImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MessageFileReceiveBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Fails fast with a NullPointerException named parent, before any inflation, when the
        // NonNull annotation is not honoured.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root and no attach flag the inflater adds the layout to parent and
        // returns parent itself, so the return value is ignored and parent is bound below.
        inflater.inflate(R.layout.zm_message_file_receive, parent);
        // Binding the parent means the lookups also see any children parent already had; an
        // earlier child carrying one of these IDs can be matched instead of the view just
        // inflated.
        return bind(parent);
    }

    @NonNull
    public static MessageFileReceiveBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a null result breaks out carrying the first missing
        // ID in this order.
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

            id = R.id.messageHeader;
            // The three stubs are bound unexpanded; after ViewStub.inflate each one leaves the
            // tree, and its field keeps pointing at the detached stub.
            ViewStub messageHeaderStub = ViewBindings.findChildViewById(rootView, id);
            if (messageHeaderStub == null) {
                break missingId;
            }

            id = R.id.panelMessage;
            MaxWidthRelativeLayout panelMessage = ViewBindings.findChildViewById(rootView, id);
            if (panelMessage == null) {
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

            id = R.id.zm_mm_starred;
            ImageView starredImage = ViewBindings.findChildViewById(rootView, id);
            if (starredImage == null) {
                break missingId;
            }

            // No cast is needed here because the root is kept as View.
            return new MessageFileReceiveBinding(rootView, avatarView, statusImage, messageHeaderStub,
                    panelMessage, fileDisplayStub, subMsgMetaView, videoLayoutStub, starredImage);
        }
        // getResourceName yields the package-qualified name of the missing ID for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
