/*
 * Binds a date picker template layout with a LinearLayout root and three required children of
 * image, progress bar and text types. The inflate overloads build the view and may attach it to a
 * parent. bind then looks up each child by id and throws a NullPointerException naming the first
 * one that is absent. The root cast happens only after all three lookups succeed.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MmMessageTemplateDatepickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView templateDatePickerError;

  @NonNull
  public final ProgressBar templateDatePickerProgress;

  @NonNull
  public final TextView templateDateTxt;

  private MmMessageTemplateDatepickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView templateDatePickerError, @NonNull ProgressBar templateDatePickerProgress,
      @NonNull TextView templateDateTxt) {
    this.rootView = rootView;
    this.templateDatePickerError = templateDatePickerError;
    this.templateDatePickerProgress = templateDatePickerProgress;
    this.templateDateTxt = templateDateTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmMessageTemplateDatepickerBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes no parent, so the root is inflated without a parent to supply
    // its layout parameters and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmMessageTemplateDatepickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_message_template_datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmMessageTemplateDatepickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup to track the view being searched. If only templateDateTxt is
      // missing, the first two lookups pass, id ends as templateDateTxt's id, and the thrown
      // message carries that resource name.
      id = R.id.templateDatePickerError;
      ImageView templateDatePickerError = ViewBindings.findChildViewById(rootView, id);
      if (templateDatePickerError == null) {
        break missingId;
      }

      id = R.id.templateDatePickerProgress;
      ProgressBar templateDatePickerProgress = ViewBindings.findChildViewById(rootView, id);
      if (templateDatePickerProgress == null) {
        break missingId;
      }

      id = R.id.templateDateTxt;
      TextView templateDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (templateDateTxt == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only here, so a root of another type surfaces as
      // ClassCastException after every child was found.
      return new MmMessageTemplateDatepickerBinding((LinearLayout) rootView,
          templateDatePickerError, templateDatePickerProgress, templateDateTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
