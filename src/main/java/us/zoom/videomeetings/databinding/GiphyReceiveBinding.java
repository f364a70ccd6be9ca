/*
 * Holds typed references to a LinearLayout root and ten of its views: an AvatarView, a
 * FrameLayout, a ZMGifView, a TextView, two LinearLayout panels, a ViewStub, a CommMsgMetaInfoView
 * and an ImageView, plus contentLayout. The inflate overloads build the layout and hand it to
 * bind. bind looks up nine children by ID in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names it. contentLayout is not looked up, because
 * it is the root itself. A bind that returns has set every public field to a non-null view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class GiphyReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AvatarView giphyAvatar;

  @NonNull
  public final FrameLayout giphyContainer;

  /**
   * This is the same object as rootLayout, taken from the root in bind rather than found by ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ZMGifView giphyGifView;

  @NonNull
  public final TextView giphyMessageName;

  @NonNull
  public final LinearLayout giphyPanelPlaceHolder;

  @NonNull
  public final LinearLayout giphyPanelProgress;

  /**
   * Kept as the ViewStub itself. Once the stub is inflated it leaves the view tree, but this field
   * still refers to the stub and not to the inflated view.
   */
  @NonNull
  public final ViewStub messageHeader;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final ImageView zmMmStarred;

  private GiphyReceiveBinding(@NonNull LinearLayout rootLayout, @NonNull AvatarView giphyAvatar,
      @NonNull FrameLayout giphyContainer, @NonNull LinearLayout contentLayout,
      @NonNull ZMGifView giphyGifView, @NonNull TextView giphyMessageName,
      @NonNull LinearLayout giphyPanelPlaceHolder, @NonNull LinearLayout giphyPanelProgress,
      @NonNull ViewStub messageHeader, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull ImageView zmMmStarred) {
    this.rootLayout = rootLayout;
    this.giphyAvatar = giphyAvatar;
    this.giphyContainer = giphyContainer;
    this.contentLayout = contentLayout;
    this.giphyGifView = giphyGifView;
    this.giphyMessageName = giphyMessageName;
    this.giphyPanelPlaceHolder = giphyPanelPlaceHolder;
    this.giphyPanelProgress = giphyPanelProgress;
    this.messageHeader = messageHeader;
    this.subMsgMetaView = subMsgMetaView;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GiphyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiphyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so parent only supplies layout params. Attaching is left to addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_message_giphy_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiphyReceiveBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its resource name can be reported.
    int id;
    // id is assigned before each lookup so that, after a break, it holds the ID that failed. The
    // checks run in field order, so if both giphy_container and giphy_gifView are missing, only
    // giphy_container is reported.
    missingId: {
      id = R.id.giphy_avatar;
      AvatarView giphyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (giphyAvatar == null) {
        break missingId;
      }

      id = R.id.giphy_container;
      FrameLayout giphyContainer = ViewBindings.findChildViewById(rootView, id);
      if (giphyContainer == null) {
        break missingId;
      }

      // There is no lookup or null check here. A root of another type throws ClassCastException at
      // this point, after the first two lookups have already passed.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.giphy_gifView;
      ZMGifView giphyGifView = ViewBindings.findChildViewById(rootView, id);
      if (giphyGifView == null) {
        break missingId;
      }

      id = R.id.giphy_message_name;
      TextView giphyMessageName = ViewBindings.findChildViewById(rootView, id);
      if (giphyMessageName == null) {
        break missingId;
      }

      id = R.id.giphy_panel_place_holder;
      LinearLayout giphyPanelPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (giphyPanelPlaceHolder == null) {
        break missingId;
      }

      id = R.id.giphy_panel_progress;
      LinearLayout giphyPanelProgress = ViewBindings.findChildViewById(rootView, id);
      if (giphyPanelProgress == null) {
        break missingId;
      }

      id = R.id.messageHeader;
      ViewStub messageHeader = ViewBindings.findChildViewById(rootView, id);
      if (messageHeader == null) {
        break missingId;
      }

      id = R.id.subMsgMetaView;
      CommMsgMetaInfoView subMsgMetaView = ViewBindings.findChildViewById(rootView, id);
      if (subMsgMetaView == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // The root is passed twice, once as rootLayout and once as contentLayout, so both fields end
      // up as the same view.
      return new GiphyReceiveBinding((LinearLayout) rootView, giphyAvatar, giphyContainer,
          contentLayout, giphyGifView, giphyMessageName, giphyPanelPlaceHolder, giphyPanelProgress,
          messageHeader, subMsgMetaView, zmMmStarred);
    }
    // getResourceName returns the package-qualified name of the failed ID, in the form
    // package:id/entry, so the message points to one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
