/*
 * Binds the app container screen layout: a FrameLayout root holding a view container, a guest-mode
 * tip, a swipe-refresh layout, a title bar, a close image and two progress bars. inflate expands
 * the layout and passes the root to bind. bind resolves seven children by id and reuses the root
 * itself as rootFrame. It builds the binding only if every lookup succeeds, and otherwise throws
 * naming the first missing view.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.uicommon.widget.view.ZMTextView;
import us.zoom.videomeetings.R;
import us.zoom.zapp.view.ZappViewContainer;

public final class ZappCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by R.id.container_webview. Several fields here differ from their ids, for example
   * loadingClose comes from zm_zapp_loading_close.
   */
  @NonNull
  public final ZappViewContainer container;

  @NonNull
  public final ZMTextView guestModeTip;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * The root itself rather than a child, so rootFrame and getRoot() refer to the same object.
   */
  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout zappCommonTitleBar;

  @NonNull
  public final ZMSquareImageView loadingClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar storeProgress;

  private ZappCommonLayoutBinding(@NonNull FrameLayout rootView, @NonNull ZappViewContainer container,
      @NonNull ZMTextView guestModeTip, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull FrameLayout rootFrame, @NonNull FrameLayout zappCommonTitleBar,
      @NonNull ZMSquareImageView loadingClose, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar storeProgress) {
    this.rootView = rootView;
    this.container = container;
    this.guestModeTip = guestModeTip;
    this.refreshLayout = refreshLayout;
    this.rootFrame = rootFrame;
    this.zappCommonTitleBar = zappCommonTitleBar;
    this.loadingClose = loadingClose;
    this.progressBar = progressBar;
    this.storeProgress = storeProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZappCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZappCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the branch below attaches only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_fragment_zapp_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZappCommonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Checks run container, guest tip and refresh layout, then title bar, close image, progress
    // bar and store progress. Only the first missing one in this order is named.
    missingId: {
      id = R.id.container_webview;
      ZappViewContainer container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guest_mode_tip;
      ZMTextView guestModeTip = ViewBindings.findChildViewById(rootView, id);
      if (guestModeTip == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // No lookup here, so id is unchanged. A root that is not a FrameLayout throws
      // ClassCastException at this point, even if later views are also missing.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.zapp_common_title_bar;
      FrameLayout zappCommonTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (zappCommonTitleBar == null) {
        break missingId;
      }

      id = R.id.zm_zapp_loading_close;
      ZMSquareImageView loadingClose = ViewBindings.findChildViewById(rootView, id);
      if (loadingClose == null) {
        break missingId;
      }

      id = R.id.zm_zapp_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.zm_zapp_store_progress;
      ProgressBar storeProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeProgress == null) {
        break missingId;
      }

      // The root was already cast for rootFrame above, so this cast cannot fail here.
      return new ZappCommonLayoutBinding((FrameLayout) rootView, container, guestModeTip,
          refreshLayout, rootFrame, zappCommonTitleBar, loadingClose, progressBar, storeProgress);
    }
    // getResourceName builds the message and throws Resources.NotFoundException for an id unknown
    // to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
