/*
 * Gives typed access to the views of the zm_file_display_view layout, which has a RelativeLayout
 * root. Both inflate overloads inflate the layout, may add it to the parent, and pass the root to
 * bind. bind resolves eight required children by id and takes one field straight from the root. It
 * then builds the instance through the private constructor, or throws a NullPointerException
 * naming the first id it could not find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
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

public final class FileDisplayViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar downloadPercent;

  /**
   * bind assigns the root itself to this field, so it and getRoot() return the same RelativeLayout
   * instance.
   */
  @NonNull
  public final RelativeLayout fileDisplayMyselfLayout;

  @NonNull
  public final ImageView imgFileIcon;

  @NonNull
  public final ImageView imgFileStatus;

  @NonNull
  public final RelativeLayout panelContent;

  @NonNull
  public final ProgressBar pbFileStatus;

  /**
   * Holds the ViewStub object itself. Once a ViewStub is inflated it replaces itself in its
   * parent, so after that this reference no longer sits in the tree; the inflated view is what
   * ViewStub.inflate() returns.
   */
  @NonNull
  public final ViewStub subFileName;

  @NonNull
  public final TextView txtFileSize;

  /**
   * Parameter order must match the call in bind. imgFileIcon and imgFileStatus share a type, as do
   * downloadPercent and pbFileStatus, so swapped arguments would still compile but bind the wrong
   * views.
   */
  private FileDisplayViewBinding(@NonNull RelativeLayout rootView, @NonNull Button cancelButton,
      @NonNull ProgressBar downloadPercent, @NonNull RelativeLayout fileDisplayMyselfLayout,
      @NonNull ImageView imgFileIcon, @NonNull ImageView imgFileStatus,
      @NonNull RelativeLayout panelContent, @NonNull ProgressBar pbFileStatus,
      @NonNull ViewStub subFileName, @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.downloadPercent = downloadPercent;
    this.fileDisplayMyselfLayout = fileDisplayMyselfLayout;
    this.imgFileIcon = imgFileIcon;
    this.imgFileStatus = imgFileStatus;
    this.panelContent = panelContent;
    this.pbFileStatus = pbFileStatus;
    this.subFileName = subFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileDisplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileDisplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attaching is done by hand afterward. A
    // null parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.zm_file_display_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileDisplayViewBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the failure path can report it.
    int id;
    // Any null lookup leaves this block early. Example: if only txtFileSize is absent, the seven
    // earlier lookups succeed and the message names txtFileSize.
    missingId: {
      id = R.id.btnCancel;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.downloadPercent;
      ProgressBar downloadPercent = ViewBindings.findChildViewById(rootView, id);
      if (downloadPercent == null) {
        break missingId;
      }

      // Taken from the root itself rather than by lookup. The cast throws ClassCastException if
      // the root is not a RelativeLayout, even though the earlier lookups have succeeded.
      RelativeLayout fileDisplayMyselfLayout = (RelativeLayout) rootView;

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

      id = R.id.subFileName;
      ViewStub subFileName = ViewBindings.findChildViewById(rootView, id);
      if (subFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      return new FileDisplayViewBinding((RelativeLayout) rootView, cancelButton, downloadPercent,
          fileDisplayMyselfLayout, imgFileIcon, imgFileStatus, panelContent, pbFileStatus,
          subFileName, txtFileSize);
    }
    // Converts the id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
