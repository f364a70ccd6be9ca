/*
 * Binds the zm_message_multiple_files_images_improvements_send layout. Its LinearLayout root
 * contains an AvatarView, status and starred image views, emoji-text and meta-info views, file,
 * image, restriction and whiteboard layouts, a progress bar and a ViewStub. inflate builds the
 * tree and calls bind, which resolves sixteen child ids in a fixed order. It breaks out at the
 * first id not found among the root's descendants and throws NullPointerException naming it. When
 * all are present they go, with the root, to a private constructor that fills the final fields
 * once.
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
import com.belrozo.videobox.view.mm.message.MessageMultiFileImprovementsLayout;
import com.belrozo.videobox.view.mm.message.MessageMultiImageImprovementsLayout;
import us.zoom.zmsg.view.mm.message.MessageRestrictionFileImprovementsLayout;
import com.belrozo.videobox.view.mm.message.WhiteboardPreviewLayout;
import us.zoom.zmsg.view.mm.message.messageHeader.CommMsgMetaInfoView;

public final class MultipleFilesImagesImprovementsSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final LinearLayout messageIndicatorsLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final MessageMultiFileImprovementsLayout multiFileLayout;

  /**
   * Bound to R.id.multiLayout, not to an id named after this field.
   */
  @NonNull
  public final MessageMultiImageImprovementsLayout multiImageLayout;

  @NonNull
  public final AdaptWidthLinearLayout panelLinkPreview;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout panelTextMessage;

  /**
   * Bound to R.id.progressBar1.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MessageRestrictionFileImprovementsLayout restrictionFileLayout;

  /**
   * Holds the ViewStub itself, not the view it inflates. A ViewStub removes itself from its parent
   * once inflated, so this field then refers to a detached view.
   */
  @NonNull
  public final ViewStub stubFileCardContainer;

  @NonNull
  public final CommMsgMetaInfoView subMsgMetaView;

  @NonNull
  public final CommonEmojiTextView subTxtMessage;

  @NonNull
  public final WhiteboardPreviewLayout whiteboardPreviewLayout;

  @NonNull
  public final TextView zmMessageRestriction;

  @NonNull
  public final ImageView zmMmStarred;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MultipleFilesImagesImprovementsSendBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleFilesImagesImprovementsSendBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the inflated root rather than parent, and
    // parent then only lends layout params. The root is attached by addView only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_message_multiple_files_images_improvements_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleFilesImagesImprovementsSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avatarView;
      // Each id is assigned before its lookup so a break reports the right one. findChildViewById
      // is generic, so a view of another class under an id throws ClassCastException instead of
      // breaking out. If imgStatus is absent, avatarView has been found, the message names
      // imgStatus, and the fourteen lookups after it never run.
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgStatus == null) {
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
      MessageMultiImageImprovementsLayout multiImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiImageLayout == null) {
        break missingId;
      }

      id = R.id.panelLinkPreview;
      AdaptWidthLinearLayout panelLinkPreview = ViewBindings.findChildViewById(rootView, id);
      if (panelLinkPreview == null) {
        break missingId;
      }

      // Placed between lookups but never breaks out; it throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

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
      // bind has to find the stub while it is still in the tree, which holds right after inflate.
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

      id = R.id.whiteboardPreviewLayout;
      WhiteboardPreviewLayout whiteboardPreviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (whiteboardPreviewLayout == null) {
        break missingId;
      }

      id = R.id.zm_message_restriction;
      TextView zmMessageRestriction = ViewBindings.findChildViewById(rootView, id);
      if (zmMessageRestriction == null) {
        break missingId;
      }

      id = R.id.zm_mm_starred;
      ImageView zmMmStarred = ViewBindings.findChildViewById(rootView, id);
      if (zmMmStarred == null) {
        break missingId;
      }

      // The arguments are positional, and five are LinearLayouts and two are ImageViews.
      // Reordering them still compiles but wires fields to the wrong views, so keep this list in
      // step with the constructor's parameters.
      return new MultipleFilesImagesImprovementsSendBinding((LinearLayout) rootView, avatarView,
          imgStatus, messageIndicatorsLayout, messageLayout, multiFileLayout, multiImageLayout,
          panelLinkPreview, rootLayout, panelTextMessage, progressBar, restrictionFileLayout,
          stubFileCardContainer, subMsgMetaView, subTxtMessage, whiteboardPreviewLayout,
          zmMessageRestriction, zmMmStarred);
    }
    // getResourceName turns the int id into package:type/entry text; for example, the message ends
    // in id/progressBar1 when the progress bar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MultipleFilesImagesImprovementsSendBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ImageView imgStatus,
      @NonNull LinearLayout messageIndicatorsLayout, @NonNull LinearLayout messageLayout,
      @NonNull MessageMultiFileImprovementsLayout multiFileLayout,
      @NonNull MessageMultiImageImprovementsLayout multiImageLayout,
      @NonNull AdaptWidthLinearLayout panelLinkPreview, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout panelTextMessage, @NonNull ProgressBar progressBar,
      @NonNull MessageRestrictionFileImprovementsLayout restrictionFileLayout,
      @NonNull ViewStub stubFileCardContainer, @NonNull CommMsgMetaInfoView subMsgMetaView,
      @NonNull CommonEmojiTextView subTxtMessage,
      @NonNull WhiteboardPreviewLayout whiteboardPreviewLayout,
      @NonNull TextView zmMessageRestriction, @NonNull ImageView zmMmStarred) {
    // Each field is assigned exactly once here, and bind is the only caller of this constructor.
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.imgStatus = imgStatus;
    this.messageIndicatorsLayout = messageIndicatorsLayout;
    this.messageLayout = messageLayout;
    this.multiFileLayout = multiFileLayout;
    this.multiImageLayout = multiImageLayout;
    this.panelLinkPreview = panelLinkPreview;
    this.rootLayout = rootLayout;
    this.panelTextMessage = panelTextMessage;
    this.progressBar = progressBar;
    this.restrictionFileLayout = restrictionFileLayout;
    this.stubFileCardContainer = stubFileCardContainer;
    this.subMsgMetaView = subMsgMetaView;
    this.subTxtMessage = subTxtMessage;
    this.whiteboardPreviewLayout = whiteboardPreviewLayout;
    this.zmMessageRestriction = zmMessageRestriction;
    this.zmMmStarred = zmMmStarred;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
