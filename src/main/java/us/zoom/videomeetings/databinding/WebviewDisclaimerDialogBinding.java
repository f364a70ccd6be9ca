/*
 * Holds typed references to the views of the zm_aic_webview_disclamer_dialog_v2 layout: a
 * ConstraintLayout root, two AppCompatTextViews, an html TextView and a FrameLayout page holder.
 * The inflate overloads create the tree and delegate to bind. bind casts the root first, then
 * looks up the four children in order and throws a NullPointerException naming the first missing
 * one. The root object fills both rootView and contentLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A view binding for us.zoom.videomeetings.R.layout.zm_aic_webview_disclamer_dialog_v2
 */
public final class WebviewDisclaimerDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contentLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id. It always refers to the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatTextView describeText;

  @NonNull
  public final AppCompatTextView extDescText;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final FrameLayout webviewPage;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebviewDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebviewDisclaimerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only supplies layout params. It is added only on request, before
    // bind.
    View root = inflater.inflate(R.layout.zm_aic_webview_disclamer_dialog_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebviewDisclaimerDialogBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the content layout.
    ConstraintLayout contentLayout = (ConstraintLayout) rootView;

    // Because the cast above runs first, a root that is not a ConstraintLayout fails with
    // ClassCastException before any missing child is reported. id then tracks the current lookup
    // for the error message.
    int id;
    missingId: {
      id = R.id.describeText;
      AppCompatTextView describeText = ViewBindings.findChildViewById(rootView, id);
      if (describeText == null) {
        break missingId;
      }

      id = R.id.ext_desc_text;
      AppCompatTextView extDescText = ViewBindings.findChildViewById(rootView, id);
      if (extDescText == null) {
        break missingId;
      }

      id = R.id.htmlText;
      TextView htmlText = ViewBindings.findChildViewById(rootView, id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.livestream_webviewPage;
      FrameLayout webviewPage = ViewBindings.findChildViewById(rootView, id);
      if (webviewPage == null) {
        break missingId;
      }

      // Both constructor arguments are the one root object, so a change made through contentLayout
      // is a change to the root.
      return new WebviewDisclaimerDialogBinding(contentLayout, contentLayout,
          describeText, extDescText, htmlText, webviewPage);
    }
    // Example: if describeText and ext_desc_text are found but htmlText is not, id is
    // R.id.htmlText. The message names that resource, and livestream_webviewPage is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private WebviewDisclaimerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatTextView describeText,
      @NonNull AppCompatTextView extDescText, @NonNull TextView htmlText,
      @NonNull FrameLayout webviewPage) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.describeText = describeText;
    this.extDescText = extDescText;
    this.htmlText = htmlText;
    this.webviewPage = webviewPage;
  }
}
