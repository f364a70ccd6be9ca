/*
 * Binds a layout whose root view is itself a DatePicker. inflate loads the layout and calls bind,
 * which casts that root and stores the same object twice: once as the private root and once as the
 * public datePicker field.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  @NonNull
  public final DatePicker datePicker;

  private DatePickerDialogBinding(@NonNull DatePicker rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_date_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path here. A null rootView is the only case
    // checked, and the exception names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No search is made, because the picker is the root. A root of any other class fails this cast
    // with a ClassCastException.
    DatePicker datePicker = (DatePicker) rootView;

    return new DatePickerDialogBinding((DatePicker) rootView, datePicker);
  }
}
