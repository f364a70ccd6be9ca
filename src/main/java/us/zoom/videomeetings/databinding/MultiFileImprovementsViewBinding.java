/*
 * Binds one file-item layout and keeps typed references to its error text, two icons, progress
 * bar, subtitle stub and file-size text, so callers skip repeated view lookups. Either inflate
 * method builds the layout from its resource and passes the root to bind, or a caller hands an
 * already inflated root straight to bind. bind looks up each child by id in a fixed order and
 * takes the content layout by casting the root itself. An instance is built only when every lookup
 * succeeds; otherwise bind throws, naming the first absent id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MultiFileImprovementsViewBinding implements ViewBinding {
  /**
   * Same object as contentLayout, since bind passes the cast root to both; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ImageView fileStatusIcon;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the stub as found at bind time; once the stub is inflated it removes itself from the
   * hierarchy, and this field keeps pointing at the detached stub.
   */
  @NonNull
  public final ViewStub subtitleStub;

  @NonNull
  public final TextView fileSizeText;

  private MultiFileImprovementsViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView errorText, @NonNull ImageView fileIcon, @NonNull ImageView fileStatusIcon,
      @NonNull RelativeLayout contentLayout, @NonNull ProgressBar progressBar,
      @NonNull ViewStub subtitleStub, @NonNull TextView fileSizeText) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.fileIcon = fileIcon;
    this.fileStatusIcon = fileStatusIcon;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.subtitleStub = subtitleStub;
    this.fileSizeText = fileSizeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiFileImprovementsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiFileImprovementsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards means the returned root is always
    // the inflated layout rather than the parent, while a non-null parent still supplies layout
    // params; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.multi_file_improvements_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiFileImprovementsViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.error;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileStatus;
      ImageView fileStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileStatusIcon == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root, which is this layout, is
      // taken by a cast instead; a root of any other type throws ClassCastException here.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.pbFileStatus;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.subSimpleEmojiTextView;
      ViewStub subtitleStub = ViewBindings.findChildViewById(rootView, id);
      if (subtitleStub == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView fileSizeText = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeText == null) {
        break missingId;
      }

      return new MultiFileImprovementsViewBinding((RelativeLayout) rootView, errorText, fileIcon,
          fileStatusIcon, contentLayout, progressBar, subtitleStub, fileSizeText);
    }
    // Reached only through a break, so id holds the id whose lookup returned null; for example, if
    // imgFileIcon is absent, the later ids are never checked and the message names imgFileIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
