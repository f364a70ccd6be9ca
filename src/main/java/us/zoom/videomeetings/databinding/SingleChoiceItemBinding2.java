/*
 * Binds a layout whose root is a single ZMPrismCheckedTextView, so rootView and checkedText hold
 * the same object and no child lookup happens.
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

public final class SingleChoiceItemBinding2 implements ViewBinding {
  @NonNull
  private final ZMPrismCheckedTextView rootView;

  @NonNull
  public final ZMPrismCheckedTextView checkedText;

  private SingleChoiceItemBinding2(@NonNull ZMPrismCheckedTextView rootView,
      @NonNull ZMPrismCheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public ZMPrismCheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChoiceItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChoiceItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true adds it to parent on the next step, and parent must
    // then be non-null.
    View root = inflater.inflate(R.layout.zm_prism_alert_select_dialog_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChoiceItemBinding2 bind(@NonNull View rootView) {
    // A null view fails here, with the message rootView, rather than producing a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    ZMPrismCheckedTextView checkedText = (ZMPrismCheckedTextView) rootView;

    return new SingleChoiceItemBinding2((ZMPrismCheckedTextView) rootView, checkedText);
  }
}
