/*
 * Wraps the zm_item_dialog_livestream layout, whose root is itself a ZMCommonTextView with no
 * children to find. bind therefore casts the given view instead of searching it, and rootView and
 * textView refer to the same object.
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

public final class ItemDialogLivestreamBinding implements ViewBinding {
  @NonNull
  private final ZMCommonTextView rootView;

  /**
   * Same instance as rootView, so a change made through either field affects the one view.
   */
  @NonNull
  public final ZMCommonTextView textView;

  private ItemDialogLivestreamBinding(@NonNull ZMCommonTextView rootView,
      @NonNull ZMCommonTextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ZMCommonTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogLivestreamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogLivestreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_item_dialog_livestream, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogLivestreamBinding bind(@NonNull View rootView) {
    // A cast of null succeeds in Java, so without this check a null root would reach the
    // constructor. Here it fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    ZMCommonTextView textView = (ZMCommonTextView) rootView;

    return new ItemDialogLivestreamBinding((ZMCommonTextView) rootView, textView);
  }
}
