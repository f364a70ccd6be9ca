/*
 * Binds a layout whose only view is a ZMPrismTextView root, so the binding's text field and its
 * root are one object and no child lookup happens.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.videomeetings.R;

public final class PrismAlertSelectDialogItemBinding implements ViewBinding {
  @NonNull
  private final ZMPrismTextView rootView;

  @NonNull
  public final ZMPrismTextView alertItemText;

  private PrismAlertSelectDialogItemBinding(@NonNull ZMPrismTextView rootView,
      @NonNull ZMPrismTextView alertItemText) {
    this.rootView = rootView;
    this.alertItemText = alertItemText;
  }

  @NonNull
  public ZMPrismTextView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismAlertSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismAlertSelectDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root because attachToRoot is false; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zm_prism_alert_select_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismAlertSelectDialogItemBinding bind(@NonNull View rootView) {
    // This explicit check is the only validation in bind, since the cast below accepts null and no
    // lookup runs; the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field is the root cast to ZMPrismTextView; a root of another type throws
    // ClassCastException.
    ZMPrismTextView alertItemText = (ZMPrismTextView) rootView;

    return new PrismAlertSelectDialogItemBinding((ZMPrismTextView) rootView, alertItemText);
  }
}
