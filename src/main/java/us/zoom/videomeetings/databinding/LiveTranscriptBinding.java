/*
 * Binds the live transcript screen's layout to typed fields. Either inflate method builds the view
 * tree and hands it to bind, or a caller passes bind a tree it already has. bind looks up each
 * required child by id and builds the binding, or throws naming the first id it could not find.
 * The root is cast to LinearLayout, so the layout must have one at its top. Once built, the fields
 * never change and getRoot returns the same root each time.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Holds the root and seven child views. None of them can be null, because bind builds no instance
 * if any lookup fails.
 */
public final class LiveTranscriptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView showEmptyTipView;

  @NonNull
  public final ZMRecyclerView showTranscript;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ZMCommonTextView txtTitle;

  @NonNull
  public final View viewRight;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LiveTranscriptBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMCommonTextView showEmptyTipView, @NonNull ZMRecyclerView showTranscript,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ZMCommonTextView txtTitle,
      @NonNull View viewRight) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelTitleBar = panelTitleBar;
    this.showEmptyTipView = showEmptyTipView;
    this.showTranscript = showTranscript;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.txtTitle = txtTitle;
    this.viewRight = viewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the new root gets no layout
   * params from a parent.
   */
  @NonNull
  public static LiveTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveTranscriptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params. The view is added
    // by hand below, which keeps root as the inflated view rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.zm_live_transcript, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTranscriptBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Lookups run in a fixed order, so if several views are missing the exception names the first
    // in this order. For example, a tree lacking both btnBack and txtTitle reports btnBack.
    missingId: {
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.showEmptyTipView;
      ZMCommonTextView showEmptyTipView = ViewBindings.findChildViewById(rootView, id);
      if (showEmptyTipView == null) {
        break missingId;
      }

      id = R.id.show_transcript;
      ZMRecyclerView showTranscript = ViewBindings.findChildViewById(rootView, id);
      if (showTranscript == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMCommonTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewRight;
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even after every
      // child was found.
      return new LiveTranscriptBinding((LinearLayout) rootView, btnBack, panelTitleBar,
          showEmptyTipView, showTranscript, swipeRefreshLayout, txtTitle, viewRight);
    }
    // Reached only through a break. getResourceName turns the id left in id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
