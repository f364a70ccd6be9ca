/*
 * Binds a layout whose root is itself the only view of interest, an ImageView, so there are no
 * child lookups and no missing-ID path. Both image and getRoot return that root. inflate creates
 * the view unattached and hands it to bind.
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

public final class ConfMainIndicatorItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ConfMainIndicatorItemBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfMainIndicatorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfMainIndicatorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_conf_main_indicator_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfMainIndicatorItemBinding bind(@NonNull View rootView) {
    // Explicit guard for a null argument despite @NonNull, because the cast below would let null
    // through and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the image itself; a root that is not an ImageView throws ClassCastException
    // here.
    ImageView image = (ImageView) rootView;

    return new ConfMainIndicatorItemBinding((ImageView) rootView, image);
  }
}
