/*
 * Gives typed, non-null access to eleven child views of a LinearLayout-rooted layout, mixing
 * platform widgets with custom list, search bar, title bar and text view classes. inflate builds
 * the view tree and delegates to bind. bind fetches each child in declaration order and stops at
 * the first absent one, throwing instead of constructing, so every field of a returned binding is
 * set. The fields are final and the constructor private, so instances come only from inflate or
 * bind.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class ContactsInZoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnInviteZoom;

  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final QuickSearchListView contactListView;

  @NonNull
  public final ZMSearchBar contactsInZoomPanelSearchBar;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final FrameLayout panelListViews;

  @NonNull
  public final RelativeLayout panelSearch;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * Stores references only; nothing is null-checked here because bind has already verified each
   * view before calling this.
   */
  private ContactsInZoomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull TextView btnInviteZoom, @NonNull LinearLayout btnNext,
      @NonNull QuickSearchListView contactListView,
      @NonNull ZMSearchBar contactsInZoomPanelSearchBar, @NonNull EditText edtSearch,
      @NonNull LinearLayout emptyView, @NonNull FrameLayout panelListViews,
      @NonNull RelativeLayout panelSearch, @NonNull ZMIOSStyleTitlebarLayout panelTitleBar,
      @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInviteZoom = btnInviteZoom;
    this.btnNext = btnNext;
    this.contactListView = contactListView;
    this.contactsInZoomPanelSearchBar = contactsInZoomPanelSearchBar;
    this.edtSearch = edtSearch;
    this.emptyView = emptyView;
    this.panelListViews = panelListViews;
    this.panelSearch = panelSearch;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static ContactsInZoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from any container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactsInZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given. Attaching happens separately below
    // and dereferences parent, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.zm_contacts_in_zoom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactsInZoomBinding bind(@NonNull View rootView) {
    // Each step below stores the id before looking it up, so a break leaves the id of the failing
    // lookup in this variable.
    int id;
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnInviteZoom;
      // The found view is cast to TextView, so the layout must put a TextView or subclass under
      // this id. Any other widget type fails here with ClassCastException rather than with the
      // missing-view exception.
      TextView btnInviteZoom = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnInviteZoom == null) {
        break missingId;
      }

      id = R.id.btnNext;
      LinearLayout btnNext = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.contactListView;
      QuickSearchListView contactListView =
          (QuickSearchListView) ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.contacts_in_zoom_panel_search_bar;
      ZMSearchBar contactsInZoomPanelSearchBar =
          (ZMSearchBar) ViewBindings.findChildViewById(rootView, id);
      if (contactsInZoomPanelSearchBar == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.emptyView;
      LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.panelListViews;
      FrameLayout panelListViews = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelListViews == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      RelativeLayout panelSearch = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar =
          (ZMIOSStyleTitlebarLayout) ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle =
          (ZMDynTextSizeTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast of rootView to LinearLayout is not
      // checked earlier, so a root of another type passes every child lookup and fails only here
      // with ClassCastException.
      return new ContactsInZoomBinding((LinearLayout) rootView, btnCancel, btnInviteZoom, btnNext,
          contactListView, contactsInZoomPanelSearchBar, edtSearch, emptyView, panelListViews,
          panelSearch, panelTitleBar, txtTitle);
    }
    // Example: with every view present except emptyView, the checks break at the seventh step. id
    // then equals R.id.emptyView, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
