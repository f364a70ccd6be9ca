/*
 * Wraps the activity_sdkdocs_home layout, whose root is the only view bound: homeLayout and
 * getRoot() refer to the same ConstraintLayout. No child lookups happen, so bind can fail only on
 * a null or wrongly typed root, never on a missing child.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class SdkdocsHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeLayout;

  private SdkdocsHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeLayout) {
    this.rootView = rootView;
    this.homeLayout = homeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdkdocsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkdocsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind gets this layout's own root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_sdkdocs_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkdocsHomeBinding bind(@NonNull View rootView) {
    // An explicit check, because no child lookup runs that would otherwise reject a null root. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout. The same object
    // then fills both constructor arguments.
    ConstraintLayout homeLayout = (ConstraintLayout) rootView;

    return new SdkdocsHomeBinding((ConstraintLayout) rootView, homeLayout);
  }
}
