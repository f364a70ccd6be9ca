/*
 * Binds the whiteboard web view screen: a LinearLayout root holding a title bar with a back
 * button, title text and an image button, plus a web view container, progress bar, error tip view
 * and pair room panel. Both inflate methods build the screen and hand the root to bind, which
 * resolves all nine children by id in a fixed order. The first child not found ends bind with a
 * NullPointerException naming its resource, and no partial binding is ever returned. Every field
 * is final and set once, so the binding stays fixed to the tree it was made from.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.webwb.view.WebWbErrorTipView;
import com.belrozo.videobox.zr.view.ZmPairRoomPanel;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class WhiteboardWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final WebWbErrorTipView errorTipView;

  /**
   * Bound as a required child even if the screen hides it, so the layout must always include it.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZmPairRoomPanel pairRoomPanel;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final AppCompatImageView aicPlusButton;

  /**
   * The container the screen's web view content is placed in; the binding only exposes it and adds
   * nothing to it.
   */
  @NonNull
  public final FrameLayout webviewContainer;

  @NonNull
  public final ZMDynTextSizeTextView titleText;

  /**
   * Bound from the id wb_title_rll, a separate child found by its own lookup and not the root.
   */
  @NonNull
  public final LinearLayout titleRow;

  private WhiteboardWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull WebWbErrorTipView errorTipView, @NonNull ProgressBar progressBar,
      @NonNull ZmPairRoomPanel pairRoomPanel, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull AppCompatImageView aicPlusButton, @NonNull FrameLayout webviewContainer,
      @NonNull ZMDynTextSizeTextView titleText, @NonNull LinearLayout titleRow) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.errorTipView = errorTipView;
    this.progressBar = progressBar;
    this.pairRoomPanel = pairRoomPanel;
    this.titleBar = titleBar;
    this.aicPlusButton = aicPlusButton;
    this.webviewContainer = webviewContainer;
    this.titleText = titleText;
    this.titleRow = titleRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhiteboardWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteboardWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params; attachToParent controls the add that follows, and a
    // null parent with attach set to true reaches addView on null.
    View root = inflater.inflate(R.layout.zm_whiteboard_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteboardWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // Lookups run back button, error tip, progress bar, pair room panel, title bar, image
      // button, web view container, title text, title row; with several views missing, only the
      // first in that order is reported.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.mErrorTipView;
      WebWbErrorTipView errorTipView = ViewBindings.findChildViewById(rootView, id);
      if (errorTipView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.panelPairRoom;
      ZmPairRoomPanel pairRoomPanel = ViewBindings.findChildViewById(rootView, id);
      if (pairRoomPanel == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.ptwb_btn_aic_plus;
      AppCompatImageView aicPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (aicPlusButton == null) {
        break missingId;
      }

      // The id here is real_container_webview, so a layout that renames it fails bind at this
      // step.
      id = R.id.real_container_webview;
      FrameLayout webviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.wb_title_rll;
      LinearLayout titleRow = ViewBindings.findChildViewById(rootView, id);
      if (titleRow == null) {
        break missingId;
      }

      // All nine children resolved, so the only failure left is a root that is not a LinearLayout,
      // which throws ClassCastException.
      return new WhiteboardWebviewBinding((LinearLayout) rootView, btnBack, errorTipView,
          progressBar, pairRoomPanel, titleBar, aicPlusButton, webviewContainer, titleText,
          titleRow);
    }
    // Reached only by a break, so id still holds the resource id of the child whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
