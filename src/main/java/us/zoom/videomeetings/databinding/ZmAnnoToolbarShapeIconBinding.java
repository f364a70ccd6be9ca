/*
 * Binds a toolbar item layout whose root is itself a custom shape icon view, with no child views
 * to look up. inflate builds the item and passes it to bind, which checks for null and casts the
 * root.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belrozo.annotate.icon.ShapeIconView;

import us.zoom.videomeetings.R;

public final class ZmAnnoToolbarShapeIconBinding implements ViewBinding {
  @NonNull
  private final ShapeIconView rootView;

  private ZmAnnoToolbarShapeIconBinding(@NonNull ShapeIconView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeIconView getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmAnnoToolbarShapeIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmAnnoToolbarShapeIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching only after inflation means bind receives the icon view itself, never the parent.
    View root = inflater.inflate(R.layout.zm_anno_toolbar_view_item_shapeicon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmAnnoToolbarShapeIconBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming the parameter, before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ZmAnnoToolbarShapeIconBinding((ShapeIconView) rootView);
  }
}
