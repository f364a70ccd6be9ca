/*
 * Binds a layout whose root is itself the single text view of interest. No child lookup happens,
 * and rootView and textView refer to the same object.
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

public final class JoinLeaveWaitTipBinding implements ViewBinding {
  @NonNull
  private final ZMCommonTextView rootView;

  @NonNull
  public final ZMCommonTextView textView;

  private JoinLeaveWaitTipBinding(@NonNull ZMCommonTextView rootView,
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
  public static JoinLeaveWaitTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinLeaveWaitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens in the addView below when
    // requested, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_join_leave_wait_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinLeaveWaitTipBinding bind(@NonNull View rootView) {
    // This explicit test gives a NullPointerException that names rootView. Without it, casting
    // null would succeed silently and the binding would store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top element that is not a ZMCommonTextView fails here with ClassCastException, not with
    // the missing-view error the other bindings raise.
    ZMCommonTextView textView = (ZMCommonTextView) rootView;

    return new JoinLeaveWaitTipBinding((ZMCommonTextView) rootView, textView);
  }
}
