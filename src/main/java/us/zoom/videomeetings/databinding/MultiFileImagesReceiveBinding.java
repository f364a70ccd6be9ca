/*
 * Binds the zm_message_multiple_files_images_improvements_receive layout to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up sixteen child views in a fixed order,
 * takes the root itself as panel, and passes everything to the private constructor. Any child that
 * is not found stops bind with a NullPointerException naming its ID. Two fields are ViewStub
 * objects, so they hold the stubs as found in the tree at bind time, not what those stubs later
 * inflate into.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.AdaptWidthLinearLayout;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;
import com.belrozo.videobox.view.mm.message.MessageMultiFileImprovementsLayout;
import com.belrozo.videobox.view.mm.message.MessageMultiImageImprovementsLayout;
import us.zoom.zmsg.view.mm.message.MessageRestrictionFileImprovementsLayout;
import com.belrozo.videobox.view.mm.message.WhiteboardPreviewLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

/**
 * The constructor is private, so instances come only from bind, and every field is set to a found
 * view.
 */
public final class MultiFileImagesReceiveBinding implements ViewBinding {
  /**
   * rootView and panel refer to the same LinearLayout object; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  /**
   * The ViewStub found by ID messageHeader; the field keeps this stub object itself.
   */
  @NonNull
  public final ViewStub messageHeader;

  /**
   * Filled from ID message_indicators_layout. Several fields use camel-case names for snake-case
   * or suffixed IDs, for example progressBar from progressBar1 and zmMmStarred from zm_mm_starred,
   * so search the layout by the IDs used in bind.
   */
  @NonNull
  public final LinearLayout messageIndicatorsLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final MessageMultiFileImprovementsLayout multiFileLayout;

  @NonNull
  public final MessageMultiImageImprovementsLayout multiLayout;

  @NonNull
  public final AdaptWidthLinearLayout panelLinkPreview;

  @NonNull
  public final LinearLayout panel;

  @NonNull
  public final LinearLayout panelTextMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MessageRestrictionFileImprovementsLayout restrictionFileLayout;

  @NonNull
  public final ViewStub stubFileCardContainer;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subtxtMessage;

  @NonNull
  public final WhiteboardPreviewLayout whiteboardPreviewLayout;

  @NonNull
  public final ImageView zmMmStarred;

  private MultiFileImagesReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView imgStatus,
      @NonNull ViewStub messageHeader, @NonNull LinearLayout messageIndicatorsLayout,
      @NonNull LinearLayout messageLayout, @NonNull MessageMultiFileImprovementsLayout multiFileLayout,
      @NonNull MessageMultiImageImprovementsLayout multiLayout,
      @NonNull AdaptWidthLinearLayout panelLinkPreview, @NonNull LinearLayout panel,
      @NonNull LinearLayout panelTextMessage,
      @NonNull ProgressBar progressBar,
      @NonNull MessageRestrictionFileImprovementsLayout restrictionFileLayout,
      @NonNull ViewStub stubFileCardContainer, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull CommonEmojiTextView subtxtMessage,
      @NonNull WhiteboardPreviewLayout whiteboardPreviewLayout, @NonNull ImageView zmMmStarred) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.messageHeader = messageHeader;
    this.messageIndicatorsLayout = messageIndicatorsLayout;
    this.messageLayout = messageLayout;
    this.multiFileLayout = multiFileLayout;
    this.multiLayout = multiLayout;
    this.panelLinkPreview = panelLinkPreview;
    this.panel = panel;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.restrictionFileLayout = restrictionFileLayout;
    this.stubFileCardContainer = stubFileCardContainer;
    this.subMsgMetaView = subMsgMetaView;
    this.subtxtMessage = subtxtMessage;
    this.whiteboardPreviewLayout = whiteboardPreviewLayout;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFileImagesReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFileImagesReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, which bind needs. The parent, when
    // given, only lends layout params until the root is added to it below.
    View root = inflater.inflate(R.layout.zm_message_multiple_files_images_improvements_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFileImagesReceiveBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a failed lookup it names the view that was missing.
    int id;
    // A null from any lookup breaks out of this block. Lookups run in field order, so when several
    // views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.avatarView;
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

      id = R.id.message_indicators_layout;
      LinearLayout messageIndicatorsLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageIndicatorsLayout == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayout messageLayout = ViewBindings.findChildViewById(rootView, id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.multiFileLayout;
      MessageMultiFileImprovementsLayout multiFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiFileLayout == null) {
        break missingId;
      }

      id = R.id.multiLayout;
      MessageMultiImageImprovementsLayout multiLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiLayout == null) {
        break missingId;
      }

      id = R.id.panelLinkPreview;
      AdaptWidthLinearLayout panelLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (panelLinkPreview == null) {
        break missingId;
      }

      // The root is not searched for by ID, because the lookup helper only searches below the
      // root, so the root is taken by a cast instead. id is not updated here, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout panel = (LinearLayout) rootView;

      // Lookups resume after the cast; a null here is reported under the name panel_textMessage.
      id = R.id.panel_textMessage;
      LinearLayout panelTextMessage = ViewBindings.findChildViewById(rootView, id);
      if (panelTextMessage == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.restrictionFileLayout;
      MessageRestrictionFileImprovementsLayout restrictionFileLayout = ViewBindings.findChildViewById(rootView, id);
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
      CommonEmojiTextView subtxtMessage = ViewBindings.findChildViewById(rootView, id);
      if (subtxtMessage == null) {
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

      // panel is passed twice, once as rootView and once as the panel field, so getRoot() and
      // panel return the same view.
      return new MultiFileImagesReceiveBinding(panel, avatarView, imgStatus, messageHeader,
          messageIndicatorsLayout, messageLayout, multiFileLayout, multiLayout, panelLinkPreview,
          panel, panelTextMessage, progressBar, restrictionFileLayout, stubFileCardContainer,
          subMsgMetaView, subtxtMessage, whiteboardPreviewLayout, zmMmStarred);
    }
    // Converts the ID left in id into its resource name for the message; a missing subtxtMessage,
    // for example, is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
