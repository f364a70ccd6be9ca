/*
 * Binds the zm_offline_webview layout: a FrameLayout root with a ProgressBar and a ZmSafeWebView
 * beneath it. The inflate overloads build the tree and hand its root to bind. bind requires both
 * ids, throws naming the first absent one, and otherwise builds the binding through the private
 * constructor.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.videomeetings.R;

public final class OfflineWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar marketNoticeWebProgress;

  /**
   * The field name differs from its layout id, market_notice_webview_page, so a search of the
   * layout for the field name will not find it.
   */
  @NonNull
  public final ZmSafeWebView marketNoticeWebview;

  private OfflineWebviewBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar marketNoticeWebProgress, @NonNull ZmSafeWebView marketNoticeWebview) {
    this.rootView = rootView;
    this.marketNoticeWebProgress = marketNoticeWebProgress;
    this.marketNoticeWebview = marketNoticeWebview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to build the root's layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_offline_webview, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineWebviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id.
    int id;
    // The progress bar is checked first, so if both views are missing the message names
    // market_notice_web_progress.
    missingId: {
      id = R.id.market_notice_web_progress;
      ProgressBar marketNoticeWebProgress = ViewBindings.findChildViewById(rootView, id);
      if (marketNoticeWebProgress == null) {
        break missingId;
      }

      id = R.id.market_notice_webview_page;
      ZmSafeWebView marketNoticeWebview = ViewBindings.findChildViewById(rootView, id);
      if (marketNoticeWebview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a FrameLayout.
      return new OfflineWebviewBinding((FrameLayout) rootView, marketNoticeWebProgress,
          marketNoticeWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
