/*
 * Binds the contact search screen layout. inflate creates the tree, and bind finds the back
 * button, search bar, title bar, result list and two text views by id in a fixed order. It throws
 * with the first missing id. Each found view is assigned to a typed local, so a view of the wrong
 * type under a right id fails with ClassCastException instead.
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

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.search.IMSearchView;

public final class MmContactSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A RelativeLayout container, so the view with this id must be that type, not a Button.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final IMSearchView searchResultListView;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtIBTips;

  /**
   * Private, so instances come only from bind with all six children found.
   */
  private MmContactSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull ZMSearchBar panelSearchBar, @NonNull RelativeLayout panelTitleBar,
      @NonNull IMSearchView searchResultListView, @NonNull TextView txtEmptyView,
      @NonNull TextView txtIBTips) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.searchResultListView = searchResultListView;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTips = txtIBTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmContactSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmContactSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached. It is attached below only when asked, so bind receives the new
    // root, not the parent.
    View root = inflater.inflate(R.layout.zm_mm_contact_search, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmContactSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    // Fixed lookup order. For example, a layout lacking panelTitleBar and txtIBTips reports
    // panelTitleBar.
    missingId: {
      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      RelativeLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.searchResultListView;
      IMSearchView searchResultListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtIBTips;
      TextView txtIBTips = ViewBindings.findChildViewById(rootView, id);
      if (txtIBTips == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new MmContactSearchBinding((LinearLayout) rootView, btnBack, panelSearchBar,
          panelTitleBar, searchResultListView, txtEmptyView, txtIBTips);
    }
    // Reached only through a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
