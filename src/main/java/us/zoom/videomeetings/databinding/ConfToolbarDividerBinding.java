/*
 * Wraps the zm_conf_toolbar_divider layout, whose root is a RelativeLayout with no child views
 * kept as fields, so the binding holds only that root. The inflate methods build the tree and pass
 * its root to bind, which checks for null and casts.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class ConfToolbarDividerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ConfToolbarDividerBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfToolbarDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfToolbarDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_toolbar_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfToolbarDividerBinding bind(@NonNull View rootView) {
    // Guards against a null root despite the annotation, failing with a NullPointerException whose
    // message is just the parameter name. A root that is not a RelativeLayout fails at the cast
    // instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ConfToolbarDividerBinding((RelativeLayout) rootView);
  }
}
