/*
 * Binds the panelist viewer layout zm_qa_panelist_viewer, holding its title bar, segment tab
 * layout, view pager, no-item message panel, tip layer and buttons under a RelativeLayout root.
 * inflate builds the tree and delegates to bind, which looks up fourteen child views in a fixed
 * order. bind returns an immutable binding only when all fourteen are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing ID.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.uicommon.widget.view.ZMSegmentTabLayout;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;

public final class QaPanelistViewerBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind, and getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final AppCompatImageButton btnManualRefresh;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMTipLayer tipLayer;

  /**
   * Resolved from R.id.title; this is a RelativeLayout container, not the text view, which is
   * txtTitle.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ZMCommonTextView txtModeration;

  @NonNull
  public final ZMCommonTextView txtMsg;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ZMViewPager viewPager;

  @NonNull
  public final ZMSegmentTabLayout zmSegmentTabLayout;

  @NonNull
  public final Button zmSortMethod;

  /**
   * Private so that only bind, after its null checks, can construct a binding.
   */
  private QaPanelistViewerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull AppCompatImageButton btnManualRefresh, @NonNull ImageView btnMore,
      @NonNull LinearLayout llContent, @NonNull LinearLayout panelNoItemMsg,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMTipLayer tipLayer,
      @NonNull RelativeLayout title, @NonNull ZMCommonTextView txtModeration,
      @NonNull ZMCommonTextView txtMsg, @NonNull ZMDynTextSizeTextView txtTitle,
      @NonNull ZMViewPager viewPager, @NonNull ZMSegmentTabLayout zmSegmentTabLayout,
      @NonNull Button zmSortMethod) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnManualRefresh = btnManualRefresh;
    this.btnMore = btnMore;
    this.llContent = llContent;
    this.panelNoItemMsg = panelNoItemMsg;
    this.panelTitleBar = panelTitleBar;
    this.tipLayer = tipLayer;
    this.title = title;
    this.txtModeration = txtModeration;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
    this.zmSegmentTabLayout = zmSegmentTabLayout;
    this.zmSortMethod = zmSortMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaPanelistViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaPanelistViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView attaches when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_qa_panelist_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaPanelistViewerBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is assigned before each lookup, so on a break it still holds the failing
    // ID. Views are checked top to bottom, and only the first missing one reaches the error.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches descendants of rootView but not rootView itself, and returns
      // null if rootView is not a ViewGroup.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // btn_manual_refresh and, further down, zm_sort_method are snake-case resource IDs behind
      // camel-case fields; references to R.id must keep the resource spelling.
      id = R.id.btn_manual_refresh;
      // The generic lookup result is assigned as AppCompatImageButton, so a view of an unrelated
      // class under this ID causes a ClassCastException here rather than a null.
      AppCompatImageButton btnManualRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnManualRefresh == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tipLayer;
      ZMTipLayer tipLayer = ViewBindings.findChildViewById(rootView, id);
      if (tipLayer == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      ZMCommonTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ZMViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.zmSegmentTabLayout;
      ZMSegmentTabLayout zmSegmentTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (zmSegmentTabLayout == null) {
        break missingId;
      }

      id = R.id.zm_sort_method;
      Button zmSortMethod = ViewBindings.findChildViewById(rootView, id);
      if (zmSortMethod == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast requires the layout
      // root to be a RelativeLayout.
      return new QaPanelistViewerBinding((RelativeLayout) rootView, btnBack, btnManualRefresh,
          btnMore, llContent, panelNoItemMsg, panelTitleBar, tipLayer, title, txtModeration, txtMsg,
          txtTitle, viewPager, zmSegmentTabLayout, zmSortMethod);
    }
    // Converts the failed numeric ID into its package:id/name form so the exception points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
