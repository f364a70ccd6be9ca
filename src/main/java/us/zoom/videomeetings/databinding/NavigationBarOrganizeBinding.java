/*
 * Wraps a layout with a title bar, back button, reset control, title text, a right-side view and a
 * RecyclerView, and exposes them as typed fields under a LinearLayout root. The inflate methods
 * load the layout and hand the root to bind, which finds the six views in field order and then
 * builds the holder. A missing view stops binding with an exception naming its resource ID, so a
 * returned holder always has all six fields set.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class NavigationBarOrganizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * The reset control is declared as a LinearLayout, not a button type, so its layout entry must
   * be a LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout btnReset;

  @NonNull
  public final RecyclerView featuresRV;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Because this field is a plain View, any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View viewRight;

  private NavigationBarOrganizeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout btnReset,
      @NonNull RecyclerView featuresRV, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.featuresRV = featuresRV;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBarOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, which gives a root without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarOrganizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The root is added by the check below, so bind
    // always gets the inflated root.
    View root = inflater.inflate(R.layout.zm_navigationbar_organize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarOrganizeBinding bind(@NonNull View rootView) {
    // The ID being looked up is kept so a missing view can be reported by name.
    int id;
    // Lookups run in the order of the fields: back button, reset, list, title bar, title, right
    // view. The first one that returns null breaks out with id still set to that view's ID.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReset;
      LinearLayout btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.featuresRV;
      // The RecyclerView is bound but not configured here. Its adapter and layout manager are not
      // set by this class.
      RecyclerView featuresRV = ViewBindings.findChildViewById(rootView, id);
      if (featuresRV == null) {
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
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Arguments follow the constructor's
      // parameter order.
      return new NavigationBarOrganizeBinding((LinearLayout) rootView, btnBack, btnReset,
          featuresRV, panelTitleBar, txtTitle, viewRight);
    }
    // If, say, the title text were absent, id would be R.id.txtTitle, and its full resource name
    // would end the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
