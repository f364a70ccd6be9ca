/*
 * Wraps one inflated history screen: a root LinearLayout, a done button, a RecyclerView and a
 * title bar with its title text. Instances come only from bind, either directly on an existing
 * view or through inflate, which builds the layout and then binds it. Bind looks up each child
 * under the root in a fixed order. It stops at the first one that is missing and throws, so a
 * returned object always holds four non-null views.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

/**
 * Each reference is resolved once, so callers reach these views without searching the tree again.
 */
public final class ZmPbxHistoryCoverSummaryShareHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView listHistory;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so bind is the only caller, and bind passes only views it has already checked for
   * null.
   */
  private ZmPbxHistoryCoverSummaryShareHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDone, @NonNull RecyclerView listHistory,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.listHistory = listHistory;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZmPbxHistoryCoverSummaryShareHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the caller sets them
    // or lets the view it is added to supply defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZmPbxHistoryCoverSummaryShareHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When a parent is given, the inflater can still use it to create
    // matching layout params, and attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.zm_fragment_pbx_history_cover_summary_share_history, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZmPbxHistoryCoverSummaryShareHistoryBinding bind(@NonNull View rootView) {
    // The first child view that is not found ends the lookup and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.listHistory;
      RecyclerView listHistory = ViewBindings.findChildViewById(rootView, id);
      if (listHistory == null) {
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

      // The root must itself be a LinearLayout; any other type throws a ClassCastException here
      // rather than the missing-view error below.
      return new ZmPbxHistoryCoverSummaryShareHistoryBinding((LinearLayout) rootView, btnDone,
          listHistory, panelTitleBar, txtTitle);
    }
    // id still holds the last id tried. For example, if btnDone is found but listHistory is not,
    // the message names listHistory.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
