/*
 * Wraps a layout whose root is an ImageView. The root is the only view it holds, so no child
 * lookups take place. inflate builds the tree, optionally attaches it to a parent, and hands it to
 * bind, which checks for null and casts. getRoot returns that same view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;

public final class IndicatorCircleBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private IndicatorCircleBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IndicatorCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndicatorCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_indicator_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndicatorCircleBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView. A non-null root that is not an
    // ImageView fails instead with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IndicatorCircleBinding((ImageView) rootView);
  }
}
