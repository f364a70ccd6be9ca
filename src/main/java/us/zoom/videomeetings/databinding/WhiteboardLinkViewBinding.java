/*
 * Binds the whiteboard link layout: a LinearLayout root with a title panel (icon and title text),
 * a whiteboard image and an error image, a loading panel with a progress bar, and a message text.
 * Both inflate overloads end in bind, which looks up the eight children in order and throws with
 * the first absent ID. The root is kept as a private field for getRoot and as the public
 * rootPanel, and both hold the same LinearLayout. Unlike the child lookups, the root cast for
 * rootPanel happens only after every child is found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

/**
 * A view binding class for the view whiteboard_link_view.xml.
 */
public final class WhiteboardLinkViewBinding implements ViewBinding {
  /** The root view of the whiteboard_link_view.xml. */
  @NonNull
  private final LinearLayout rootLayout;

  /** {@link ImageView} with ID 'imgTitleIcon'. */
  @NonNull
  public final ImageView imgTitleIcon;

  /** {@link ImageView} with ID 'img_whiteboard'. */
  @NonNull
  public final ImageView imgWhiteboard;

  /** {@link ImageView} with ID 'img_whiteboard_error'. */
  @NonNull
  public final ImageView imgWhiteboardError;

  /** {@link LinearLayout} with ID 'panelLoadingView'. */
  @NonNull
  public final LinearLayout panelLoadingView;

  /** {@link ProgressBar} with ID 'progressBar'. */
  @NonNull
  public final ProgressBar progressBar;

  /** {@link LinearLayout} with ID 'titlePanel'. */
  @NonNull
  public final LinearLayout titlePanel;

  /** {@link TextView} with ID 'txtMsg'. */
  @NonNull
  public final TextView txtMsg;

  /** {@link TextView} with ID 'txt_whiteboard_title'. */
  @NonNull
  public final TextView txtWhiteboardTitle;

  /** The root view, again as a {@link LinearLayout}. */
  @NonNull
  public final LinearLayout rootPanel;

  /**
   * Private and called only from bind; rootPanel comes last here, so the argument order differs
   * from the order in which the fields are listed but matches the call in bind.
   */
  private WhiteboardLinkViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView imgTitleIcon, @NonNull ImageView imgWhiteboard,
      @NonNull ImageView imgWhiteboardError, @NonNull LinearLayout panelLoadingView,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout titlePanel, @NonNull TextView txtMsg,
      @NonNull TextView txtWhiteboardTitle, @NonNull LinearLayout rootPanel) {
    this.rootLayout = rootLayout;
    this.imgTitleIcon = imgTitleIcon;
    this.imgWhiteboard = imgWhiteboard;
    this.imgWhiteboardError = imgWhiteboardError;
    this.panelLoadingView = panelLoadingView;
    this.progressBar = progressBar;
    this.titlePanel = titlePanel;
    this.txtMsg = txtMsg;
    this.txtWhiteboardTitle = txtWhiteboardTitle;
    this.rootPanel = rootPanel;
  }

  /**
   * Returns the same object as rootPanel, so changes through either reference affect one view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static WhiteboardLinkViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhiteboardLinkViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is this layout's LinearLayout root rather than
    // the parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.whiteboard_link_view, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhiteboardLinkViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step sets id before searching, so a break leaves id on the failed lookup and skips the
    // rest.
    missingId: {
      id = R.id.imgTitleIcon;
      // The generic result is cast to ImageView at this assignment, so a view of another class
      // under this ID throws ClassCastException instead of breaking out.
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.img_whiteboard;
      ImageView imgWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteboard == null) {
        break missingId;
      }

      id = R.id.img_whiteboard_error;
      ImageView imgWhiteboardError = ViewBindings.findChildViewById(rootView, id);
      if (imgWhiteboardError == null) {
        break missingId;
      }

      id = R.id.panelLoadingView;
      LinearLayout panelLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (panelLoadingView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titlePanel;
      LinearLayout titlePanel = ViewBindings.findChildViewById(rootView, id);
      if (titlePanel == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txt_whiteboard_title;
      TextView txtWhiteboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtWhiteboardTitle == null) {
        break missingId;
      }

      // Placed after all eight lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child has resolved; a missing child is reported first.
      LinearLayout rootPanel = (LinearLayout) rootView;

      return new WhiteboardLinkViewBinding((LinearLayout) rootView, imgTitleIcon, imgWhiteboard,
          imgWhiteboardError, panelLoadingView, progressBar, titlePanel, txtMsg,
          txtWhiteboardTitle, rootPanel);
    }
    // Example: if the three images and panelLoadingView resolve but progressBar does not, id
    // equals R.id.progressBar and the message carries its package:id/progressBar name; titlePanel
    // and the two text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
