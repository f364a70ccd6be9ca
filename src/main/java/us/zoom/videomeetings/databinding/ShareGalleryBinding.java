/*
 * Binds the sdk_layout_share_gallery views, the landscape and portrait expand arrows and panels,
 * directly inside a caller-supplied parent. The only inflate overload adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent rather than a view of the
 * layout's own. bind finds the four children by id and throws NullPointerException naming the
 * first missing one.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class ShareGalleryBinding implements ViewBinding {
  /**
   * Typed as View because it holds whatever view was handed to bind; no cast is applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView galleryViewExpandArrowImgLand;

  @NonNull
  public final ImageView galleryViewExpandArrowImgPort;

  @NonNull
  public final LinearLayout panelShareGalleryExpandLandView;

  @NonNull
  public final LinearLayout panelShareGalleryExpandPortView;

  private ShareGalleryBinding(@NonNull View rootView,
      @NonNull ImageView galleryViewExpandArrowImgLand,
      @NonNull ImageView galleryViewExpandArrowImgPort,
      @NonNull LinearLayout panelShareGalleryExpandLandView,
      @NonNull LinearLayout panelShareGalleryExpandPortView) {
    this.rootView = rootView;
    this.galleryViewExpandArrowImgLand = galleryViewExpandArrowImgLand;
    this.galleryViewExpandArrowImgPort = galleryViewExpandArrowImgPort;
    this.panelShareGalleryExpandLandView = panelShareGalleryExpandLandView;
    this.panelShareGalleryExpandPortView = panelShareGalleryExpandPortView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the inflated views go into it and it becomes the binding's root.
    // A null parent throws with the message parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because bind needs
    // parent itself.
    inflater.inflate(R.layout.sdk_layout_share_gallery, parent);
    return bind(parent);
  }

  @NonNull
  public static ShareGalleryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // Lookups run land arrow, port arrow, land panel, port panel; the first absent one decides the
    // error message.
    missingId: {
      id = R.id.galleryViewExpandArrowImgLand;
      ImageView galleryViewExpandArrowImgLand = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewExpandArrowImgLand == null) {
        break missingId;
      }

      id = R.id.galleryViewExpandArrowImgPort;
      ImageView galleryViewExpandArrowImgPort = ViewBindings.findChildViewById(rootView, id);
      if (galleryViewExpandArrowImgPort == null) {
        break missingId;
      }

      id = R.id.panelShareGalleryExpandLandView;
      LinearLayout panelShareGalleryExpandLandView = ViewBindings.findChildViewById(rootView, id);
      if (panelShareGalleryExpandLandView == null) {
        break missingId;
      }

      id = R.id.panelShareGalleryExpandPortView;
      LinearLayout panelShareGalleryExpandPortView = ViewBindings.findChildViewById(rootView, id);
      if (panelShareGalleryExpandPortView == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View holding the four children can be bound.
      return new ShareGalleryBinding(rootView, galleryViewExpandArrowImgLand,
          galleryViewExpandArrowImgPort, panelShareGalleryExpandLandView,
          panelShareGalleryExpandPortView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
