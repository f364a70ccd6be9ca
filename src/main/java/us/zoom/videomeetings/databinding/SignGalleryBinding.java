/*
 * Binds the sign gallery fragment layout, whose FrameLayout root holds three required rendering
 * views: a backsplash view, a thumbnail render panel and a scrolling render RecyclerView. Inflate
 * reads the layout resource, optionally attaches it, and delegates to bind. Bind finds each view
 * by id in that order and stores them as final fields. If one is missing, bind throws a
 * NullPointerException carrying that view's resource name instead of returning a binding.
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

import com.belrozo.videobox.confapp.meeting.scene.ZmRenderScrollRecyclerView;
import com.belrozo.videobox.conference.ui.view.render.ZmThumbnailRenderViewPanel;

import us.zoom.common.render.views.ZmBacksplashView;
import us.zoom.videomeetings.R;

public final class SignGalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ZmBacksplashView backsplash;

  @NonNull
  public final ZmThumbnailRenderViewPanel panelThumbnail;

  @NonNull
  public final ZmRenderScrollRecyclerView recyclerView;

  private SignGalleryBinding(@NonNull FrameLayout rootView, @NonNull ZmBacksplashView backsplash,
      @NonNull ZmThumbnailRenderViewPanel panelThumbnail,
      @NonNull ZmRenderScrollRecyclerView recyclerView) {
    this.rootView = rootView;
    this.backsplash = backsplash;
    this.panelThumbnail = panelThumbnail;
    this.recyclerView = recyclerView;
  }

  /**
   * Same instance as getRoot, typed as FrameLayout.
   */
  @NonNull
  public FrameLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SignGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; when attachToParent is true, the following
    // addView attaches the view and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sign_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignGalleryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, and id names the first view that was not found,
    // in the order backsplash, panelThumbnail, recyclerView.
    missingId: {
      id = R.id.backsplash;
      ZmBacksplashView backsplash = ViewBindings.findChildViewById(rootView, id);
      if (backsplash == null) {
        break missingId;
      }

      id = R.id.panelThumbnail;
      ZmThumbnailRenderViewPanel panelThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (panelThumbnail == null) {
        break missingId;
      }

      // Example: if backsplash and panelThumbnail are found but recyclerView is not, id is
      // R.id.recyclerView when the block exits, and that is the id reported.
      id = R.id.recyclerView;
      ZmRenderScrollRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root in the layout file.
      return new SignGalleryBinding((FrameLayout) rootView, backsplash, panelThumbnail,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
