/*
 * Inflates one layout resource and keeps its LinearLayout root and eight descendant views in final
 * typed fields, so callers can reach each widget without repeated lookups. Both inflate overloads
 * end in bind. bind looks up every required child by id in a fixed order. It then either builds
 * the instance through the private constructor or throws a NullPointerException naming the first
 * id it could not find. After construction the object does no further work and only holds
 * references to views in the inflated hierarchy.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is assigned
 * once and never changed.
 */
public final class CustomizeComposeShortcutsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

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

  private CustomizeComposeShortcutsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout leftButton,
      @NonNull ImageButton moreOptionsBtn, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull LinearLayout rightLinear, @NonNull RecyclerView shortcutsRV,
      @NonNull ZMTextView txtDescription, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.leftButton = leftButton;
    this.moreOptionsBtn = moreOptionsBtn;
    this.panelTitleBar = panelTitleBar;
    this.rightLinear = rightLinear;
    this.shortcutsRV = shortcutsRV;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout so callers need no cast.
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
  public static CustomizeComposeShortcutsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so layout_ attributes
    // on the root element are not applied until something adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeComposeShortcutsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below still lets the inflater use parent to create
    // matching layout params, and it makes root the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.zm_customize_compose_shortcuts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeComposeShortcutsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource of the lookup in progress, so breaking out of this block leaves
    // it on the first missing view. For example, if btnBack is found but leftButton is not, the
    // six later lookups are skipped and the message names leftButton.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the descendants of rootView, never rootView itself. A view
      // found under this id but of another class fails the assignment with ClassCastException
      // instead of yielding null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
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

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new CustomizeComposeShortcutsBinding((LinearLayout) rootView, btnBack, leftButton,
          moreOptionsBtn, panelTitleBar, rightLinear, shortcutsRV, txtDescription, txtTitle);
    }
    // Converts the numeric id into its full package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
