/*
 * Binds the zm_popup_auto_width_menu layout, a LinearLayout around a single ZMMenuListView.
 * Inflate or bind returns a holder whose menuListView is guaranteed present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.ZMMenuListView;
import us.zoom.videomeetings.R;

public final class PopupAutoWidthMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMMenuListView menuListView;

  /**
   * Reached only through bind, after the menu list was found.
   */
  private PopupAutoWidthMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ZMMenuListView menuListView) {
    this.rootView = rootView;
    this.menuListView = menuListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoWidthMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoWidthMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflated root as the return value, with the parent used only for its LayoutParams.
    View root = inflater.inflate(R.layout.zm_popup_auto_width_menu, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoWidthMenuBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure here always reports menuListView.
    missingId: {
      id = R.id.menuListView;
      ZMMenuListView menuListView = ViewBindings.findChildViewById(rootView, id);
      if (menuListView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PopupAutoWidthMenuBinding((LinearLayout) rootView, menuListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
