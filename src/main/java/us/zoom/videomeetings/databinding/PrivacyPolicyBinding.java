/*
 * Binds the privacy policy screen: a LinearLayout root with a title bar layout, back and close
 * buttons, a left button frame, a title text, a right-side view, a loading progress bar and a
 * pooled web view container. Both inflate overloads lead into bind, which looks up all eight
 * children by id under the root. It builds the binding only when every one is found, and otherwise
 * throws naming the first id that failed. The private constructor assigns the fields once and they
 * never change.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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

public final class PrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final View viewRight;

  @NonNull
  public final ProgressBar webLoadingProgress;

  @NonNull
  public final PooledWebviewParent webviewPage;

  /**
   * Reachable only through bind, so each argument has already passed its null check.
   */
  private PrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnClose, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull View viewRight, @NonNull ProgressBar webLoadingProgress,
      @NonNull PooledWebviewParent webviewPage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.leftButton = leftButton;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
    this.webLoadingProgress = webLoadingProgress;
    this.webviewPage = webviewPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and the root is not attached here. addView below
    // is the single attach point and needs a non-null parent.
    View root = inflater.inflate(R.layout.zm_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before calling findChildViewById, which searches the root's
    // descendants but not the root itself. A null result breaks out with that id still set.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.webLoadingProgress;
      ProgressBar webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgress == null) {
        break missingId;
      }

      // webviewPage is checked last, so a layout missing both txtTitle and webviewPage reports
      // txtTitle.
      id = R.id.webviewPage;
      PooledWebviewParent webviewPage = ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      return new PrivacyPolicyBinding((LinearLayout) rootView, btnBack, btnClose, leftButton,
          panelTitleBar, txtTitle, viewRight, webLoadingProgress, webviewPage);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure is raised as a NullPointerException rather than a layout-specific exception type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
