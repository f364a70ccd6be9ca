/*
 * Binds the four children of a layout that is inflated straight into a parent supplied by the
 * caller. Unlike a detached layout, inflate attaches the content to parent and then binds parent
 * itself, so getRoot returns that parent rather than a new view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class AnnoToolbarShapeChildBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivChildExpand;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvShapes;

  @NonNull
  public final TextView tvName;

  private AnnoToolbarShapeChildBinding(@NonNull View rootView,
      @NonNull ImageView ivChildExpand, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvShapes, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivChildExpand = ivChildExpand;
    this.llTitle = llTitle;
    this.rvShapes = rvShapes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required. The explicit null check throws NullPointerException("parent") before
   * inflation, because both the inflation target and the bound root depend on it.
   */
  @NonNull
  public static AnnoToolbarShapeChildBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent. Its return value is ignored because
    // bind searches from parent.
    inflater.inflate(R.layout.zm_anno_toolbar_popup_shape_child, parent);
    return bind(parent);
  }

  @NonNull
  public static AnnoToolbarShapeChildBinding bind(@NonNull View rootView) {
    int id;
    // Same labeled-block pattern. The throw reports the first missing ID in lookup order, checking
    // ivChildExpand before llTitle, rvShapes and tvName.
    missingId: {
      id = R.id.ivChildExpand;
      ImageView ivChildExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivChildExpand == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rvShapes;
      RecyclerView rvShapes = ViewBindings.findChildViewById(rootView, id);
      if (rvShapes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AnnoToolbarShapeChildBinding(rootView, ivChildExpand, llTitle, rvShapes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
