/*
 * Gives typed access to the views of the zm_im_search_channel layout, so callers do not need their
 * own ID lookups. Either inflate overload builds the layout and passes the new root to bind. bind
 * then resolves fourteen child views by ID and hands them, with the root, to the private
 * constructor. A caller that already has an inflated tree can call bind directly. Every field is
 * final and set once, so each instance stays tied to one view tree. A layout that lacks an
 * expected ID, or whose root is not a LinearLayout, fails inside bind rather than producing a
 * partly filled binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class ImSearchChannelBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned through getRoot with its concrete LinearLayout
   * type rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a RelativeLayout rather than a Button, so click handling attaches to the whole
   * container.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final LinearLayout channelSearchError;

  @NonNull
  public final LinearLayout panelEmptyView;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  /**
   * Bound from the ID panel_search_result. It is the only ID in this class written with
   * underscores, so searching for the field name will not find the resource.
   */
  @NonNull
  public final FrameLayout panelSearchResult;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final Button searchAgain;

  @NonNull
  public final IMSearchView searchResultListView;

  @NonNull
  public final TextView txtContentLoading;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtIBTipsCenter;

  @NonNull
  public final TextView txtLoadingError;

  @NonNull
  public final TextView txtSearchInputKey;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so none of the fields
   * can be null.
   */
  private ImSearchChannelBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull LinearLayout channelSearchError, @NonNull LinearLayout panelEmptyView,
      @NonNull ZMSearchBar panelSearchBar, @NonNull FrameLayout panelSearchResult,
      @NonNull RelativeLayout panelTitleBar, @NonNull Button searchAgain,
      @NonNull IMSearchView searchResultListView, @NonNull TextView txtContentLoading,
      @NonNull TextView txtEmpty, @NonNull TextView txtEmptyView, @NonNull TextView txtIBTipsCenter,
      @NonNull TextView txtLoadingError, @NonNull TextView txtSearchInputKey) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.channelSearchError = channelSearchError;
    this.panelEmptyView = panelEmptyView;
    this.panelSearchBar = panelSearchBar;
    this.panelSearchResult = panelSearchResult;
    this.panelTitleBar = panelTitleBar;
    this.searchAgain = searchAgain;
    this.searchResultListView = searchResultListView;
    this.txtContentLoading = txtContentLoading;
    this.txtEmpty = txtEmpty;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTipsCenter = txtIBTipsCenter;
    this.txtLoadingError = txtLoadingError;
    this.txtSearchInputKey = txtSearchInputKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, and LayoutInflater then ignores the layout_* attributes on the XML root,
   * because there is no parent type to build layout params for.
   */
  @NonNull
  public static ImSearchChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSearchChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that match the parent's type.
    // attachToRoot is false, so attaching is done only by the explicit addView below.
    View root = inflater.inflate(R.layout.zm_im_search_channel, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the returned binding wraps the same root that is now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ImSearchChannelBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first one missing, reports its ID.
    int id;
    // A break out of this labeled block skips the constructor call and lands on the throw below.
    // At that point id still holds the ID of the lookup that failed. For example, if txtEmpty is
    // absent, the nine lookups before it have succeeded, id equals R.id.txtEmpty, and the message
    // names that entry.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the views beneath rootView but not rootView itself. It returns
      // null when rootView is not a ViewGroup, so that case also ends at the throw.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.channelSearchError;
      LinearLayout channelSearchError = ViewBindings.findChildViewById(rootView, id);
      if (channelSearchError == null) {
        break missingId;
      }

      id = R.id.panelEmptyView;
      LinearLayout panelEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (panelEmptyView == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panel_search_result;
      FrameLayout panelSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchResult == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      RelativeLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.searchAgain;
      Button searchAgain = ViewBindings.findChildViewById(rootView, id);
      if (searchAgain == null) {
        break missingId;
      }

      id = R.id.searchResultListView;
      IMSearchView searchResultListView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultListView == null) {
        break missingId;
      }

      id = R.id.txtContentLoading;
      TextView txtContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (txtContentLoading == null) {
        break missingId;
      }

      id = R.id.txtEmpty;
      TextView txtEmpty = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpty == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtIBTipsCenter;
      TextView txtIBTipsCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtIBTipsCenter == null) {
        break missingId;
      }

      id = R.id.txtLoadingError;
      TextView txtLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      id = R.id.txtSearchInputKey;
      TextView txtSearchInputKey = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchInputKey == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is any type other than
      // LinearLayout.
      return new ImSearchChannelBinding((LinearLayout) rootView, btnBack, channelSearchError,
          panelEmptyView, panelSearchBar, panelSearchResult, panelTitleBar, searchAgain,
          searchResultListView, txtContentLoading, txtEmpty, txtEmptyView, txtIBTipsCenter,
          txtLoadingError, txtSearchInputKey);
    }
    // getResourceName returns the full package:type/entry name, which makes the message show
    // exactly which ID was missing. It throws Resources.NotFoundException for an ID that is not in
    // the resource table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
