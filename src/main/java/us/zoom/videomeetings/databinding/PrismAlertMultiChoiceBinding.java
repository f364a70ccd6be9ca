/*
 * Wraps the zm_prism_alert_select_dialog_multi_choice layout, whose root is itself a
 * ZMPrismCheckedTextView, so there are no child lookups: bind casts the root and stores it twice.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.prism.text.ZMPrismCheckedTextView;
import us.zoom.videomeetings.R;

public final class PrismAlertMultiChoiceBinding implements ViewBinding {
  @NonNull
  private final ZMPrismCheckedTextView rootView;

  @NonNull
  public final ZMPrismCheckedTextView checkedTextView;

  private PrismAlertMultiChoiceBinding(@NonNull ZMPrismCheckedTextView rootView,
      @NonNull ZMPrismCheckedTextView checkedTextView) {
    this.rootView = rootView;
    this.checkedTextView = checkedTextView;
  }

  @Override
  @NonNull
  public ZMPrismCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrismAlertMultiChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrismAlertMultiChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_prism_alert_select_dialog_multi_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrismAlertMultiChoiceBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts, since casting null succeeds, and
    // yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkedTextView and getRoot return the same object; a layout whose root is another view type
    // throws ClassCastException here.
    ZMPrismCheckedTextView checkedTextView = (ZMPrismCheckedTextView) rootView;

    return new PrismAlertMultiChoiceBinding((ZMPrismCheckedTextView) rootView, checkedTextView);
  }
}
