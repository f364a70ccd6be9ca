/*
 * Binds the template radio button layout, a LinearLayout holding a RadioGroup together with an
 * error ImageView and a ProgressBar. bind resolves the three in order and returns the holder, or
 * throws a NullPointerException naming the first missing id. Both inflate overloads end in bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MessageTemplateRadiobuttonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RadioGroup is bound; its individual buttons have no fields here.
   */
  @NonNull
  public final RadioGroup templateRadioGroup;

  @NonNull
  public final ImageView templateRadioGroupError;

  @NonNull
  public final ProgressBar templateRadioGroupProgress;

  private MessageTemplateRadiobuttonBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup templateRadioGroup, @NonNull ImageView templateRadioGroupError,
      @NonNull ProgressBar templateRadioGroupProgress) {
    this.rootView = rootView;
    this.templateRadioGroup = templateRadioGroup;
    this.templateRadioGroupError = templateRadioGroupError;
    this.templateRadioGroupProgress = templateRadioGroupProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateRadiobuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateRadiobuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView after inflation, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.zm_mm_message_template_radiobutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateRadiobuttonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is templateRadioGroup, templateRadioGroupError, templateRadioGroupProgress; for
    // example, if the error icon and the progress bar are both missing, the break happens at the
    // error icon and only its id appears in the message.
    missingId: {
      id = R.id.templateRadioGroup;
      RadioGroup templateRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (templateRadioGroup == null) {
        break missingId;
      }

      id = R.id.templateRadioGroupError;
      ImageView templateRadioGroupError = ViewBindings.findChildViewById(rootView, id);
      if (templateRadioGroupError == null) {
        break missingId;
      }

      id = R.id.templateRadioGroupProgress;
      ProgressBar templateRadioGroupProgress = ViewBindings.findChildViewById(rootView, id);
      if (templateRadioGroupProgress == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, for example when bind is
      // called directly on some other view.
      return new MessageTemplateRadiobuttonBinding((LinearLayout) rootView, templateRadioGroup,
          templateRadioGroupError, templateRadioGroupProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
