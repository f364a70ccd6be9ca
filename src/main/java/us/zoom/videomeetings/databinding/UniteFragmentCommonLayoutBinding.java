/*
 * Inflates or wraps a frame-rooted fragment layout and resolves eight required descendants, plus
 * the root, into final fields. Both inflate overloads end in bind, the only caller of the private
 * constructor, so every instance has all fields non-null. A missing id ends bind with a
 * NullPointerException naming that id. rootFrame is the root view cast to FrameLayout, so
 * rootFrame, getRootLayout and getRoot all return the same object.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.uicommon.widget.view.ZMSquareImageView;
import us.zoom.unite.widget.ZmUniteWebErrorView;
import us.zoom.videomeetings.R;

public final class UniteFragmentCommonLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout centerProgressBarLayout;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final FrameLayout commonTitleBarFl;

  /**
   * Declared as ZmShotLayout, so the view under zm_unite_content_fl must be that class or a
   * subclass. findChildViewById's generic result is cast on assignment, and a mismatch throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ZmShotLayout contentFl;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ProgressBar lineProgressBar;

  @NonNull
  public final ZMSquareImageView loadingCloseIv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ZmUniteWebErrorView webError;

  /**
   * Arguments are positional and four are FrameLayout, so swapping two of them compiles but binds
   * the wrong views. Keep the order in step with the call in bind.
   */
  private UniteFragmentCommonLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout centerProgressBarLayout, @NonNull FrameLayout rootFrame,
      @NonNull FrameLayout commonTitleBarFl, @NonNull ZmShotLayout contentFl,
      @NonNull LinearLayout contentLl, @NonNull ProgressBar lineProgressBar,
      @NonNull ZMSquareImageView loadingCloseIv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ZmUniteWebErrorView webError) {
    this.rootView = rootView;
    this.centerProgressBarLayout = centerProgressBarLayout;
    this.rootFrame = rootFrame;
    this.commonTitleBarFl = commonTitleBarFl;
    this.contentFl = contentFl;
    this.contentLl = contentLl;
    this.lineProgressBar = lineProgressBar;
    this.loadingCloseIv = loadingCloseIv;
    this.refreshLayout = refreshLayout;
    this.webError = webError;
  }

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
  public static UniteFragmentCommonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the result is a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UniteFragmentCommonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root. Attaching
    // happens in the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_unite_fragment_common_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UniteFragmentCommonLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.zm_unite_center_progress_bar_layout;
      FrameLayout centerProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerProgressBarLayout == null) {
        break missingId;
      }

      // The cast comes after the first lookup, so a root that is not a FrameLayout is reported
      // only if zm_unite_center_progress_bar_layout exists. Otherwise the NullPointerException for
      // that id wins.
      FrameLayout rootFrame = (FrameLayout) rootView;

      id = R.id.zm_unite_common_title_bar_fl;
      FrameLayout commonTitleBarFl = ViewBindings.findChildViewById(rootView, id);
      if (commonTitleBarFl == null) {
        break missingId;
      }

      id = R.id.zm_unite_content_fl;
      ZmShotLayout contentFl = ViewBindings.findChildViewById(rootView, id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.zm_unite_content_ll;
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.zm_unite_line_progress_bar;
      ProgressBar lineProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (lineProgressBar == null) {
        break missingId;
      }

      id = R.id.zm_unite_loading_close_iv;
      ZMSquareImageView loadingCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (loadingCloseIv == null) {
        break missingId;
      }

      id = R.id.zm_unite_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.zm_unite_web_error;
      ZmUniteWebErrorView webError = ViewBindings.findChildViewById(rootView, id);
      if (webError == null) {
        break missingId;
      }

      return new UniteFragmentCommonLayoutBinding((FrameLayout) rootView,
          centerProgressBarLayout, rootFrame, commonTitleBarFl, contentFl, contentLl,
          lineProgressBar, loadingCloseIv, refreshLayout, webError);
    }
    // Reached only by break, when id still holds the id that just failed. For example, if
    // zm_unite_refresh_layout and zm_unite_web_error are both absent, the message names only
    // zm_unite_refresh_layout, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
