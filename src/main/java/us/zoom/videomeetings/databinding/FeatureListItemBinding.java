/*
 * Gives typed access to the four children of the zm_feature_list_item row: an ImageButton, two
 * AppCompatImageViews and a ZMCommonTextView under a ConstraintLayout root. Both inflate overloads
 * create the row and hand it to bind. bind resolves each child by id in a fixed order and throws
 * if any is absent, so a constructed instance always holds all four views. getRoot and
 * getRootLayout return the same root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class FeatureListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton actionImage;

  @NonNull
  public final AppCompatImageView dragImage;

  @NonNull
  public final AppCompatImageView featureIcon;

  @NonNull
  public final ZMCommonTextView featureText;

  private FeatureListItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton actionImage, @NonNull AppCompatImageView dragImage,
      @NonNull AppCompatImageView featureIcon, @NonNull ZMCommonTextView featureText) {
    this.rootLayout = rootLayout;
    this.actionImage = actionImage;
    this.dragImage = dragImage;
    this.featureIcon = featureIcon;
    this.featureText = featureText;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent shape the layout params; attaching
    // is done separately so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.zm_feature_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, if acitonImg and dragImg resolve but featureIcon does not, the break leaves id
    // at R.id.featureIcon, and that name goes into the exception; featureTxt is never searched.
    missingId: {
      id = R.id.acitonImg;
      ImageButton actionImage = ViewBindings.findChildViewById(rootView, id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.dragImg;
      AppCompatImageView dragImage = ViewBindings.findChildViewById(rootView, id);
      if (dragImage == null) {
        break missingId;
      }

      id = R.id.featureIcon;
      AppCompatImageView featureIcon = ViewBindings.findChildViewById(rootView, id);
      if (featureIcon == null) {
        break missingId;
      }

      id = R.id.featureTxt;
      ZMCommonTextView featureText = ViewBindings.findChildViewById(rootView, id);
      if (featureText == null) {
        break missingId;
      }

      return new FeatureListItemBinding((ConstraintLayout) rootView, actionImage, dragImage,
          featureIcon, featureText);
    }
    // getResourceName turns the int id into its package:type/entry form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
