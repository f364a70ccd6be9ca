/*
 * Holds typed references to the views of the fragment_im_search_tab layout, whose root is a
 * LinearLayout, so callers can use fields instead of repeated findViewById calls. The two inflate
 * overloads build the view tree and hand it to bind. bind resolves every required child by id in a
 * fixed order and builds the instance through the private constructor, and it can also be called
 * directly on a tree that is already inflated. All fields are final and set once, and a missing
 * child stops construction with a NullPointerException that names that id.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.view.ZMViewPager;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.search.MMRecentSearchesRecycleView;
import us.zoom.zimmsg.view.mm.GestureScrollSearchView;

public final class FragmentImSearchTabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRootView and getRoot, which both return this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout panelRecentSearch;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  @NonNull
  public final GestureScrollSearchView panelSearchResult;

  @NonNull
  public final RelativeLayout panelTitleBar;

  /**
   * Typed as a custom recycler view class. The generic lookup result is cast to this type on
   * assignment in bind, so a layout element of another class fails there with ClassCastException.
   */
  @NonNull
  public final MMRecentSearchesRecycleView recentSearchesView;

  @NonNull
  public final TabLayout tabLayoutType;

  @NonNull
  public final TextView txtRecent;

  @NonNull
  public final ZMViewPager viewpagerSearch;

  private FragmentImSearchTabBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnBack, @NonNull LinearLayout panelRecentSearch,
      @NonNull ZMSearchBar panelSearchBar, @NonNull GestureScrollSearchView panelSearchResult,
      @NonNull RelativeLayout panelTitleBar, @NonNull MMRecentSearchesRecycleView recentSearchesView,
      @NonNull TabLayout tabLayoutType, @NonNull TextView txtRecent,
      @NonNull ZMViewPager viewpagerSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelRecentSearch = panelRecentSearch;
    this.panelSearchBar = panelSearchBar;
    this.panelSearchResult = panelSearchResult;
    this.panelTitleBar = panelTitleBar;
    this.recentSearchesView = recentSearchesView;
    this.tabLayoutType = tabLayoutType;
    this.txtRecent = txtRecent;
    this.viewpagerSearch = viewpagerSearch;
  }

  @NonNull
  public LinearLayout getRootView() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, the same as inflate(inflater, null, false), so the root's layout_
   * attributes get no container to produce layout params from.
   */
  @NonNull
  public static FragmentImSearchTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImSearchTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // while still returning the inflated root itself, which bind needs; the root is then added by
    // hand. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_im_search_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImSearchTabBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break the error message names exactly the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null, so only a fully resolved set
    // of views reaches the return inside it.
    missingId: {
      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panel_recent_search;
      LinearLayout panelRecentSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelRecentSearch == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panel_search_result;
      GestureScrollSearchView panelSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchResult == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      RelativeLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.recent_searches_view;
      MMRecentSearchesRecycleView recentSearchesView = ViewBindings.findChildViewById(rootView, id);
      if (recentSearchesView == null) {
        break missingId;
      }

      id = R.id.tab_layout_type;
      TabLayout tabLayoutType = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutType == null) {
        break missingId;
      }

      id = R.id.txt_recent;
      TextView txtRecent = ViewBindings.findChildViewById(rootView, id);
      if (txtRecent == null) {
        break missingId;
      }

      id = R.id.viewpager_search;
      ZMViewPager viewpagerSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSearch == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root is another
      // view type.
      return new FragmentImSearchTabBinding((LinearLayout) rootView, btnBack, panelRecentSearch,
          panelSearchBar, panelSearchResult, panelTitleBar, recentSearchesView, tabLayoutType,
          txtRecent, viewpagerSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
