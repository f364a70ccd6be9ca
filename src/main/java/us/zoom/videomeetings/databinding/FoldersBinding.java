/*
 * Binds the zm_mm_folders layout, a LinearLayout root holding buttons, a title bar, a title text,
 * two LinearLayout sections and a ListView. inflate builds the view tree and passes its root to
 * bind. bind resolves all nine child views by ID in order, then either builds the binding or
 * throws a NullPointerException naming the first ID it could not find. Every field is final and is
 * set once in the private constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class FoldersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from the layout IDs here, for example addFolderButton is bound to
   * addFolderBtn and backButton to btnBack; bind holds the whole mapping.
   */
  @NonNull
  public final ImageButton addFolderButton;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView titleTextView;

  @NonNull
  public final LinearLayout folderCreateLayout;

  @NonNull
  public final LinearLayout folderEmptyLayout;

  @NonNull
  public final ListView foldersListView;

  private FoldersBinding(@NonNull LinearLayout rootView, @NonNull ImageButton addFolderButton,
      @NonNull ImageButton backButton, @NonNull Button closeButton,
      @NonNull FrameLayout leftButton, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView titleTextView, @NonNull LinearLayout folderCreateLayout,
      @NonNull LinearLayout folderEmptyLayout, @NonNull ListView foldersListView) {
    this.rootView = rootView;
    this.addFolderButton = addFolderButton;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.titleTextView = titleTextView;
    this.folderCreateLayout = folderCreateLayout;
    this.folderEmptyLayout = folderEmptyLayout;
    this.foldersListView = foldersListView;
  }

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
  public static FoldersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoldersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is kept out of inflate so that the inflated root, not the parent, is what reaches
    // bind; the parent only lends its layout params.
    View root = inflater.inflate(R.layout.zm_mm_folders, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoldersBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order; the first absent view breaks out with id still set to it, so any
    // later missing views go unreported.
    missingId: {
      id = R.id.addFolderBtn;
      ImageButton addFolderButton = ViewBindings.findChildViewById(rootView, id);
      if (addFolderButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.zm_mm_folder_create;
      LinearLayout folderCreateLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderCreateLayout == null) {
        break missingId;
      }

      id = R.id.zm_mm_folder_empty_linear;
      LinearLayout folderEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (folderEmptyLayout == null) {
        break missingId;
      }

      id = R.id.zm_mm_folders_listView;
      ListView foldersListView = ViewBindings.findChildViewById(rootView, id);
      if (foldersListView == null) {
        break missingId;
      }

      // The LinearLayout cast comes only after all lookups succeed, so a root of another type
      // fails here with ClassCastException rather than with the missing-ID error.
      return new FoldersBinding((LinearLayout) rootView, addFolderButton, backButton, closeButton,
          leftButton, panelTitleBar, titleTextView, folderCreateLayout, folderEmptyLayout,
          foldersListView);
    }
    // Turns the int ID into its readable resource name; if btnClose was the one missing, the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
