/*
 * Holds the single ShapeIconView child of the zm_anno_menu_popup_common_item layout together with
 * its FrameLayout root. inflate creates the view tree detached and adds it to the parent only on
 * request. bind then finds ivItem by id and throws NullPointerException carrying the id's resource
 * name if it is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.annotate.icon.ShapeIconView;

import us.zoom.videomeetings.R;

public final class AnnoMenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeIconView ivItem;

  private AnnoMenuItemBinding(@NonNull FrameLayout rootView, @NonNull ShapeIconView ivItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnoMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnoMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is deferred to the explicit addView below,
    // so a null parent is only a problem when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_anno_menu_popup_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnoMenuItemBinding bind(@NonNull View rootView) {
    int id = R.id.ivItem;
    ShapeIconView ivItem = ViewBindings.findChildViewById(rootView, id);
    if (ivItem == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root that is not a FrameLayout throws
    // ClassCastException only once ivItem was found.
    return new AnnoMenuItemBinding((FrameLayout) rootView, ivItem);
  }
}
