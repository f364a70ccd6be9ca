/*
 * Binds the zm_prism_alert_dialog_list layout, whose root is itself a ZMPrismDialogListView, so no
 * child lookup is needed. bind checks for null and casts the root once for each of rootView and
 * listView. Both fields end up holding the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.prism.dialog.ZMPrismDialogController.ZMPrismDialogListView;
import us.zoom.videomeetings.R;

public final class PrismAlertDialogListBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogListView rootView;

  @NonNull
  public final ZMPrismDialogListView listView;

  private PrismAlertDialogListBinding(@NonNull ZMPrismDialogListView rootView,
      @NonNull ZMPrismDialogListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ZMPrismDialogListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismAlertDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismAlertDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismAlertDialogListBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a binding would be built holding null in
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is some other view class.
    ZMPrismDialogListView listView = (ZMPrismDialogListView) rootView;
    return new PrismAlertDialogListBinding((ZMPrismDialogListView) rootView, listView);
  }
}
