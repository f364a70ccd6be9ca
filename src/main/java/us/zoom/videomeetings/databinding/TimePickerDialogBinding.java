/*
 * Binds the zm_time_picker_dialog layout, whose root is itself a TimePicker. bind casts the root
 * instead of searching for children, so both fields refer to the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class TimePickerDialogBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  /**
   * Same instance as rootView, so the time read from either field is the same.
   */
  @NonNull
  public final TimePicker timePicker;

  private TimePickerDialogBinding(@NonNull TimePicker rootView, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_time_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this check makes a null root fail here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a TimePicker.
    TimePicker timePicker = (TimePicker) rootView;

    return new TimePickerDialogBinding((TimePicker) rootView, timePicker);
  }
}
