/*
 * Binds the zm_dialog_setting_enter_pin_code layout, whose ConstraintLayout root must contain two
 * EditText fields with the ids et_extension and et_pin. inflate creates the tree and bind resolves
 * both fields before it builds the holder, and it throws if either field is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class DialogSettingEnterPinCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etExtension;

  @NonNull
  public final EditText etPin;

  private DialogSettingEnterPinCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etExtension, @NonNull EditText etPin) {
    this.rootView = rootView;
    this.etExtension = etExtension;
    this.etPin = etPin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingEnterPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingEnterPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching happens below, and that step
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_dialog_setting_enter_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingEnterPinCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // id is reassigned before each search, so on a break it identifies the field that was not
    // found. et_extension is checked first and wins if both are missing.
    missingId: {
      id = R.id.et_extension;
      EditText etExtension = ViewBindings.findChildViewById(rootView, id);
      if (etExtension == null) {
        break missingId;
      }

      id = R.id.et_pin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      // This is reached only when both lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout.
      return new DialogSettingEnterPinCodeBinding((ConstraintLayout) rootView, etExtension, etPin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
