/*
 * Wraps the views of the zm_open_source layout in one object: a title bar with back, close and
 * left controls, a title text, a right-hand view, a loading progress bar and a PooledWebviewParent
 * page container. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated root to bind. Both paths end in bind, which resolves every child id before
 * the private constructor stores the references. Once built, each public field is final and holds
 * a view that bind has already checked for null, so holders can read them without further checks.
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

public final class OpenSourceBinding implements ViewBinding {
  /**
   * Set only from the LinearLayout cast in bind; getRootLayout and getRoot both return this same
   * object under different static types.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once by the constructor, from a lookup in bind that has
   * already broken out on null.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final FrameLayout leftButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  @NonNull
  public final View rightView;

  @NonNull
  public final ProgressBar webLoadingProgress;

  @NonNull
  public final PooledWebviewParent webviewPage;

  private OpenSourceBinding(@NonNull LinearLayout rootView, @NonNull ImageButton backButton,
      @NonNull Button closeButton, @NonNull FrameLayout leftButton,
      @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMDynTextSizeTextView titleText,
      @NonNull View rightView, @NonNull ProgressBar webLoadingProgress,
      @NonNull PooledWebviewParent webviewPage) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.leftButton = leftButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.rightView = rightView;
    this.webLoadingProgress = webLoadingProgress;
    this.webviewPage = webviewPage;
  }

  /**
   * Same object as getRoot, but typed as LinearLayout so callers can use layout-specific methods
   * without casting.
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
  public static OpenSourceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and stays detached; the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so root is the inflated layout
    // rather than the parent. If attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.zm_open_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSourceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the return. Code after the block
    // therefore runs only when a view is missing, with id still holding that view's id.
    missingId: {
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.leftButton;
      FrameLayout leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.webLoadingProgress;
      ProgressBar webLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (webLoadingProgress == null) {
        break missingId;
      }

      id = R.id.webviewPage;
      PooledWebviewParent webviewPage = ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new OpenSourceBinding((LinearLayout) rootView, backButton, closeButton, leftButton,
          titleBar, titleText, rightView, webLoadingProgress, webviewPage);
    }
    // Example: if btnClose is absent, the btnBack lookup succeeds, id stays at R.id.btnClose, and
    // getResourceName yields a full name of the form pkg:id/btnClose for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
