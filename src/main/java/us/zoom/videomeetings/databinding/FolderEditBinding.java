/*
 * Binds the views of the zm_mm_folder_edit layout, whose root is a LinearLayout, to typed final
 * fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up seven
 * children in declaration order, throws on the first one missing, and otherwise builds the
 * instance through the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FolderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout editFolderMembers;

  @NonNull
  public final EditText edtFolderName;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private FolderEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull LinearLayout btnPassword, @NonNull Button btnUpdate,
      @NonNull LinearLayout editFolderMembers, @NonNull EditText edtFolderName,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnPassword = btnPassword;
    this.btnUpdate = btnUpdate;
    this.editFolderMembers = editFolderMembers;
    this.edtFolderName = edtFolderName;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The layout is always inflated with
   * attachToRoot false, so the returned view is the layout root rather than parent and bind can
   * look up its children.
   */
  @NonNull
  public static FolderEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_folder_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout with all seven ids beneath it; a missing child ends in
   * NullPointerException and a wrong root type in ClassCastException at the constructor call.
   */
  @NonNull
  public static FolderEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the exception below can name the missing view.
    int id;
    // Breaking out of the labeled block skips the return and falls through to the throw with id
    // set to the lookup that failed. For example, a layout lacking edtFolderName breaks after
    // btnCancel through editFolderMembers have succeeded, and the message names edtFolderName.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPassword;
      LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.editFolderMembers;
      LinearLayout editFolderMembers = ViewBindings.findChildViewById(rootView, id);
      if (editFolderMembers == null) {
        break missingId;
      }

      id = R.id.edtFolderName;
      EditText edtFolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtFolderName == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new FolderEditBinding((LinearLayout) rootView, btnCancel, btnPassword, btnUpdate,
          editFolderMembers, edtFolderName, panelTitleBar, txtTitle);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
