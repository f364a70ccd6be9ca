/*
 * Binds the deep-link message preview item, whose root is a PreviewDeepLinkView, to eleven typed
 * child views held in final public fields. Both inflate overloads funnel into bind. bind looks up
 * every child by id in a fixed order and either builds the binding with all of them or throws,
 * naming the first id it could not find. Field references never change after construction, so
 * re-inflating the layout needs a fresh binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.uicommon.widget.view.ZMImageButton;
import us.zoom.videomeetings.R;
import com.belrozo.videobox.view.mm.message.PreviewDeepLinkView;

public final class MessagePreviewDeepLinkBinding implements ViewBinding {
  @NonNull
  private final PreviewDeepLinkView rootView;

  @NonNull
  public final ZMImageButton collapseButton;

  @NonNull
  public final ConstraintLayout collapseLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView fileNameText;

  @NonNull
  public final ZMGifView imagePreview;

  @NonNull
  public final CardView imageShape;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView previewSenderText;

  @NonNull
  public final TextView previewTitleText;

  @NonNull
  public final ImageView previewTypeIcon;

  @NonNull
  public final TextView previewTypeText;

  private MessagePreviewDeepLinkBinding(@NonNull PreviewDeepLinkView rootView,
      @NonNull ZMImageButton collapseButton, @NonNull ConstraintLayout collapseLayout,
      @NonNull TextView descriptionText, @NonNull TextView fileNameText,
      @NonNull ZMGifView imagePreview, @NonNull CardView imageShape,
      @NonNull ConstraintLayout layout, @NonNull TextView previewSenderText,
      @NonNull TextView previewTitleText, @NonNull ImageView previewTypeIcon,
      @NonNull TextView previewTypeText) {
    this.rootView = rootView;
    this.collapseButton = collapseButton;
    this.collapseLayout = collapseLayout;
    this.descriptionText = descriptionText;
    this.fileNameText = fileNameText;
    this.imagePreview = imagePreview;
    this.imageShape = imageShape;
    this.layout = layout;
    this.previewSenderText = previewSenderText;
    this.previewTitleText = previewTitleText;
    this.previewTypeIcon = previewTypeIcon;
    this.previewTypeText = previewTypeText;
  }

  @NonNull
  public PreviewDeepLinkView getRootView() {
    // Returns the root with its concrete PreviewDeepLinkView type; getRoot below returns the same
    // object typed as View to satisfy ViewBinding.
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessagePreviewDeepLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessagePreviewDeepLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false. Attaching happens
    // just below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_preview_deeplink_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessagePreviewDeepLinkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The label and the String declared after this block share the name missingId; Java keeps
    // labels in their own namespace, so the two never clash.
    missingId: {
      // Each id is stored before its lookup, so a break leaves id on the child that failed. For
      // example, if both description and file_name are missing, description is reported because it
      // is checked first.
      id = R.id.collapse_button;
      // findChildViewById searches the root's descendants, and its return type is inferred from
      // this local. A view of another class under this id therefore fails with ClassCastException
      // instead of coming back as null.
      ZMImageButton collapseButton = ViewBindings.findChildViewById(rootView, id);
      if (collapseButton == null) {
        break missingId;
      }

      id = R.id.collapse_layout;
      ConstraintLayout collapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapseLayout == null) {
        break missingId;
      }

      id = R.id.description;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.file_name;
      TextView fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.image_preview;
      ZMGifView imagePreview = ViewBindings.findChildViewById(rootView, id);
      if (imagePreview == null) {
        break missingId;
      }

      id = R.id.image_shape;
      CardView imageShape = ViewBindings.findChildViewById(rootView, id);
      if (imageShape == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.preview_sender;
      TextView previewSenderText = ViewBindings.findChildViewById(rootView, id);
      if (previewSenderText == null) {
        break missingId;
      }

      id = R.id.preview_title;
      TextView previewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (previewTitleText == null) {
        break missingId;
      }

      id = R.id.preview_type;
      ImageView previewTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewTypeIcon == null) {
        break missingId;
      }

      id = R.id.preview_type_text;
      TextView previewTypeText = ViewBindings.findChildViewById(rootView, id);
      if (previewTypeText == null) {
        break missingId;
      }

      // This point is reached only when all eleven lookups succeeded. The cast requires the
      // layout's root to be a PreviewDeepLinkView.
      return new MessagePreviewDeepLinkBinding((PreviewDeepLinkView) rootView, collapseButton,
          collapseLayout, descriptionText, fileNameText, imagePreview, imageShape, layout,
          previewSenderText, previewTitleText, previewTypeIcon, previewTypeText);
    }
    // getResourceName gives the qualified package:type/entry form of the id, so the message names
    // the exact missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
