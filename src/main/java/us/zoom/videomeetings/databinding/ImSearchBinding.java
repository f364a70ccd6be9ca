/*
 * Wraps the view tree of the zm_im_search layout and gives callers typed references to the root
 * LinearLayout and eleven of its descendants. inflate builds the tree, adds it to a parent if
 * asked, and passes it to bind. bind can also be called on a tree that was inflated elsewhere.
 * bind looks up each child by id in a fixed order. It either returns a holder whose fields are all
 * final and non-null, or throws, so callers never receive a partly bound instance.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ImSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnBack;

  /**
   * This field is filled from the view with id panelEmptyView, not from an id that matches the
   * field name. Renaming either side has to keep bind in step.
   */
  @NonNull
  public final LinearLayout emptyViewLayout;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  @NonNull
  public final FrameLayout panelSearchResult;

  @NonNull
  public final RelativeLayout panelTitleBar;

  @NonNull
  public final IMSearchView searchResultListView;

  @NonNull
  public final TextView txtContentLoading;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final TextView txtIBTips;

  @NonNull
  public final TextView txtLoadingError;

  /**
   * Private, so bind is the only way in. bind calls this only after every lookup has returned a
   * view, which is why every field can be marked NonNull.
   */
  private ImSearchBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull LinearLayout emptyViewLayout, @NonNull ZMSearchBar panelSearchBar,
      @NonNull FrameLayout panelSearchResult, @NonNull RelativeLayout panelTitleBar,
      @NonNull IMSearchView searchResultListView, @NonNull TextView txtContentLoading,
      @NonNull TextView txtEmpty, @NonNull TextView txtEmptyView, @NonNull TextView txtIBTips,
      @NonNull TextView txtLoadingError) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.emptyViewLayout = emptyViewLayout;
    this.panelSearchBar = panelSearchBar;
    this.panelSearchResult = panelSearchResult;
    this.panelTitleBar = panelTitleBar;
    this.searchResultListView = searchResultListView;
    this.txtContentLoading = txtContentLoading;
    this.txtEmpty = txtEmpty;
    this.txtEmptyView = txtEmptyView;
    this.txtIBTips = txtIBTips;
    this.txtLoadingError = txtLoadingError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent to build layout params from. Any layout_
    // attributes on the layout's root element are therefore not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // always left to the addView call below, and the value passed to bind is always the layout's
    // own root.
    View root = inflater.inflate(R.layout.zm_im_search, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because nothing here checks it
      // before addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImSearchBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit. Any break jumps to the throw after the
    // block, and falling through to the return inside it means all lookups succeeded.
    missingId: {
      // The id is stored before each search, so on a break it still holds the id of the view that
      // was not found. Lookups stop at the first absent view, so the error names only that one.
      id = R.id.btnBack;
      // findChildViewById is generic and infers its return type from the assignment. A view with
      // this id but of another type fails with ClassCastException rather than with the missing-id
      // error.
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // For example, if btnBack is found but no descendant has panelEmptyView, the break leaves id
      // set to the panelEmptyView id. The exception message then carries that id's resource name.
      id = R.id.panelEmptyView;
      LinearLayout emptyViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewLayout == null) {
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

      id = R.id.txtIBTips;
      TextView txtIBTips = ViewBindings.findChildViewById(rootView, id);
      if (txtIBTips == null) {
        break missingId;
      }

      id = R.id.txtLoadingError;
      TextView txtLoadingError = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type throws
      // ClassCastException here, after all eleven lookups have succeeded.
      return new ImSearchBinding((LinearLayout) rootView, btnBack, emptyViewLayout, panelSearchBar,
          panelSearchResult, panelTitleBar, searchResultListView, txtContentLoading, txtEmpty,
          txtEmptyView, txtIBTips, txtLoadingError);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
