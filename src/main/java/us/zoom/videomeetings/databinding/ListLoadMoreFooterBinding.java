/*
 * Binds the load-more footer layout, a LinearLayout root holding a spacer view, a panel, a
 * progress bar and a message text, into typed fields. inflate creates the layout and passes its
 * root to bind, which finds each of the four children by id in order and throws with the first
 * missing id's name.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

public final class ListLoadMoreFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View marginView;

  /**
   * Filled from the id panelLoadMoreView, not from an id that matches the field's name.
   */
  @NonNull
  public final LinearLayout panelLoadMore;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ZMCommonTextView txtMsg;

  private ListLoadMoreFooterBinding(@NonNull LinearLayout rootView, @NonNull View marginView,
      @NonNull LinearLayout panelLoadMore, @NonNull ProgressBar progressBar,
      @NonNull ZMCommonTextView txtMsg) {
    this.rootView = rootView;
    this.marginView = marginView;
    this.panelLoadMore = panelLoadMore;
    this.progressBar = progressBar;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLoadMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching is done below, so the result is always
    // the footer root itself.
    View root = inflater.inflate(R.layout.zm_list_load_more_footer, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLoadMoreFooterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each break carries the failing id to the throw after the block.
    missingId: {
      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.panelLoadMoreView;
      LinearLayout panelLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (panelLoadMore == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      ZMCommonTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has already succeeded.
      return new ListLoadMoreFooterBinding((LinearLayout) rootView, marginView, panelLoadMore,
          progressBar, txtMsg);
    }
    // If progressBar is absent, marginView and the panel are found first, then id holds
    // R.id.progressBar and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
