/*
 * Binds R.layout.zm_spinner_selected_item, a LinearLayout root with an ImageView and a
 * ZMCommonTextView child, into final fields. inflate delegates to bind. bind resolves imgIcon
 * first and txtLabel second, and stops at the first absent one, throwing a NullPointerException
 * with its resource name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class SpinnerSelectedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ZMCommonTextView txtLabel;

  private SpinnerSelectedItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull ZMCommonTextView txtLabel) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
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
  public static SpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is given and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. Attachment happens below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_spinner_selected_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSelectedItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the failed lookup. If both children are missing, only
    // R.id.imgIcon is reported, since the search stops there.
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txtLabel;
      ZMCommonTextView txtLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtLabel == null) {
        break missingId;
      }

      // Both children were found. The root cast throws ClassCastException unless the root is a
      // LinearLayout.
      return new SpinnerSelectedItemBinding((LinearLayout) rootView, imgIcon, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
