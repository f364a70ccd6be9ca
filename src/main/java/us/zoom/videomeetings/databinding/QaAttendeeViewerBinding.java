/*
 * Inflates the attendee Q&A viewer layout and binds seventeen child views to final fields beside
 * the RelativeLayout root. They include the ask, back, refresh and sort buttons, the legal notice
 * and empty-message panels, the title bar, the tip layer, and a view pager with its segment tab
 * layout. Both inflate overloads finish in bind, which walks the ids in one fixed order with a
 * nested null check per lookup. Only after the last lookup succeeds does bind cast the root and
 * call the private constructor. The first unresolved id becomes the message of a
 * NullPointerException, so no partly filled holder is ever returned.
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

public final class QaAttendeeViewerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  /**
   * askButton (btnAsk) and askTextButton (txtBtnAsk) are separate views, and bind requires both. A
   * layout that drops either one fails bind.
   */
  @NonNull
  public final Button askButton;
  
  @NonNull
  public final Button backButton;
  
  @NonNull
  public final AppCompatImageButton manualRefreshButton;
  
  @NonNull
  public final LinearLayout contentLayout;
  
  @NonNull
  public final ZmLegelNoticeQuestionPanel legalNoticePanel;
  
  @NonNull
  public final LinearLayout noItemMsgPanel;
  
  @NonNull
  public final ZMIOSStyleTitlebarLayout titleBar;
  
  @NonNull
  public final ZMTipLayer tipLayer;
  
  /**
   * Comes from R.id.title and is a RelativeLayout child distinct from the root, while titleText
   * comes from R.id.txtTitle. Keep the two ids apart when editing the layout.
   */
  @NonNull
  public final RelativeLayout titleLayout;
  
  @NonNull
  public final ZMTextButton askTextButton;
  
  @NonNull
  public final ZMCommonTextView moderationText;
  
  @NonNull
  public final ZMCommonTextView noItemMsgText;
  
  @NonNull
  public final ZMCommonTextView noMessageTitleText;
  
  @NonNull
  public final ZMDynTextSizeTextView titleText;
  
  /**
   * viewPager and segmentTabLayout are bound independently, and nothing in this holder connects
   * the tabs to the pager.
   */
  @NonNull
  public final ZMViewPager viewPager;
  
  @NonNull
  public final ZMSegmentTabLayout segmentTabLayout;
  
  /**
   * Bound from zm_sort_method and held as a plain Button.
   */
  @NonNull
  public final Button sortMethodButton;
  
  @NonNull
  public RelativeLayout getRootView() {
    return this.rootView;
  }
  
  @NonNull
  public static QaAttendeeViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the root's XML layout params are not resolved against any
    // container.
    ViewGroup viewGroup = null;
    return inflate(inflater, (ViewGroup)viewGroup, false);
  }
  
  @NonNull
  public static QaAttendeeViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent supplies layout params, then added by hand. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.zm_qa_attendee_viewer, parent, false);
    if (attachToParent)
      parent.addView(root); 
    return bind(root);
  }
  
  @NonNull
  public static QaAttendeeViewerBinding bind(@NonNull View rootView) {
    // id of the view being looked up, reported if it is missing
    int id = R.id.btnAsk;
    // Each later lookup runs only when every earlier one returned non-null, because
    // findChildViewById returns null rather than throwing. Reordering these blocks changes which
    // id a failure reports.
    Button askButton = (Button)ViewBindings.findChildViewById(rootView, id);
    if (askButton != null) {
      id = R.id.btnBack;
      Button backButton = (Button)ViewBindings.findChildViewById(rootView, id);
      if (backButton != null) {
        id = R.id.btn_manual_refresh;
        AppCompatImageButton manualRefreshButton = (AppCompatImageButton)ViewBindings.findChildViewById(rootView, id);
        if (manualRefreshButton != null) {
          id = R.id.llContent;
          LinearLayout contentLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
          if (contentLayout != null) {
            id = R.id.panelLegelNotice;
            ZmLegelNoticeQuestionPanel legalNoticePanel = (ZmLegelNoticeQuestionPanel)ViewBindings.findChildViewById(rootView, id);
            if (legalNoticePanel != null) {
              id = R.id.panelNoItemMsg;
              LinearLayout noItemMsgPanel = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
              if (noItemMsgPanel != null) {
                id = R.id.panelTitleBar;
                ZMIOSStyleTitlebarLayout titleBar = (ZMIOSStyleTitlebarLayout)ViewBindings.findChildViewById(rootView, id);
                if (titleBar != null) {
                  id = R.id.tipLayer;
                  ZMTipLayer tipLayer = (ZMTipLayer)ViewBindings.findChildViewById(rootView, id);
                  if (tipLayer != null) {
                    id = R.id.title;
                    // R.id.title resolves to the container layout, not the title text.
                    RelativeLayout titleLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);
                    if (titleLayout != null) {
                      id = R.id.txtBtnAsk;
                      ZMTextButton askTextButton = (ZMTextButton)ViewBindings.findChildViewById(rootView, id);
                      if (askTextButton != null) {
                        id = R.id.txtModeration;
                        ZMCommonTextView moderationText = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
                        if (moderationText != null) {
                          id = R.id.txtNoItemMsg;
                          ZMCommonTextView noItemMsgText = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
                          if (noItemMsgText != null) {
                            id = R.id.txtNoMessageTitle;
                            ZMCommonTextView noMessageTitleText = (ZMCommonTextView)ViewBindings.findChildViewById(rootView, id);
                            if (noMessageTitleText != null) {
                              id = R.id.txtTitle;
                              ZMDynTextSizeTextView titleText = (ZMDynTextSizeTextView)ViewBindings.findChildViewById(rootView, id);
                              if (titleText != null) {
                                id = R.id.viewPager;
                                ZMViewPager viewPager = (ZMViewPager)ViewBindings.findChildViewById(rootView, id);
                                if (viewPager != null) {
                                  id = R.id.zmSegmentTabLayout;
                                  ZMSegmentTabLayout segmentTabLayout = (ZMSegmentTabLayout)ViewBindings.findChildViewById(rootView, id);
                                  if (segmentTabLayout != null) {
                                    id = R.id.zm_sort_method;
                                    Button sortMethodButton = (Button)ViewBindings.findChildViewById(rootView, id);
                                    // Reached only after all seventeen lookups succeed. The root
                                    // cast to RelativeLayout happens here, so a root of another
                                    // class throws ClassCastException rather than the missing-view
                                    // error.
                                    if (sortMethodButton != null)
                                      return new QaAttendeeViewerBinding((RelativeLayout)rootView, askButton, backButton, manualRefreshButton, contentLayout, legalNoticePanel, noItemMsgPanel, titleBar, tipLayer, titleLayout, askTextButton, moderationText, noItemMsgText, noMessageTitleText, titleText, viewPager, segmentTabLayout, sortMethodButton); 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Worked case: if the first three views resolve and llContent is absent, id equals
    // R.id.llContent. getResourceName then returns it in package:id/llContent form, and the
    // thirteen remaining lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
  
  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * All fields are assigned once here and never change.
   */
  private QaAttendeeViewerBinding(@NonNull RelativeLayout rootView, @NonNull Button askButton, @NonNull Button backButton, @NonNull AppCompatImageButton manualRefreshButton, @NonNull LinearLayout contentLayout, @NonNull ZmLegelNoticeQuestionPanel legalNoticePanel, @NonNull LinearLayout noItemMsgPanel, @NonNull ZMIOSStyleTitlebarLayout titleBar, @NonNull ZMTipLayer tipLayer, @NonNull RelativeLayout titleLayout, @NonNull ZMTextButton askTextButton, @NonNull ZMCommonTextView moderationText, @NonNull ZMCommonTextView noItemMsgText, @NonNull ZMCommonTextView noMessageTitleText, @NonNull ZMDynTextSizeTextView titleText, @NonNull ZMViewPager viewPager, @NonNull ZMSegmentTabLayout segmentTabLayout, @NonNull Button sortMethodButton) {
    this.rootView = rootView;
    this.askButton = askButton;
    this.backButton = backButton;
    this.manualRefreshButton = manualRefreshButton;
    this.contentLayout = contentLayout;
    this.legalNoticePanel = legalNoticePanel;
    this.noItemMsgPanel = noItemMsgPanel;
    this.titleBar = titleBar;
    this.tipLayer = tipLayer;
    this.titleLayout = titleLayout;
    this.askTextButton = askTextButton;
    this.moderationText = moderationText;
    this.noItemMsgText = noItemMsgText;
    this.noMessageTitleText = noMessageTitleText;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.segmentTabLayout = segmentTabLayout;
    this.sortMethodButton = sortMethodButton;
  }
  
  @Override
  @NonNull
  public View getRoot() {
    return this.rootView;
  }
}
