/*
 * Holds typed references to the eight id-bearing child views of the file list row layout, plus its
 * LinearLayout root, so callers reach them without repeated lookups. Both inflate overloads
 * inflate the row and pass it to bind. bind resolves every child by id and builds the instance
 * through the private constructor. bind can also wrap a row that was inflated elsewhere, and all
 * references stay fixed once built.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class FileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCheckedTextView check;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final LinearLayout fileInfo;

  @NonNull
  public final ImageView folderIndicator;

  @NonNull
  public final TextView separator;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFileName;

  @NonNull
  public final TextView txtFileSize;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so each public field
   * is non-null for the life of the binding.
   */
  private FileListItemBinding(@NonNull LinearLayout rootView, @NonNull ZMCheckedTextView check,
      @NonNull ImageView fileIcon, @NonNull LinearLayout fileInfo,
      @NonNull ImageView folderIndicator, @NonNull TextView separator, @NonNull TextView txtDate,
      @NonNull TextView txtFileName, @NonNull TextView txtFileSize) {
    this.rootView = rootView;
    this.check = check;
    this.fileIcon = fileIcon;
    this.fileInfo = fileInfo;
    this.folderIndicator = folderIndicator;
    this.separator = separator;
    this.txtDate = txtDate;
    this.txtFileName = txtFileName;
    this.txtFileSize = txtFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens separately below; attachToParent true with a null parent therefore throws
    // on addView.
    View root = inflater.inflate(R.layout.zm_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListItemBinding bind(@NonNull View rootView) {
    // The first required child view that is missing ends the block and is reported.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both fileIcon and txtDate are absent, the
      // block stops at fileIcon and the message names only that id.
      id = R.id.check;
      // findChildViewById searches the children of rootView, so an id carried only by rootView
      // itself is not found.
      ZMCheckedTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.fileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.fileInfo;
      LinearLayout fileInfo = ViewBindings.findChildViewById(rootView, id);
      if (fileInfo == null) {
        break missingId;
      }

      id = R.id.folderIndicator;
      ImageView folderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (folderIndicator == null) {
        break missingId;
      }

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFileName;
      TextView txtFileName = ViewBindings.findChildViewById(rootView, id);
      if (txtFileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFileSize == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout, and it runs
      // only after all eight lookups have succeeded.
      return new FileListItemBinding((LinearLayout) rootView, check, fileIcon, fileInfo,
          folderIndicator, separator, txtDate, txtFileName, txtFileSize);
    }
    // id still holds the last id tried, which is the missing one; getResourceName turns it into a
    // package:id/name string, such as one ending in id/fileInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
