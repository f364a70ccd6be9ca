/*
 * Wraps the zm_other_setting_about_clear_log layout, whose LinearLayout root is also its only
 * bound view, so rootView and contentLayout name the same object. inflate builds the tree, and
 * bind casts its root with no child lookups.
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

public final class OtherSettingAboutClearLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  private OtherSettingAboutClearLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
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
  public static OtherSettingAboutClearLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherSettingAboutClearLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_other_setting_about_clear_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherSettingAboutClearLogBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of id lookups, since this layout has no required
    // children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout contentLayout = (LinearLayout) rootView;

    // Passing the one cast root for both parameters means getRoot() and contentLayout always
    // return the same view.
    return new OtherSettingAboutClearLogBinding(contentLayout, contentLayout);
  }
}
