/*
 * Binds a sign-up web page screen: a LinearLayout root with a title bar (back button, title text,
 * right-side button), a loading ProgressBar and a WebView. inflate builds the tree and calls bind,
 * which looks up the six children in order and constructs the binding only when every one is
 * found. The first missing child ends bind with a NullPointerException naming its id. The binding
 * only holds views; loading pages and showing progress are left to callers via the public fields.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SignUpWebpageFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public fields are final and non-null; the binding never refreshes them, so a new view tree
   * needs a new inflate or bind.
   */
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final WebView webView;

  private SignUpWebpageFragmentBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton backButton, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull TextView titleText, @NonNull Button rightButton,
      @NonNull ProgressBar loadingProgress, @NonNull WebView webView) {
    this.rootLayout = rootLayout;
    this.backButton = backButton;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.rightButton = rightButton;
    this.loadingProgress = loadingProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SignUpWebpageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignUpWebpageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.zm_sign_up_webpage_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignUpWebpageFragmentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Order matters for the error: with btnBack present and panelTitleBar missing, id holds
      // panelTitleBar at the break, and txtTitle through webviewPage are never looked up.
      id = R.id.btnBack;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewRight;
      Button rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.webLoadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.webviewPage;
      // The result is typed as WebView, so a view of another type under webviewPage fails here
      // with ClassCastException rather than with the NullPointerException below.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SignUpWebpageFragmentBinding((LinearLayout) rootView, backButton, titleBar,
          titleText, rightButton, loadingProgress, webView);
    }
    // Reached only through a break, so id always names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
