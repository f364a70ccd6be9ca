/*
 * Binds a layout rooted in a FrameLayout that holds a title bar frame, a square image view, a
 * container frame, a SwipeRefreshLayout and a progress bar. inflate builds the root, attaches it
 * if asked, and then calls bind. bind resolves the five views by id in order, reports the first
 * absent one by its resource name, and casts the root only after all five are found.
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
import us.zoom.videomeetings.R;

public final class ZeCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.zapp_common_title_bar. Every field here has a name that differs from its id, so
   * errors report the id names used in bind, not these field names.
   */
  @NonNull
  public final FrameLayout titleBar;

  @NonNull
  public final ZMSquareImageView loadingCloseButton;

  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressBar storeProgress;

  private ZeCommonLayoutBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout titleBar,
      @NonNull ZMSquareImageView loadingCloseButton, @NonNull FrameLayout webviewContainer,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ProgressBar storeProgress) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.loadingCloseButton = loadingCloseButton;
    this.webviewContainer = webviewContainer;
    this.refreshLayout = refreshLayout;
    this.storeProgress = storeProgress;
  }

  @NonNull
  public FrameLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ZeCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is built without container layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZeCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching waits for the check below; passing
    // true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.zm_fragment_ze_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZeCommonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each lookup's declared type must match the layout's view, or the assignment throws
    // ClassCastException instead of taking the break.
    missingId: {
      id = R.id.zapp_common_title_bar;
      FrameLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ze_common_loading_close;
      ZMSquareImageView loadingCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (loadingCloseButton == null) {
        break missingId;
      }

      id = R.id.ze_common_webview_container;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.zm_ze_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zm_ze_store_progress;
      ProgressBar storeProgress = ViewBindings.findChildViewById(rootView, id);
      if (storeProgress == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new ZeCommonLayoutBinding((FrameLayout) rootView, titleBar, loadingCloseButton,
          webviewContainer, refreshLayout, storeProgress);
    }
    // For example, with zm_ze_refresh_layout absent, three lookups pass, id holds
    // R.id.zm_ze_refresh_layout, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
