/*
 * Binds a layout whose root is a RelativeLayout holding seventeen required descendants, including
 * buttons, text views, a title bar, a tip layer, a view pager and a segment tab layout. inflate
 * builds the tree from its layout resource and passes it straight to bind. bind looks up each
 * descendant by id in a fixed order and stores the results in public final fields, while the root
 * is kept privately. No public field refers to the root, so every field depends on a successful
 * child lookup. The first lookup that fails stops bind and throws with that view's resource name,
 * so no binding object is created until all seventeen are found.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import us.zoom.uicommon.widget.view.ZMTextButton;
import us.zoom.uicommon.widget.view.ZMTipLayer;
import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.uicommon.widget.view.ZmLegelNoticeQuestionPanel;
import us.zoom.videomeetings.R;

public final class QaAsAskerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAsk;

  @NonNull
  public final Button btnBack;

  /**
   * Its resource id is R.id.btn_manual_refresh, not a camel-case id, so search layouts by that id
   * and not by this field name.
   */
  @NonNull
  public final AppCompatImageButton btnManualRefresh;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ZmLegelNoticeQuestionPanel panelLegelNotice;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMTipLayer tipLayer;

  /**
   * Also a RelativeLayout like the root, but it is found by its own id among the descendants and
   * is a different view.
   */
  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final ZMTextButton txtBtnAsk;

  @NonNull
  public final ZMCommonTextView txtModeration;

  @NonNull
  public final ZMCommonTextView txtNoItemMsg;

  @NonNull
  public final ZMCommonTextView txtNoMessageTitle;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  @NonNull
  public final ZMViewPager viewPager;

  @NonNull
  public final ZMSegmentTabLayout zmSegmentTabLayout;

  /**
   * Bound from R.id.zm_sort_method.
   */
  @NonNull
  public final Button zmSortMethod;

  /**
   * The parameter types repeat: three Buttons, two LinearLayouts, two RelativeLayouts (the root
   * and title), and three ZMCommonTextViews. Misordered arguments of the same type compile
   * silently, so match the order of the call in bind.
   */
  private QaAsAskerBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAsk,
      @NonNull Button btnBack, @NonNull AppCompatImageButton btnManualRefresh,
      @NonNull LinearLayout llContent, @NonNull ZmLegelNoticeQuestionPanel panelLegelNotice,
      @NonNull LinearLayout panelNoItemMsg, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMTipLayer tipLayer, @NonNull RelativeLayout title,
      @NonNull ZMTextButton txtBtnAsk, @NonNull ZMCommonTextView txtModeration,
      @NonNull ZMCommonTextView txtNoItemMsg, @NonNull ZMCommonTextView txtNoMessageTitle,
      @NonNull ZMDynTextSizeTextView txtTitle, @NonNull ZMViewPager viewPager,
      @NonNull ZMSegmentTabLayout zmSegmentTabLayout, @NonNull Button zmSortMethod) {
    this.rootView = rootView;
    this.btnAsk = btnAsk;
    this.btnBack = btnBack;
    this.btnManualRefresh = btnManualRefresh;
    this.llContent = llContent;
    this.panelLegelNotice = panelLegelNotice;
    this.panelNoItemMsg = panelNoItemMsg;
    this.panelTitleBar = panelTitleBar;
    this.tipLayer = tipLayer;
    this.title = title;
    this.txtBtnAsk = txtBtnAsk;
    this.txtModeration = txtModeration;
    this.txtNoItemMsg = txtNoItemMsg;
    this.txtNoMessageTitle = txtNoMessageTitle;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
    this.zmSegmentTabLayout = zmSegmentTabLayout;
    this.zmSortMethod = zmSortMethod;
  }

  @NonNull
  public RelativeLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QaAsAskerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot be turned into container params and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaAsAskerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zm_qa_as_asker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaAsAskerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A break out of this block skips the constructor call and falls through to the throw, with id
    // still holding the id of the view that was not found.
    missingId: {
      id = R.id.btnAsk;
      Button btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Snake-case resource id, mapped to the camel-case local and field name.
      id = R.id.btn_manual_refresh;
      AppCompatImageButton btnManualRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnManualRefresh == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.panelLegelNotice;
      ZmLegelNoticeQuestionPanel panelLegelNotice = ViewBindings.findChildViewById(rootView, id);
      if (panelLegelNotice == null) {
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

      id = R.id.txtBtnAsk;
      ZMTextButton txtBtnAsk = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnAsk == null) {
        break missingId;
      }

      id = R.id.txtModeration;
      ZMCommonTextView txtModeration = ViewBindings.findChildViewById(rootView, id);
      if (txtModeration == null) {
        break missingId;
      }

      id = R.id.txtNoItemMsg;
      ZMCommonTextView txtNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtNoItemMsg == null) {
        break missingId;
      }

      id = R.id.txtNoMessageTitle;
      ZMCommonTextView txtNoMessageTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtNoMessageTitle == null) {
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

      // Also snake-case. This is the last lookup, so it is reported only when every earlier view
      // exists.
      id = R.id.zm_sort_method;
      Button zmSortMethod = ViewBindings.findChildViewById(rootView, id);
      if (zmSortMethod == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException even though every child was found.
      return new QaAsAskerBinding((RelativeLayout) rootView, btnAsk, btnBack, btnManualRefresh,
          llContent, panelLegelNotice, panelNoItemMsg, panelTitleBar, tipLayer, title, txtBtnAsk,
          txtModeration, txtNoItemMsg, txtNoMessageTitle, txtTitle, viewPager, zmSegmentTabLayout,
          zmSortMethod);
    }
    // For example, if only panelTitleBar is absent, the seven lookups before it pass, id holds
    // R.id.panelTitleBar, and the message ends in ":id/panelTitleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
