/*
 * Wraps the call-control info row, whose whole layout is a single ZMCommonTextView. There are no
 * child views to look up. inflate builds the view from the layout resource and passes it to bind,
 * which checks the root for null, casts it and stores it.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class CallControlInfoItemBinding implements ViewBinding {
  @NonNull
  private final ZMCommonTextView rootView;

  private CallControlInfoItemBinding(@NonNull ZMCommonTextView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public ZMCommonTextView getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallControlInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallControlInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; with
    // false it does not attach the view, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.zm_item_call_control_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallControlInfoItemBinding bind(@NonNull View rootView) {
    // Fails at once with a NullPointerException naming the argument, instead of letting a null
    // root reach the constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ZMCommonTextView; any other view type makes this cast throw
    // ClassCastException.
    return new CallControlInfoItemBinding((ZMCommonTextView) rootView);
  }
}
