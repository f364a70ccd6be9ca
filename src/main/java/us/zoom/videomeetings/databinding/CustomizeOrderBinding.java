/*
 * Turns an inflated zm_customize_order view tree into an object whose final fields point at nine
 * of its child views. The path runs from either inflate overload, through LayoutInflater and an
 * optional addView, into bind. bind checks each id in the order the fields are declared and builds
 * the instance only if all nine are present. The fields are final and public, so callers read
 * views straight from them. A fresh inflate gives a new tree and a new binding rather than reusing
 * this one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;

public final class CustomizeOrderBinding implements ViewBinding {
  /**
   * The tree's root, returned by getRootLayout as a LinearLayout and by getRoot as a View.
   * rightLinear is a separate LinearLayout found by id below this root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View divDescription;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ImageButton moreOptionsBtn;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout rightLinear;

  @NonNull
  public final RecyclerView shortcutsRV;

  @NonNull
  public final ZMTextView txtDescription;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private CustomizeOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull View divDescription, @NonNull FrameLayout leftButton,
      @NonNull ImageButton moreOptionsBtn, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout rightLinear, @NonNull RecyclerView shortcutsRV,
      @NonNull ZMTextView txtDescription, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.divDescription = divDescription;
    this.leftButton = leftButton;
    this.moreOptionsBtn = moreOptionsBtn;
    this.panelTitleBar = panelTitleBar;
    this.rightLinear = rightLinear;
    this.shortcutsRV = shortcutsRV;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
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
  public static CustomizeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets layout params for that parent
    // while attaching waits for the flag. A null parent, as the one-argument inflate passes, gives
    // no such params.
    View root = inflater.inflate(R.layout.zm_customize_order, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Every lookup inside this block assigns id before searching, so a break always leaves the id
    // that was just missed.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.divDescription;
      View divDescription = ViewBindings.findChildViewById(rootView, id);
      if (divDescription == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.moreOptionsBtn;
      ImageButton moreOptionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsBtn == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.rightLinear;
      LinearLayout rightLinear = ViewBindings.findChildViewById(rootView, id);
      if (rightLinear == null) {
        break missingId;
      }

      id = R.id.shortcutsRV;
      RecyclerView shortcutsRV = ViewBindings.findChildViewById(rootView, id);
      if (shortcutsRV == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      ZMTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The argument order matches the constructor's parameter order. Two ImageButtons, btnBack
      // and moreOptionsBtn, share a type, so swapping them would still compile.
      return new CustomizeOrderBinding((LinearLayout) rootView, btnBack, divDescription, leftButton,
          moreOptionsBtn, panelTitleBar, rightLinear, shortcutsRV, txtDescription, txtTitle);
    }
    // If only shortcutsRV is missing, the first six lookups pass, the seventh breaks, and the
    // message carries shortcutsRV's resource name. txtDescription and txtTitle are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
