/*
 * Wraps a layout consisting of a single SwitchMaterial root with no child lookups. The
 * one-argument inflate creates it without a parent; the three-argument form may add it to one, and
 * bind only casts the view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import us.zoom.videomeetings.R;

public final class MessageTemplateToggleButtonBinding implements ViewBinding {
  @NonNull
  private final SwitchMaterial rootView;

  private MessageTemplateToggleButtonBinding(@NonNull SwitchMaterial rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public SwitchMaterial getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageTemplateToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageTemplateToggleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params; adding happens separately, so attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_mm_message_template_togglebutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageTemplateToggleButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a SwitchMaterial.
    return new MessageTemplateToggleButtonBinding((SwitchMaterial) rootView);
  }
}
