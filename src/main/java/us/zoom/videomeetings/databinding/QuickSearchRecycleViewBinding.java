/*
 * Binds a layout that is inflated straight into an existing container. The container becomes the
 * root, and six children are looked up inside it: a side bar, a character label, three empty-state
 * views and a recycler view. The only inflate overload therefore requires a parent and binds that
 * parent, not a separately inflated root.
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

import us.zoom.uicommon.widget.recyclerview.ZMQuickSearchSideBar;
import us.zoom.uicommon.widget.recyclerview.ZMRecyclerView;
import us.zoom.videomeetings.R;

public final class QuickSearchRecycleViewBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever container was passed in, not a view this layout
   * defines.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ZMQuickSearchSideBar quicksearchSidebar;

  @NonNull
  public final TextView quicksearchTxtChar;

  @NonNull
  public final Button sectEmptyBtn;

  @NonNull
  public final TextView sectEmptyTxt;

  @NonNull
  public final LinearLayout sectEmptyView;

  @NonNull
  public final ZMRecyclerView sectRecyclerView;

  private QuickSearchRecycleViewBinding(@NonNull View rootView,
      @NonNull ZMQuickSearchSideBar quicksearchSidebar, @NonNull TextView quicksearchTxtChar,
      @NonNull Button sectEmptyBtn, @NonNull TextView sectEmptyTxt,
      @NonNull LinearLayout sectEmptyView, @NonNull ZMRecyclerView sectRecyclerView) {
    this.rootView = rootView;
    this.quicksearchSidebar = quicksearchSidebar;
    this.quicksearchTxtChar = quicksearchTxtChar;
    this.sectEmptyBtn = sectEmptyBtn;
    this.sectEmptyTxt = sectEmptyTxt;
    this.sectEmptyView = sectEmptyView;
    this.sectRecyclerView = sectRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickSearchRecycleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation, so a null parent fails here with the message parent instead
    // of inside inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this two-argument inflate attaches the inflated views to parent, which
    // is why bind can find them as its descendants.
    inflater.inflate(R.layout.zm_quick_search_recycle_view, parent);
    return bind(parent);
  }

  @NonNull
  public static QuickSearchRecycleViewBinding bind(@NonNull View rootView) {
    int id;
    // The same lookup pattern applies: id is set before each search, so a break leaves it naming
    // the missing child.
    missingId: {
      id = R.id.quicksearch_sidebar;
      ZMQuickSearchSideBar quicksearchSidebar = ViewBindings.findChildViewById(rootView, id);
      if (quicksearchSidebar == null) {
        break missingId;
      }

      id = R.id.quicksearch_txt_char;
      TextView quicksearchTxtChar = ViewBindings.findChildViewById(rootView, id);
      if (quicksearchTxtChar == null) {
        break missingId;
      }

      id = R.id.sect_empty_btn;
      Button sectEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sectEmptyBtn == null) {
        break missingId;
      }

      id = R.id.sect_empty_txt;
      TextView sectEmptyTxt = ViewBindings.findChildViewById(rootView, id);
      if (sectEmptyTxt == null) {
        break missingId;
      }

      id = R.id.sect_empty_view;
      LinearLayout sectEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (sectEmptyView == null) {
        break missingId;
      }

      id = R.id.sect_recycler_view;
      ZMRecyclerView sectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sectRecyclerView == null) {
        break missingId;
      }

      // No cast is applied, so any view works as root as long as all six IDs exist beneath it.
      return new QuickSearchRecycleViewBinding(rootView, quicksearchSidebar, quicksearchTxtChar,
          sectEmptyBtn, sectEmptyTxt, sectEmptyView, sectRecyclerView);
    }
    // The resource name of the first absent ID becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
