/*
 * Binds a layout whose LinearLayout root is also exposed as the public container field. The two
 * references are the same object, and bind performs no child lookups. Callers inflate the layout,
 * optionally attaching it to a parent, or bind an existing LinearLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class MmImChannelContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private MmImChannelContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmImChannelContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmImChannelContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_mm_im_channel_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmImChannelContainerBinding bind(@NonNull View rootView) {
    // Rejects null up front, since the cast below would let it through and yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException. There is no missing-id path in this
    // binding.
    LinearLayout container = (LinearLayout) rootView;

    return new MmImChannelContainerBinding((LinearLayout) rootView, container);
  }
}
