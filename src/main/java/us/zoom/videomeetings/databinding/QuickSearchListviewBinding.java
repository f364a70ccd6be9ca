/*
 * Binds the zm_quick_search_listview layout, whose views are inflated straight into a
 * caller-supplied parent rather than under a root of their own. inflate therefore takes a required
 * parent and binds against that parent. As a result, getRoot() returns the container the caller
 * passed in, typed only as View. bind resolves the empty-state button, text and container, the
 * list, the side bar and the character label, and throws on the first one that is absent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.PullDownRefreshListView;
import us.zoom.uicommon.widget.view.QuickSearchSideBar;
import us.zoom.videomeetings.R;

public final class QuickSearchListviewBinding implements ViewBinding {
  /**
   * Typed as View because the root is whatever container the views were added to, not a node
   * produced by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button emptyBtn;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final PullDownRefreshListView listView;

  @NonNull
  public final QuickSearchSideBar quickSearchSideBar;

  @NonNull
  public final TextView txtQuickSearchChar;

  private QuickSearchListviewBinding(@NonNull View rootView, @NonNull Button emptyBtn,
      @NonNull TextView emptyTxt, @NonNull LinearLayout emptyView,
      @NonNull PullDownRefreshListView listView,
      @NonNull QuickSearchSideBar quickSearchSideBar, @NonNull TextView txtQuickSearchChar) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyTxt = emptyTxt;
    this.emptyView = emptyView;
    this.listView = listView;
    this.quickSearchSideBar = quickSearchSideBar;
    this.txtQuickSearchChar = txtQuickSearchChar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, since the inflated views need an existing container to
   * be added to.
   */
  @NonNull
  public static QuickSearchListviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check fails fast with the message "parent"
    // before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root, so the layout's views become children
    // of parent. Calling this twice on one parent adds a second set, and each later lookup returns
    // whichever matching view its search reaches first.
    inflater.inflate(R.layout.zm_quick_search_listview, parent);
    // Binds parent rather than the inflate result. parent now holds the new views and may also
    // hold other children of its own.
    return bind(parent);
  }

  /**
   * Any View is accepted without a cast. If it is not a ViewGroup, every lookup returns null and
   * the error names emptyBtn, the first id checked.
   */
  @NonNull
  public static QuickSearchListviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.emptyBtn;
      Button emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.emptyTxt;
      TextView emptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.listView;
      PullDownRefreshListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.quickSearchSideBar;
      QuickSearchSideBar quickSearchSideBar = ViewBindings.findChildViewById(rootView, id);
      if (quickSearchSideBar == null) {
        break missingId;
      }

      id = R.id.txtQuickSearchChar;
      TextView txtQuickSearchChar = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickSearchChar == null) {
        break missingId;
      }

      return new QuickSearchListviewBinding(rootView, emptyBtn, emptyTxt, emptyView, listView,
          quickSearchSideBar, txtQuickSearchChar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
