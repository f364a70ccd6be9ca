/*
 * Binds eight children of the LinearLayout-rooted R.layout.zm_fragment_starred_contact, among them
 * a RecyclerView and a LinearLayout under the id zm_fragment_starred_contact_emptyView. inflate
 * builds the tree, and bind checks every child in declaration order. bind either returns a binding
 * with all of them or throws naming the first missing id, and getRoot exposes the root. Fields are
 * final and set once, so the binding holds no state beyond these references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class StarredContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnBack here is an ImageButton, while leftButton is a FrameLayout; bind requires exactly these
   * classes under their ids, otherwise the typed assignment throws ClassCastException.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final LinearLayout viewRight;

  @NonNull
  public final RecyclerView zmFragmentContentRv;

  /**
   * Bound from R.id.zm_fragment_starred_contact_emptyView; the id mixes snake case with emptyView,
   * and the field name is its camelCase form.
   */
  @NonNull
  public final LinearLayout zmFragmentStarredContactEmptyView;

  private StarredContactBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull LinearLayout viewRight, @NonNull RecyclerView zmFragmentContentRv,
      @NonNull LinearLayout zmFragmentStarredContactEmptyView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.zmFragmentContentRv = zmFragmentContentRv;
    this.zmFragmentStarredContactEmptyView = zmFragmentStarredContactEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarredContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StarredContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only provides layout params since attachToRoot is false; the view
    // returned is then the inflated LinearLayout that bind expects.
    View root = inflater.inflate(R.layout.zm_fragment_starred_contact, parent, false);
    // parent is dereferenced only when attaching, so pass a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StarredContactBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order; if both txtTitle and viewRight are missing, the block is left
    // with id equal to R.id.txtTitle, and viewRight is never searched.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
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
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      LinearLayout viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_fragment_content_rv;
      RecyclerView zmFragmentContentRv = ViewBindings.findChildViewById(rootView, id);
      if (zmFragmentContentRv == null) {
        break missingId;
      }

      id = R.id.zm_fragment_starred_contact_emptyView;
      LinearLayout zmFragmentStarredContactEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (zmFragmentStarredContactEmptyView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for another root class, even
      // when all eight children were found.
      return new StarredContactBinding((LinearLayout) rootView, btnBack, btnClose, leftButton,
          panelTitleBar, txtTitle, viewRight, zmFragmentContentRv, zmFragmentStarredContactEmptyView);
    }
    // getResourceName expands the int id into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
