/*
 * Binds a file preview panel layout shown before sending, with a FrameLayout root. It exposes a
 * delete button, a file name container, a file icon, an inner ConstraintLayout panel, an
 * emoji-capable file name view and a file size text. bind resolves these six children in order
 * beneath the root and builds the instance only when all are found. The first missing one makes
 * bind throw, naming its id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zmsg.view.emoji.CommonEmojiTextView;

public final class ZmPbxFilePreSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final FrameLayout fileNameLayout;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ConstraintLayout panelView;

  @NonNull
  public final CommonEmojiTextView fileName;

  @NonNull
  public final TextView fileSize;

  private ZmPbxFilePreSendBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDelete,
      @NonNull FrameLayout fileNameLayout, @NonNull ImageView fileIcon,
      @NonNull ConstraintLayout panelView, @NonNull CommonEmojiTextView fileName,
      @NonNull TextView fileSize) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.fileNameLayout = fileNameLayout;
    this.fileIcon = fileIcon;
    this.panelView = panelView;
    this.fileName = fileName;
    this.fileSize = fileSize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxFilePreSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxFilePreSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached after inflation so bind always gets the FrameLayout root; a null parent
    // with attachToParent true would fail at addView.
    View root = inflater.inflate(R.layout.zm_pbx_file_pre_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxFilePreSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.fileNameLayout;
      FrameLayout fileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fileNameLayout == null) {
        break missingId;
      }

      // Lookups are confined to this root, so ids such as imgFileIcon that also appear in other
      // layouts resolve to this layout's own view.
      id = R.id.imgFileIcon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.panelView;
      ConstraintLayout panelView = ViewBindings.findChildViewById(rootView, id);
      if (panelView == null) {
        break missingId;
      }

      id = R.id.subFileName;
      // The lookup's result is assigned to the custom emoji text type, so a view of another class
      // under subFileName throws ClassCastException rather than returning null.
      CommonEmojiTextView fileName = ViewBindings.findChildViewById(rootView, id);
      if (fileName == null) {
        break missingId;
      }

      id = R.id.txtFileSize;
      TextView fileSize = ViewBindings.findChildViewById(rootView, id);
      if (fileSize == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root must be a FrameLayout or the cast
      // throws.
      return new ZmPbxFilePreSendBinding((FrameLayout) rootView, btnDelete, fileNameLayout, fileIcon,
          panelView, fileName, fileSize);
    }
    // The exception names the first id whose lookup returned null; later ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
