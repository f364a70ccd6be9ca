/*
 * Inflates a LinearLayout item holding an image view and a text view, and binds both by ID into
 * final fields. inflate builds the view and hands its root to bind. bind checks the image first
 * and the text second, and throws on the first one missing. An instance therefore exists only when
 * both children are present.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class TimePickerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.imgOption, and optionName below is bound from R.id.nameOption. The field names
   * put the words in the reverse order of the IDs.
   */
  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final TextView optionName;

  private TimePickerItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView optionImage,
      @NonNull TextView optionName) {
    this.rootView = rootView;
    this.optionImage = optionImage;
    this.optionName = optionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimePickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimePickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_time_picker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimePickerItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both IDs are missing, the break happens here with id set to R.id.imgOption, so the
      // message never mentions nameOption.
      id = R.id.imgOption;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.nameOption;
      TextView optionName = ViewBindings.findChildViewById(rootView, id);
      if (optionName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new TimePickerItemBinding((LinearLayout) rootView, optionImage, optionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
