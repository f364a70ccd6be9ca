/*
 * Wraps the zm_pbx_message_multiple_file layout: a RelativeLayout root holding a cancel button,
 * two progress bars, file icon and status images, a content panel, and file name and size texts.
 * Both inflate overloads inflate detached, attach only when asked and delegate to bind. bind looks
 * up the eight children by id and leaves its labeled block at the first one absent, throwing
 * NullPointerException naming that id. Otherwise it casts the root and builds the binding, so
 * every public field is non-null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.ZMSimpleEmojiTextView;

public final class PbxMessageFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  /**
   * downloadPercent and pbFileStatus are both ProgressBar views, told apart only by their ids.
   */
  @NonNull
  public final ProgressBar downloadPercent;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  /**
   * A nested RelativeLayout found by id, distinct from the root even though both have the same
   * type.
   */
  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final ProgressBar pbFileStatus;

  /**
   * Typed as ZMSimpleEmojiTextView, so if the layout puts another view type under txtFileName,
   * bind fails with ClassCastException at the assignment rather than with the missing-view error.
   */
  @NonNull
  public final ZMSimpleEmojiTextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  private PbxMessageFileBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull ProgressBar downloadPercent, @NonNull ImageView imgFileIcon,
      @NonNull ImageView imgFileStatus, @NonNull RelativeLayout panelContent,
      @NonNull ProgressBar pbFileStatus, @NonNull ZMSimpleEmojiTextView txtFileName,
      @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.downloadPercent = downloadPercent;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.panelContent = panelContent;
    this.pbFileStatus = pbFileStatus;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbxMessageFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxMessageFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToParent true it must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.zm_pbx_message_multiple_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbxMessageFileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run btnCancel, downloadPercent, imgFileIcon, imgFileStatus, panelContent,
    // pbFileStatus, txtFileName, txtFileSize. The first null breaks out with id still holding that
    // lookup's id.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      ProgressBar downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      id = R.id.imgFileIcon;
      ImageView imgFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFileIcon == null) {
        break missingId;
      }

      id = R.id.imgFileStatus;
      ImageView imgFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgFileStatus == null) {
        break missingId;
      }

      id = R.id.panelContent;
      RelativeLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.pbFileStatus;
      ProgressBar pbFileStatus = ViewBindings.findChildViewById(rootView, id);
      if (pbFileStatus == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      ZMSimpleEmojiTextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The RelativeLayout cast on the root is reached only after all eight lookups succeed.
      return new PbxMessageFileBinding((RelativeLayout) rootView, btnCancel, downloadPercent,
          imgFileIcon, imgFileStatus, panelContent, pbFileStatus, txtFileName, txtFileSize);
    }
    // getResourceName renders the numeric id as its resource name, giving a readable message
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
