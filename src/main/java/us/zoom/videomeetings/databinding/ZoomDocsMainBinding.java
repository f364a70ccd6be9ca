/*
 * Binds the views of the zm_fragment_zoomdocs_main layout, rooted at a FrameLayout, to typed final
 * fields: title-bar buttons and titles, a ZmShotLayout container, a ProgressBar and a
 * ZmDocsWebErrorView. inflate inflates the layout and passes its root to bind, and bind can also
 * be called on a view inflated elsewhere. bind looks up nine ids in a fixed order and builds the
 * object only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. Here the field names differ from the ids, so the lookups in bind are the only place
 * that maps one to the other.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.docs.ui.view.ZmDocsWebErrorView;
import us.zoom.libtools.screenshot.ZmShotLayout;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ZoomDocsMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled from the view with id zm_docs_btn_aic_plus; each field below likewise gets its view
   * from its own lookup in bind and is never null once built.
   */
  @NonNull
  public final AppCompatImageView btnAicPlus;

  @NonNull
  public final AppCompatButton btnDocsClose;

  /**
   * btnCloseArrow comes from zm_docs_btn_close_arrow and btnDocsClose from zm_docs_btn_close; they
   * are separate views, so renaming either id means changing its lookup in bind.
   */
  @NonNull
  public final AppCompatImageButton btnCloseArrow;

  /**
   * Read from the id zm_docs_btn_title.
   */
  @NonNull
  public final ZMDynTextSizeTextView txtDocsTitle;

  @NonNull
  public final ZMDynTextSizeTextView txtErrorTitle;

  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;

  @NonNull
  public final ZmShotLayout containerWebview;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ZmDocsWebErrorView webError;

  /**
   * Private; bind passes only values already checked for null. txtDocsTitle and txtErrorTitle
   * share a type, so swapping them at the call would compile yet bind the wrong views.
   */
  private ZoomDocsMainBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnAicPlus, @NonNull AppCompatButton btnDocsClose,
      @NonNull AppCompatImageButton btnCloseArrow, @NonNull ZMDynTextSizeTextView txtDocsTitle,
      @NonNull ZMDynTextSizeTextView txtErrorTitle, @NonNull ZMIOSStyleTitlebarLayout titleBar,
      @NonNull ZmShotLayout containerWebview, @NonNull ProgressBar progress,
      @NonNull ZmDocsWebErrorView webError) {
    this.rootView = rootView;
    this.btnAicPlus = btnAicPlus;
    this.btnDocsClose = btnDocsClose;
    this.btnCloseArrow = btnCloseArrow;
    this.txtDocsTitle = txtDocsTitle;
    this.txtErrorTitle = txtErrorTitle;
    this.titleBar = titleBar;
    this.containerWebview = containerWebview;
    this.progress = progress;
    this.webError = webError;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomDocsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomDocsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root comes back for bind, while a given parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.zm_fragment_zoomdocs_main, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomDocsMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported after the block.
    int id;
    // Lookups run in this order and stop at the first null. For example, if zm_docs_title_bar is
    // absent, the five earlier views are found, id holds the title bar's id, and the three later
    // lookups never run.
    missingId: {
      id = R.id.zm_docs_btn_aic_plus;
      AppCompatImageView btnAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnAicPlus == null) {
        break missingId;
      }

      id = R.id.zm_docs_btn_close;
      AppCompatButton btnDocsClose = ViewBindings.findChildViewById(rootView, id);
      if (btnDocsClose == null) {
        break missingId;
      }

      id = R.id.zm_docs_btn_close_arrow;
      AppCompatImageButton btnCloseArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseArrow == null) {
        break missingId;
      }

      id = R.id.zm_docs_btn_title;
      ZMDynTextSizeTextView txtDocsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDocsTitle == null) {
        break missingId;
      }

      id = R.id.zm_docs_error_title;
      ZMDynTextSizeTextView txtErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtErrorTitle == null) {
        break missingId;
      }

      id = R.id.zm_docs_title_bar;
      ZMIOSStyleTitlebarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.zoomdocs_container_webview;
      ZmShotLayout containerWebview = ViewBindings.findChildViewById(rootView, id);
      if (containerWebview == null) {
        break missingId;
      }

      id = R.id.zoomdocs_progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.zoomdocs_web_error;
      ZmDocsWebErrorView webError = ViewBindings.findChildViewById(rootView, id);
      if (webError == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new ZoomDocsMainBinding((FrameLayout) rootView, btnAicPlus, btnDocsClose, btnCloseArrow,
          txtDocsTitle, txtErrorTitle, titleBar, containerWebview, progress, webError);
    }
    // Resolves the failing id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
