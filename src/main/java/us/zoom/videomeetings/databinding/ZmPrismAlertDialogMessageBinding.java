/*
 * Wraps the zm_prism_alert_dialog_message layout, whose root is a
 * ZMPrismDialogController.ZMPrismDialogMessageView and which exposes no child fields. inflate
 * builds the view and passes it to bind, which only checks and casts the root, so no id lookups
 * can fail here.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.prism.dialog.ZMPrismDialogController;
import us.zoom.videomeetings.R;

public final class ZmPrismAlertDialogMessageBinding implements ViewBinding {
  @NonNull
  private final ZMPrismDialogController.ZMPrismDialogMessageView rootView;

  private ZmPrismAlertDialogMessageBinding(
      @NonNull ZMPrismDialogController.ZMPrismDialogMessageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ZMPrismDialogController.ZMPrismDialogMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPrismAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPrismAlertDialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_prism_alert_dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPrismAlertDialogMessageBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView; a
    // non-null view of the wrong type instead fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmPrismAlertDialogMessageBinding(
        (ZMPrismDialogController.ZMPrismDialogMessageView) rootView);
  }
}
