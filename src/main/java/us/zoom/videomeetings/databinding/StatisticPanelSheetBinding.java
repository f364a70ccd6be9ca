/*
 * Binds the statistics sheet layout and exposes a linear tab bar container, a view pager and a tab
 * layout found beneath its root. inflate builds the sheet from its resource and passes the root to
 * bind, or a caller passes an existing root to bind directly. The three lookups run in order, and
 * the first that returns null ends binding with an exception naming its id. An instance therefore
 * exists only when all three views are present and the root is a RelativeLayout.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import us.zoom.videomeetings.R;

public final class StatisticPanelSheetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout tabBarParent;

  @NonNull
  public final ViewPager statisticalPanel;

  @NonNull
  public final TabLayout tabLayout;

  private StatisticPanelSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout tabBarParent, @NonNull ViewPager statisticalPanel,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.tabBarParent = tabBarParent;
    this.statisticalPanel = statisticalPanel;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticPanelSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticPanelSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached by hand afterwards so
    // bind always receives the sheet root and not the parent.
    View root = inflater.inflate(R.layout.statistic_panel_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticPanelSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_tab_parent;
      LinearLayout tabBarParent = ViewBindings.findChildViewById(rootView, id);
      if (tabBarParent == null) {
        break missingId;
      }

      id = R.id.statistical_panel;
      ViewPager statisticalPanel = ViewBindings.findChildViewById(rootView, id);
      if (statisticalPanel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new StatisticPanelSheetBinding((RelativeLayout) rootView, tabBarParent,
          statisticalPanel, tabLayout);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
