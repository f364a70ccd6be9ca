/*
 * Holds typed references to the views of the zm_mm_content_file_item2 layout, whose root is a
 * ConstraintLayout. inflate builds the layout and hands the root to bind. bind looks up each
 * required child by ID in a fixed order, then either builds the binding through the private
 * constructor or throws an error naming the first ID it could not find. Callers reach the views
 * through the public final fields, and reach the root through getRoot or getRootLayout, which
 * return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMGifView;

import us.zoom.videomeetings.R;

public final class ContentFileItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView externalFileLinkIndicator;

  @NonNull
  public final FrameLayout iconFrameLayout;

  @NonNull
  public final ImageView iconVideo;

  @NonNull
  public final TextView imgEmoji;

  @NonNull
  public final ZMGifView imgFileLogo;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final View separatorLine;

  /**
   * Refers to the stub itself, not to what it inflates; once ViewStub.inflate replaces the stub in
   * the hierarchy, this field still points at the stub object.
   */
  @NonNull
  public final ViewStub subFileName;

  @NonNull
  public final ViewStub subSenderNameTextView;

  @NonNull
  public final FrameLayout titleFrameLayout;

  @NonNull
  public final TextView txtFileFrom;

  private ContentFileItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView externalFileLinkIndicator, @NonNull FrameLayout iconFrameLayout,
      @NonNull ImageView iconVideo, @NonNull TextView imgEmoji, @NonNull ZMGifView imgFileLogo,
      @NonNull ConstraintLayout itemLayout, @NonNull View separatorLine,
      @NonNull ViewStub subFileName, @NonNull ViewStub subSenderNameTextView,
      @NonNull FrameLayout titleFrameLayout, @NonNull TextView txtFileFrom) {
    this.rootView = rootView;
    this.externalFileLinkIndicator = externalFileLinkIndicator;
    this.iconFrameLayout = iconFrameLayout;
    this.iconVideo = iconVideo;
    this.imgEmoji = imgEmoji;
    this.imgFileLogo = imgFileLogo;
    this.itemLayout = itemLayout;
    this.separatorLine = separatorLine;
    this.subFileName = subFileName;
    this.subSenderNameTextView = subSenderNameTextView;
    this.titleFrameLayout = titleFrameLayout;
    this.txtFileFrom = txtFileFrom;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFileItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a parent only supplies layout params and the returned view is
    // this layout's root; attaching is done by hand below, and a true attachToParent with a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.zm_mm_content_file_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFileItemBinding bind(@NonNull View rootView) {
    // Holds the ID being checked, so after a break it still names the view that was not found.
    int id;
    // Each break leaves this labelled block and falls through to the error path, so lookups stop
    // at the first missing view and later ones are never reported.
    missingId: {
      id = R.id.externalFileLinkIndicatorImageView;
      // findChildViewById searches below the root, not the root itself; note the layout ID differs
      // from the field name.
      ImageView externalFileLinkIndicator = ViewBindings.findChildViewById(rootView, id);
      if (externalFileLinkIndicator == null) {
        break missingId;
      }

      id = R.id.iconFrameLayout;
      FrameLayout iconFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconFrameLayout == null) {
        break missingId;
      }

      id = R.id.iconVideo;
      ImageView iconVideo = ViewBindings.findChildViewById(rootView, id);
      if (iconVideo == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      TextView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.imgFileLogo;
      ZMGifView imgFileLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgFileLogo == null) {
        break missingId;
      }

      // itemLayout is the root itself, so it is taken by cast rather than by lookup.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

      id = R.id.separatorLine;
      View separatorLine = ViewBindings.findChildViewById(rootView, id);
      if (separatorLine == null) {
        break missingId;
      }

      id = R.id.subFileName;
      ViewStub subFileName = ViewBindings.findChildViewById(rootView, id);
      if (subFileName == null) {
        break missingId;
      }

      id = R.id.subSenderNameTextView;
      ViewStub subSenderNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (subSenderNameTextView == null) {
        break missingId;
      }

      id = R.id.titleFrameLayout;
      FrameLayout titleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtFileFrom;
      TextView txtFileFrom = ViewBindings.findChildViewById(rootView, id);
      if (txtFileFrom == null) {
        break missingId;
      }

      return new ContentFileItemBinding((ConstraintLayout) rootView, externalFileLinkIndicator,
          iconFrameLayout, iconVideo, imgEmoji, imgFileLogo, itemLayout, separatorLine, subFileName,
          subSenderNameTextView, titleFrameLayout, txtFileFrom);
    }
    // Example: if imgEmoji is absent, id still holds R.id.imgEmoji, and getResourceName turns it
    // into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
