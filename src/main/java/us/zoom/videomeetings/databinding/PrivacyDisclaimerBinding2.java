/*
 * Builds the view tree for the privacy disclaimer layout and holds its six required views. These
 * are agree and cancel buttons, a title bar layout, a title text, a loading progress bar and a
 * PooledWebviewParent. The root must be a LinearLayout. inflate passes the root to bind, which
 * checks the views by ID from btnAgree to webviewPage and throws on the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.hybrid.safeweb.core.PooledWebviewParent;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Fields are public and final, and all are non-null in any instance returned from bind.
 */
public final class PrivacyDisclaimerBinding2 implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ProgressBar webLoadingProgress;

  /**
   * The web content parent is held like any other child view; this binding only looks it up and
   * does not load anything into it.
   */
  @NonNull
  public final PooledWebviewParent webviewPage;

  /**
   * Private; bind is the only caller, and it passes views in the same order it looked them up.
   */
  private PrivacyDisclaimerBinding2(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
      @NonNull Button btnCancel, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ProgressBar webLoadingProgress,
      @NonNull PooledWebviewParent webviewPage) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.btnCancel = btnCancel;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.webLoadingProgress = webLoadingProgress;
    this.webviewPage = webviewPage;
  }

  /**
   * Gives the root as a LinearLayout; it is the same object that getRoot returns.
   */
  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDisclaimerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDisclaimerBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which bind needs. The parent,
    // when given, only provides layout params.
    View root = inflater.inflate(R.layout.zm_privacy_disclaimer, parent, false);
    if (attachToParent) {
      // With attachToParent set to true, a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDisclaimerBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAgree;
      Button btnAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      // findChildViewById searches each child's whole subtree, so these views may sit at any depth
      // below the root, though never be the root itself.
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      // The title must be a ZMDynTextSizeTextView. A view of another class under this ID throws
      // ClassCastException at this assignment.
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.webLoadingProgress;
      ProgressBar webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgress == null) {
        break missingId;
      }

      id = R.id.webviewPage;
      // Looked up last, so it is reported only when the five views before it are all present.
      PooledWebviewParent webviewPage = ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed; a non-LinearLayout root throws
      // ClassCastException here.
      return new PrivacyDisclaimerBinding2((LinearLayout) rootView, btnAgree, btnCancel,
          panelTitleBar, txtTitle, webLoadingProgress, webviewPage);
    }
    // A missing web view parent, for example, gives a message ending in ":id/webviewPage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
