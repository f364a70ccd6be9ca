/*
 * Binds the SIP directory search layout to typed references for its cancel buttons, the directory
 * search list, two search bars, the title bar pieces, a list container with a foreground view, and
 * an empty-state text view. Each inflate overload inflates the layout unattached, optionally adds
 * it to a parent, and calls bind. bind checks fourteen ids in order and either returns a fully
 * populated binding or throws naming the first id it could not find.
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
import com.belrozo.videobox.view.sip.PBXDirectorySearchListView;

import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SipDirectorySearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnCancelSearch;

  @NonNull
  public final PBXDirectorySearchListView directoryListView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View listForeground;

  @NonNull
  public final FrameLayout mListContainer;

  /**
   * Both panelSearch and panelSearchBar are ZMSearchBar instances with separate ids. Each must
   * exist in the layout, and they are two different views.
   */
  @NonNull
  public final ZMSearchBar panelSearch;

  @NonNull
  public final ZMSearchBar panelSearchBar;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout panelTitleRight;

  @NonNull
  public final LinearLayout searchBarContainer;

  @NonNull
  public final View searchBarDivideLine;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView txtEmptyView;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Called only from bind, once every lookup is non-null, so every public field is set exactly
   * once and is never null.
   */
  private SipDirectorySearchBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnCancelSearch, @NonNull PBXDirectorySearchListView directoryListView,
      @NonNull View listForeground, @NonNull FrameLayout mListContainer,
      @NonNull ZMSearchBar panelSearch, @NonNull ZMSearchBar panelSearchBar,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout panelTitleRight,
      @NonNull LinearLayout searchBarContainer, @NonNull View searchBarDivideLine,
      @NonNull RelativeLayout titleBar, @NonNull TextView txtEmptyView,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCancelSearch = btnCancelSearch;
    this.directoryListView = directoryListView;
    this.listForeground = listForeground;
    this.mListContainer = mListContainer;
    this.panelSearch = panelSearch;
    this.panelSearchBar = panelSearchBar;
    this.panelTitleBar = panelTitleBar;
    this.panelTitleRight = panelTitleRight;
    this.searchBarContainer = searchBarContainer;
    this.searchBarDivideLine = searchBarDivideLine;
    this.titleBar = titleBar;
    this.txtEmptyView = txtEmptyView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SipDirectorySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root detached, and its layout_ attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipDirectorySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root rather than the parent, which
    // bind needs. A given parent still provides layout params for the root.
    View root = inflater.inflate(R.layout.zm_sip_directory_search, parent, false);
    // The root is attached by hand here, so attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches beneath rootView. The first miss breaks out with id unchanged, so the
   * exception names that view, and later ids are never checked.
   */
  @NonNull
  public static SipDirectorySearchBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCancelSearch;
      Button btnCancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSearch == null) {
        break missingId;
      }

      id = R.id.directoryListView;
      // A view with this id whose class cannot be assigned to PBXDirectorySearchListView fails
      // here with ClassCastException, not with the missing-view message.
      PBXDirectorySearchListView directoryListView = ViewBindings.findChildViewById(rootView, id);
      if (directoryListView == null) {
        break missingId;
      }

      id = R.id.listForeground;
      // A plain View target accepts any view type with this id, so only its absence can fail this
      // step.
      View listForeground = ViewBindings.findChildViewById(rootView, id);
      if (listForeground == null) {
        break missingId;
      }

      id = R.id.mListContainer;
      FrameLayout mListContainer = ViewBindings.findChildViewById(rootView, id);
      if (mListContainer == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      // This lookup and the next use different ids even though both expect a ZMSearchBar, so a
      // layout must define both.
      ZMSearchBar panelSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      ZMSearchBar panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.panelTitleRight;
      LinearLayout panelTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleRight == null) {
        break missingId;
      }

      id = R.id.searchBarContainer;
      LinearLayout searchBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchBarContainer == null) {
        break missingId;
      }

      id = R.id.searchBarDivideLine;
      View searchBarDivideLine = ViewBindings.findChildViewById(rootView, id);
      if (searchBarDivideLine == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.txtEmptyView;
      TextView txtEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (txtEmptyView == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all fourteen lookups succeed, so a root of the
      // wrong type fails with ClassCastException here.
      return new SipDirectorySearchBinding((LinearLayout) rootView, btnCancel, btnCancelSearch,
          directoryListView, listForeground, mListContainer, panelSearch, panelSearchBar,
          panelTitleBar, panelTitleRight, searchBarContainer, searchBarDivideLine, titleBar,
          txtEmptyView, txtTitle);
    }
    // Resolves the numeric id of the missing view to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
