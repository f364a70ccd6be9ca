/*
 * Binds a participant selection layout rooted in a LinearLayout. It covers a title bar and title,
 * close and top-right buttons, a search panel, a search field and clear icon, a list container, a
 * quick-search list, a tip for an empty participant list, and header and footer ViewStubs. Both
 * inflate methods build the root and hand it to bind. bind resolves the twelve required children
 * in a fixed order and returns an instance only when all are present; otherwise it throws with the
 * name of the first one missing.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class SelectParticipantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QuickSearchListView attendeesListView;

  @NonNull
  public final ImageView btnClearSearchView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnTopRight;

  @NonNull
  public final EditText edtSearch;

  /**
   * Holds the ViewStub itself, not the view it inflates. Once the stub is inflated and replaced,
   * this field still points to the detached stub, so the inflated view has to be taken from the
   * stub's inflate() return value.
   */
  @NonNull
  public final ViewStub footerViewPlaceholder;

  /**
   * Like the footer stub, it can be inflated once; a second inflate fails because the stub has
   * already left its parent.
   */
  @NonNull
  public final ViewStub headerViewPlaceholder;

  @NonNull
  public final FrameLayout listContainer;

  @NonNull
  public final LinearLayout panelSearch;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMCommonTextView tipNoParticipants;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Private, so every instance comes from bind with all twelve children and the root already
   * checked for null.
   */
  private SelectParticipantsBinding(@NonNull LinearLayout rootView,
      @NonNull QuickSearchListView attendeesListView, @NonNull ImageView btnClearSearchView,
      @NonNull Button btnClose, @NonNull Button btnTopRight, @NonNull EditText edtSearch,
      @NonNull ViewStub footerViewPlaceholder, @NonNull ViewStub headerViewPlaceholder,
      @NonNull FrameLayout listContainer, @NonNull LinearLayout panelSearch,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMCommonTextView tipNoParticipants,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.attendeesListView = attendeesListView;
    this.btnClearSearchView = btnClearSearchView;
    this.btnClose = btnClose;
    this.btnTopRight = btnTopRight;
    this.edtSearch = edtSearch;
    this.footerViewPlaceholder = footerViewPlaceholder;
    this.headerViewPlaceholder = headerViewPlaceholder;
    this.listContainer = listContainer;
    this.panelSearch = panelSearch;
    this.panelTitleBar = panelTitleBar;
    this.tipNoParticipants = tipNoParticipants;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout rather than the interface's plain View.
    return rootView;
  }

  @NonNull
  public static SelectParticipantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectParticipantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters so that inflate returns this layout's root,
    // not the parent, for bind.
    View root = inflater.inflate(R.layout.zm_select_participants, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectParticipantsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is assigned before every search, so after a break it names the child that was not found,
    // and children after it are not searched.
    missingId: {
      id = R.id.attendeesListView;
      QuickSearchListView attendeesListView = ViewBindings.findChildViewById(rootView, id);
      if (attendeesListView == null) {
        break missingId;
      }

      id = R.id.btnClearSearchView;
      ImageView btnClearSearchView = ViewBindings.findChildViewById(rootView, id);
      if (btnClearSearchView == null) {
        break missingId;
      }

      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnTopRight;
      Button btnTopRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRight == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.footerViewPlaceholder;
      ViewStub footerViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (footerViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.headerViewPlaceholder;
      ViewStub headerViewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (headerViewPlaceholder == null) {
        break missingId;
      }

      id = R.id.listContainer;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      LinearLayout panelSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.tipNoParticipants;
      ZMCommonTextView tipNoParticipants = ViewBindings.findChildViewById(rootView, id);
      if (tipNoParticipants == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException even with all children present.
      return new SelectParticipantsBinding((LinearLayout) rootView, attendeesListView,
          btnClearSearchView, btnClose, btnTopRight, edtSearch, footerViewPlaceholder,
          headerViewPlaceholder, listContainer, panelSearch, panelTitleBar, tipNoParticipants,
          txtTitle);
    }
    // For a layout lacking only edtSearch, the first four lookups succeed and id is R.id.edtSearch
    // at the break. The exception message then ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
