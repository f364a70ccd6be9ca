/*
 * Binds the layout for a sent GIF message under a LinearLayout root: an avatar, a GIF view, a name
 * label, placeholder and progress panels, status and starred images, and a message meta-info view.
 * inflate creates the view and calls bind. bind checks nine children in a fixed order and either
 * throws for the first missing one or builds the instance. The root is stored twice, as rootView
 * and as linearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MessageGiphySendBinding implements ViewBinding {
    @NonNull
    public final AvatarView avatar;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ZMGifView gifView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView messageName;
    @NonNull
    public final LinearLayout placeHolder;
    @NonNull
    public final LinearLayout progressPanel;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView starredImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final CommMsgMetaInfoView subMsgMetaView;

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }

    @NonNull
    public static MessageGiphySendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MessageGiphySendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent only supplies layout params; attaching is the separate addView step below, so
        // attachToParent true requires a non-null viewGroup.
        View view = layoutInflater.inflate(R.layout.zm_message_giphy_send, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MessageGiphySendBinding bind(@NonNull View view) {
        // id always holds the ID currently being looked up. The order is giphy_avatar,
        // giphy_container, giphy_gifView, giphy_message_name, giphy_panel_place_holder,
        // giphy_panel_progress, imgStatus, subMsgMetaView, then zm_mm_starred. The single throw at
        // the end therefore names the first one absent.
        int id = R.id.giphy_avatar;
        AvatarView avatarView = (AvatarView) ViewBindings.findChildViewById(view, id);
        if (avatarView != null) {
            id = R.id.giphy_container;
            FrameLayout containerLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (containerLayout != null) {
                // The root cast sits after the first two lookups. If avatar or container is
                // missing, the result is a NullPointerException before the cast runs. Otherwise, a
                // root that is not a LinearLayout throws ClassCastException here.
                LinearLayout linearLayout = (LinearLayout) view;
                id = R.id.giphy_gifView;
                ZMGifView gifImageView = (ZMGifView) ViewBindings.findChildViewById(view, id);
                if (gifImageView != null) {
                    id = R.id.giphy_message_name;
                    TextView messageNameView = (TextView) ViewBindings.findChildViewById(view, id);
                    if (messageNameView != null) {
                        id = R.id.giphy_panel_place_holder;
                        LinearLayout placeHolderLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                        if (placeHolderLayout != null) {
                            id = R.id.giphy_panel_progress;
                            LinearLayout progressLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                            if (progressLayout != null) {
                                // If every view up to giphy_panel_progress is found but imgStatus
                                // is not, id holds imgStatus when the message is built. In that
                                // case subMsgMetaView and zm_mm_starred are never searched.
                                id = R.id.imgStatus;
                                ImageView statusImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (statusImageView != null) {
                                    id = R.id.subMsgMetaView;
                                    CommMsgMetaInfoView metaInfoView = (CommMsgMetaInfoView) ViewBindings.findChildViewById(view, id);
                                    if (metaInfoView != null) {
                                        id = R.id.zm_mm_starred;
                                        ImageView starredImageView = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (starredImageView != null) {
                                            // linearLayout appears twice, first as rootView and
                                            // then as the linearLayout field. The trailing
                                            // arguments follow the constructor's order
                                            // (statusImage, subMsgMetaView, starredImage), not the
                                            // field declaration order, so keep the two aligned
                                            // when editing.
                                            return new MessageGiphySendBinding(linearLayout, avatarView, containerLayout, linearLayout, gifImageView, messageNameView, placeHolderLayout, progressLayout, statusImageView, metaInfoView, starredImageView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message is built from whatever id held when the chain stopped, using its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The constructor is private; only bind calls it, and only after every lookup has succeeded.
     */
    private MessageGiphySendBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatar, @NonNull FrameLayout container, @NonNull LinearLayout linearLayout, @NonNull ZMGifView gifView, @NonNull TextView messageName, @NonNull LinearLayout placeHolder, @NonNull LinearLayout progressPanel, @NonNull ImageView statusImage, @NonNull CommMsgMetaInfoView subMsgMetaView, @NonNull ImageView starredImage) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.container = container;
        this.linearLayout = linearLayout;
        this.gifView = gifView;
        this.messageName = messageName;
        this.placeHolder = placeHolder;
        this.progressPanel = progressPanel;
        this.statusImage = statusImage;
        this.subMsgMetaView = subMsgMetaView;
        this.starredImage = starredImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
