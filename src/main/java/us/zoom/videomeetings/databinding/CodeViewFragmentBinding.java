/*
 * Binds the zm_code_view_fragment layout, a LinearLayout holding a RecyclerView, a title bar with
 * a right-side container, a bottom text, close and more buttons and a title text. Either inflate
 * method produces the root and hands it to bind, or a caller passes an existing root to bind
 * directly. bind resolves the seven children in order and fails on the first one it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class CodeViewFragmentBinding implements ViewBinding {
  /**
   * The root LinearLayout, exposed through getRoot, for example as the view a fragment returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView codeView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final TextView bottomContentText;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView moreButton;

  @NonNull
  public final ZMDynTextSizeTextView titleNameText;

  private CodeViewFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView codeView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelTitleRight,
      @NonNull TextView bottomContentText, @NonNull ImageButton closeButton,
      @NonNull ImageView moreButton, @NonNull ZMDynTextSizeTextView titleNameText) {
    this.rootView = rootView;
    this.codeView = codeView;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleRight = panelTitleRight;
    this.bottomContentText = bottomContentText;
    this.closeButton = closeButton;
    this.moreButton = moreButton;
    this.titleNameText = titleNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeViewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root receives no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeViewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies LayoutParams; attachToRoot false makes the call
    // return the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.zm_code_view_fragment, parent, false);
    if (attachToParent) {
      // The caller must supply a non-null parent whenever it asks for attachment.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeViewFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order codeView, panelTitleBar, panelTitleRight, then the zm_code_view_*
    // ids. If none of them exists, the error names codeView.
    missingId: {
      id = R.id.codeView;
      RecyclerView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.zm_code_view_bottom_content;
      TextView bottomContentText = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentText == null) {
        break missingId;
      }

      id = R.id.zm_code_view_close_btn;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.zm_code_view_more_btn;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.zm_code_view_title_name;
      ZMDynTextSizeTextView titleNameText = ViewBindings.findChildViewById(rootView, id);
      if (titleNameText == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root of another type fails here with
      // ClassCastException.
      return new CodeViewFragmentBinding((LinearLayout) rootView, codeView, panelTitleBar,
          panelTitleRight, bottomContentText, closeButton, moreButton, titleNameText);
    }
    // Reports the first id, in lookup order, that had no matching view, using its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
