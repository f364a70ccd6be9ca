/*
 * Binds a warning dialog layout whose root is a LinearLayout holding a message text, two
 * AppCompatButtons and a checkbox. inflate creates the view from the layout resource, optionally
 * attaches it and calls bind. bind finds the four children by id in declaration order and passes
 * them with the cast root to the private constructor. A missing child stops the process with a
 * NullPointerException naming that id, so a returned binding always has all four views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class TurnOffAicWarnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZMCommonTextView aicTurnOffMessage;

  @NonNull
  public final AppCompatButton btnAicTurnOff;

  @NonNull
  public final AppCompatButton btnAicTurnOffCancel;

  /**
   * Typed and looked up as an AppCompatCheckBox, despite its txt prefix.
   */
  @NonNull
  public final AppCompatCheckBox txtNotShowAgain;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private TurnOffAicWarnBinding(@NonNull LinearLayout rootView,
      @NonNull ZMCommonTextView aicTurnOffMessage, @NonNull AppCompatButton btnAicTurnOff,
      @NonNull AppCompatButton btnAicTurnOffCancel, @NonNull AppCompatCheckBox txtNotShowAgain) {
    this.rootView = rootView;
    this.aicTurnOffMessage = aicTurnOffMessage;
    this.btnAicTurnOff = btnAicTurnOff;
    this.btnAicTurnOffCancel = btnAicTurnOffCancel;
    this.txtNotShowAgain = txtNotShowAgain;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TurnOffAicWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TurnOffAicWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Without attaching, inflate returns the layout's own root view, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.zm_turn_off_aic_warn_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TurnOffAicWarnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by its resource name.
    int id;
    // Any break leaves the block early and falls through to the error path, so the return inside
    // runs only when all four views are found.
    missingId: {
      id = R.id.aic_turn_off_message;
      ZMCommonTextView aicTurnOffMessage = ViewBindings.findChildViewById(rootView, id);
      if (aicTurnOffMessage == null) {
        break missingId;
      }

      id = R.id.btn_aic_turn_off;
      AppCompatButton btnAicTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnAicTurnOff == null) {
        break missingId;
      }

      id = R.id.btn_aic_turn_off_cancel;
      AppCompatButton btnAicTurnOffCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnAicTurnOffCancel == null) {
        break missingId;
      }

      id = R.id.txt_not_show_again;
      AppCompatCheckBox txtNotShowAgain = ViewBindings.findChildViewById(rootView, id);
      if (txtNotShowAgain == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new TurnOffAicWarnBinding((LinearLayout) rootView, aicTurnOffMessage, btnAicTurnOff,
          btnAicTurnOffCancel, txtNotShowAgain);
    }
    // id is the id whose lookup returned null. For example, if only the checkbox is absent, the
    // three earlier views were found and the checkbox's id name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
