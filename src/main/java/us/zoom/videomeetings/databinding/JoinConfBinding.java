/*
 * Collects six id-tagged views of the zm_join_conf layout, including a ZMTabLayout and a
 * ViewPager2, into public fields behind a LinearLayout root. inflate builds the view tree and
 * delegates to bind, which resolves each id in turn and throws on the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.belrozo.videobox.navigation.ZMTabLayout;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class JoinConfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton joinConfBtnBack;

  @NonNull
  public final ZMDynTextSizeTextView joinConfTitleView;

  @NonNull
  public final ZMTabLayout joinConfTabLayout;

  @NonNull
  public final ViewPager2 joinConfViewPager;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final View viewRight;

  /**
   * Parameter order differs from field order: panelTitleBar and viewRight come before the tab
   * layout and pager. bind passes its arguments in this parameter order. Because viewRight takes a
   * plain View, a misplaced argument in that slot would still compile, so any change must keep the
   * two in step.
   */
  private JoinConfBinding(@NonNull LinearLayout rootView, @NonNull ImageButton joinConfBtnBack,
      @NonNull ZMDynTextSizeTextView joinConfTitleView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull View viewRight,
      @NonNull ZMTabLayout joinConfTabLayout, @NonNull ViewPager2 joinConfViewPager) {
    this.rootView = rootView;
    this.joinConfBtnBack = joinConfBtnBack;
    this.joinConfTitleView = joinConfTitleView;
    this.joinConfTabLayout = joinConfTabLayout;
    this.joinConfViewPager = joinConfViewPager;
    this.panelTitleBar = panelTitleBar;
    this.viewRight = viewRight;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static JoinConfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinConfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly, so the root of zm_join_conf is what reaches
    // bind. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.zm_join_conf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinConfBinding bind(@NonNull View rootView) {
    // Lookups run in the order of the statements below, not field order. If both the tab layout
    // and pager are missing, the error names zm_join_conf_tablayout, the first failure reached.
    int id;
    missingId: {
      id = R.id.join_conf_btn_back;
      ImageButton joinConfBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (joinConfBtnBack == null) {
        break missingId;
      }

      id = R.id.join_conf_title_view;
      ZMDynTextSizeTextView joinConfTitleView = ViewBindings.findChildViewById(rootView, id);
      if (joinConfTitleView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.viewRight;
      // Typed only as View, so a widget of any class carrying this id passes the check.
      View viewRight = ViewBindings.findChildViewById(rootView, id);
      if (viewRight == null) {
        break missingId;
      }

      id = R.id.zm_join_conf_tablayout;
      ZMTabLayout joinConfTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinConfTabLayout == null) {
        break missingId;
      }

      id = R.id.zm_join_conf_viewpager2;
      ViewPager2 joinConfViewPager = ViewBindings.findChildViewById(rootView, id);
      if (joinConfViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new JoinConfBinding((LinearLayout) rootView, joinConfBtnBack, joinConfTitleView,
          panelTitleBar, viewRight, joinConfTabLayout, joinConfViewPager);
    }
    // Only the first missing id is reported, because the break skips every later lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
