/*
 * Binds a web-sharing screen: a header with URL entry, navigation, bookmark, refresh, stop and
 * clear controls, a progress bar, and a web view inside a screenshot layout. Unlike the other
 * bindings here, it has only one inflate form. That form inflates straight into a required parent
 * and binds the parent itself, so the root is typed as plain View with no getRootView. bind looks
 * up twelve children in a fixed order and builds the binding only when all are found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.safeweb.core.ZmSafeWebView;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.videomeetings.R;

public final class ShareWebViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final EditText editurl;

  @NonNull
  public final ImageView forward;

  @NonNull
  public final View shareWebToolbar;

  @NonNull
  public final AppCompatImageView urlDelete;

  @NonNull
  public final ImageView urlLoadingStop;

  @NonNull
  public final ImageView urlRefresh;

  @NonNull
  public final ProgressBar webLoadingProgress;

  @NonNull
  public final LinearLayout webheader;

  @NonNull
  public final ZmSafeWebView webview;

  @NonNull
  public final ZmShotLayout webviewContainer;

  private ShareWebViewBinding(@NonNull View rootView, @NonNull ImageView back,
      @NonNull ImageView bookmark, @NonNull EditText editurl, @NonNull ImageView forward,
      @NonNull View shareWebToolbar, @NonNull AppCompatImageView urlDelete,
      @NonNull ImageView urlLoadingStop, @NonNull ImageView urlRefresh,
      @NonNull ProgressBar webLoadingProgress, @NonNull LinearLayout webheader,
      @NonNull ZmSafeWebView webview, @NonNull ZmShotLayout webviewContainer) {
    this.rootView = rootView;
    this.back = back;
    this.bookmark = bookmark;
    this.editurl = editurl;
    this.forward = forward;
    this.shareWebToolbar = shareWebToolbar;
    this.urlDelete = urlDelete;
    this.urlLoadingStop = urlLoadingStop;
    this.urlRefresh = urlRefresh;
    this.webLoadingProgress = webLoadingProgress;
    this.webheader = webheader;
    this.webview = webview;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the layout is inflated directly into it. The explicit check gives a
   * named NullPointerException before the inflater runs.
   */
  @NonNull
  public static ShareWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.webview_share_out_ui_layout, parent);
    // parent, not the inflated layout, becomes the binding's root, so every child lookup below
    // searches under parent. getRoot then returns parent.
    return bind(parent);
  }

  @NonNull
  public static ShareWebViewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup exits with id set to the view just tried. If webview is missing,
    // webviewContainer is never checked and the message names webview.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = ViewBindings.findChildViewById(rootView, id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.editurl;
      EditText editurl = ViewBindings.findChildViewById(rootView, id);
      if (editurl == null) {
        break missingId;
      }

      id = R.id.forward;
      ImageView forward = ViewBindings.findChildViewById(rootView, id);
      if (forward == null) {
        break missingId;
      }

      id = R.id.shareWebToolbar;
      View shareWebToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shareWebToolbar == null) {
        break missingId;
      }

      id = R.id.urlDelete;
      AppCompatImageView urlDelete = ViewBindings.findChildViewById(rootView, id);
      if (urlDelete == null) {
        break missingId;
      }

      id = R.id.urlLoadingStop;
      ImageView urlLoadingStop = ViewBindings.findChildViewById(rootView, id);
      if (urlLoadingStop == null) {
        break missingId;
      }

      id = R.id.urlRefresh;
      ImageView urlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (urlRefresh == null) {
        break missingId;
      }

      id = R.id.webLoadingProgress;
      ProgressBar webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgress == null) {
        break missingId;
      }

      id = R.id.webheader;
      LinearLayout webheader = ViewBindings.findChildViewById(rootView, id);
      if (webheader == null) {
        break missingId;
      }

      id = R.id.webview;
      ZmSafeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.webviewContainer;
      ZmShotLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type works as the root.
      return new ShareWebViewBinding(rootView, back, bookmark, editurl, forward, shareWebToolbar,
          urlDelete, urlLoadingStop, urlRefresh, webLoadingProgress, webheader, webview,
          webviewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
