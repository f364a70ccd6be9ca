/*
 * Binds the zm_pbx_fax_history_fragment layout to twenty-two typed fields covering its action
 * buttons, filter and selection panels, delete banner, list, refresh container and title bar. The
 * inflate overloads build the tree and hand it to bind, and bind can also wrap a tree built
 * elsewhere. In both cases bind finds every child by id, stops at the first absent one, and
 * otherwise passes all of them to the private constructor. The fields are final and assigned once,
 * and the class keeps no other state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.prism.baseview.ZMPrismView;
import us.zoom.prism.button.ZMPrismButton;
import us.zoom.prism.image.ZMPrismImageButton;
import us.zoom.prism.layout.ZMPrismConstraintLayout;
import us.zoom.prism.layout.ZMPrismLinearLayout;
import us.zoom.prism.layout.ZMPrismRelativeLayout;
import us.zoom.prism.recyclerview.ZMPrismRecyclerView;
import us.zoom.prism.text.ZMPrismTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class PbxFaxHistoryBinding implements ViewBinding {
  /**
   * Root of the tree; bind casts its argument to ZMPrismConstraintLayout, so a view of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final ZMPrismConstraintLayout rootView;

  /**
   * Eleven fields, this one included, are named by converting a snake_case id such as bt_delete to
   * camel case; the other ids already match their field names.
   */
  @NonNull
  public final ZMPrismImageButton btDelete;

  @NonNull
  public final ZMPrismImageButton btEraser;

  @NonNull
  public final ZMPrismImageButton btFollowUp;

  @NonNull
  public final ZMPrismButton btSelect;

  @NonNull
  public final ZMPrismButton btSelectAll;

  @NonNull
  public final ZMPrismImageButton btSync;

  @NonNull
  public final ZMPrismButton btnClose;

  @NonNull
  public final ZMPrismView divider;

  /**
   * Typed as ZMPrismButton, so its button members are usable without a cast.
   */
  @NonNull
  public final ZMPrismButton ivCreateFax;

  @NonNull
  public final ZMPrismLinearLayout layoutDeleteBanner;

  @NonNull
  public final ZMPrismRelativeLayout layoutFilter;

  @NonNull
  public final ZMPrismRelativeLayout layoutFilterSelect;

  @NonNull
  public final ZMPrismRelativeLayout layoutProcessing;

  @NonNull
  public final ZMPrismRelativeLayout layoutSelect;

  @NonNull
  public final ZMPrismRelativeLayout layoutSelectSelected;

  @NonNull
  public final ZMPrismRecyclerView listView;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  /**
   * The only child typed with a stock androidx widget; every other child uses a ZMPrism or
   * ZMIOSStyle type.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ZMPrismTextView tvDeleteBanner;

  @NonNull
  public final ZMPrismTextView tvFilter;

  @NonNull
  public final ZMPrismTextView tvSelect;

  @NonNull
  public final ZMPrismTextView txtTitle;

  /**
   * Private, so instances come only from bind; the argument order in bind must stay aligned with
   * this list, since several neighbouring parameters share a type and a swap would still compile.
   */
  private PbxFaxHistoryBinding(@NonNull ZMPrismConstraintLayout rootView,
      @NonNull ZMPrismImageButton btDelete, @NonNull ZMPrismImageButton btEraser,
      @NonNull ZMPrismImageButton btFollowUp, @NonNull ZMPrismButton btSelect,
      @NonNull ZMPrismButton btSelectAll, @NonNull ZMPrismImageButton btSync,
      @NonNull ZMPrismButton btnClose, @NonNull ZMPrismView divider,
      @NonNull ZMPrismButton ivCreateFax, @NonNull ZMPrismLinearLayout layoutDeleteBanner,
      @NonNull ZMPrismRelativeLayout layoutFilter, @NonNull ZMPrismRelativeLayout layoutFilterSelect,
      @NonNull ZMPrismRelativeLayout layoutProcessing, @NonNull ZMPrismRelativeLayout layoutSelect,
      @NonNull ZMPrismRelativeLayout layoutSelectSelected, @NonNull ZMPrismRecyclerView listView,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ZMPrismTextView tvDeleteBanner, @NonNull ZMPrismTextView tvFilter,
      @NonNull ZMPrismTextView tvSelect, @NonNull ZMPrismTextView txtTitle) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.btEraser = btEraser;
    this.btFollowUp = btFollowUp;
    this.btSelect = btSelect;
    this.btSelectAll = btSelectAll;
    this.btSync = btSync;
    this.btnClose = btnClose;
    this.divider = divider;
    this.ivCreateFax = ivCreateFax;
    this.layoutDeleteBanner = layoutDeleteBanner;
    this.layoutFilter = layoutFilter;
    this.layoutFilterSelect = layoutFilterSelect;
    this.layoutProcessing = layoutProcessing;
    this.layoutSelect = layoutSelect;
    this.layoutSelectSelected = layoutSelectSelected;
    this.listView = listView;
    this.panelTitleBar = panelTitleBar;
    this.refreshLayout = refreshLayout;
    this.tvDeleteBanner = tvDeleteBanner;
    this.tvFilter = tvFilter;
    this.tvSelect = tvSelect;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the root narrowed to ZMPrismConstraintLayout, the same object on every call.
   */
  @Override
  @NonNull
  public ZMPrismConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached inflation with no parent, leaving the caller to add the root wherever
   * it belongs.
   */
  @NonNull
  public static PbxFaxHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbxFaxHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters for the
    // root; attachToRoot is false here, and attaching, if asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.zm_pbx_fax_history_fragment, parent, false);
    // With attachToParent true, parent has to be non-null or addView fails; the root joins parent
    // before bind checks its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the twenty-two children in declaration order, bt_delete first and txtTitle last, and
   * constructs the binding only if every one is present. Example: a layout without
   * layout_processing leaves id at R.id.layout_processing, skips the nine lookups after it, and
   * produces a message naming layout_processing.
   */
  @NonNull
  public static PbxFaxHistoryBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // A break from anywhere inside jumps past the return to the error code below, carrying the
    // last id assigned.
    missingId: {
      id = R.id.bt_delete;
      // A view found under this id but of another type makes the implicit cast of
      // findChildViewById's generic result throw ClassCastException instead of returning null.
      ZMPrismImageButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.bt_eraser;
      ZMPrismImageButton btEraser = ViewBindings.findChildViewById(rootView, id);
      if (btEraser == null) {
        break missingId;
      }

      id = R.id.bt_follow_up;
      ZMPrismImageButton btFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (btFollowUp == null) {
        break missingId;
      }

      id = R.id.bt_select;
      ZMPrismButton btSelect = ViewBindings.findChildViewById(rootView, id);
      if (btSelect == null) {
        break missingId;
      }

      id = R.id.bt_select_all;
      ZMPrismButton btSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btSelectAll == null) {
        break missingId;
      }

      id = R.id.bt_sync;
      ZMPrismImageButton btSync = ViewBindings.findChildViewById(rootView, id);
      if (btSync == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ZMPrismButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.divider;
      ZMPrismView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCreateFax;
      ZMPrismButton ivCreateFax = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFax == null) {
        break missingId;
      }

      id = R.id.layout_delete_banner;
      ZMPrismLinearLayout layoutDeleteBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeleteBanner == null) {
        break missingId;
      }

      id = R.id.layout_filter;
      ZMPrismRelativeLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilter == null) {
        break missingId;
      }

      id = R.id.layout_filter_select;
      ZMPrismRelativeLayout layoutFilterSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterSelect == null) {
        break missingId;
      }

      id = R.id.layout_processing;
      ZMPrismRelativeLayout layoutProcessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutProcessing == null) {
        break missingId;
      }

      id = R.id.layout_select;
      ZMPrismRelativeLayout layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }

      id = R.id.layout_select_selected;
      ZMPrismRelativeLayout layoutSelectSelected = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectSelected == null) {
        break missingId;
      }

      id = R.id.listView;
      ZMPrismRecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvDeleteBanner;
      ZMPrismTextView tvDeleteBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteBanner == null) {
        break missingId;
      }

      id = R.id.tvFilter;
      ZMPrismTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      ZMPrismTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMPrismTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, and the root is cast to
      // ZMPrismConstraintLayout only now, after every child check has passed.
      return new PbxFaxHistoryBinding((ZMPrismConstraintLayout) rootView, btDelete, btEraser,
          btFollowUp, btSelect, btSelectAll, btSync, btnClose, divider, ivCreateFax,
          layoutDeleteBanner, layoutFilter, layoutFilterSelect, layoutProcessing, layoutSelect,
          layoutSelectSelected, listView, panelTitleBar, refreshLayout, tvDeleteBanner, tvFilter,
          tvSelect, txtTitle);
    }
    // Converts the failing id to its package:id/entry resource name so the message shows which
    // entry is absent, for example one ending in id/bt_sync.
    String missingId = rootView.getResources().getResourceName(id);
    // This path constructs nothing, so callers receive either a complete binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
