/*
 * Binds the invite-phone-contacts screen layout to typed references for its cancel and invite
 * buttons, quick-search contact list, search field and search bar, list and search panels, title
 * bar and title text. The inflate overloads create the layout and hand its root to bind, which
 * resolves all nine children in a fixed order and builds the binding only when every one is
 * present. Callers then reach views through the public fields and the root through getRoot or
 * getRootLayout, which return the same LinearLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.ZMSearchBar;

import us.zoom.uicommon.widget.listview.QuickSearchListView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;

public final class InvitePhoneContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final QuickSearchListView contactListView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ZMSearchBar inviteSearchBar;

  @NonNull
  public final FrameLayout panelListViews;

  @NonNull
  public final RelativeLayout panelSearch;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  private InvitePhoneContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnInvite, @NonNull QuickSearchListView contactListView,
      @NonNull EditText edtSearch, @NonNull ZMSearchBar inviteSearchBar,
      @NonNull FrameLayout panelListViews, @NonNull RelativeLayout panelSearch,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnInvite = btnInvite;
    this.contactListView = contactListView;
    this.edtSearch = edtSearch;
    this.inviteSearchBar = inviteSearchBar;
    this.panelListViews = panelListViews;
    this.panelSearch = panelSearch;
    this.panelTitleBar = panelTitleBar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout parameters are not derived from any container
   * and nothing is attached.
   */
  @NonNull
  public static InvitePhoneContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitePhoneContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; that is done by hand below, and with attachToParent
    // true it requires a non-null parent.
    View root = inflater.inflate(R.layout.zm_invite_phone_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePhoneContactsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path after it. Code
    // falls out of the block only by returning a complete binding.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.contactListView;
      QuickSearchListView contactListView = ViewBindings.findChildViewById(rootView, id);
      if (contactListView == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      // The field name inviteSearchBar does not match its ID, so look for
      // invite_phone_contact_search_bar when tracing this view in the layout.
      id = R.id.invite_phone_contact_search_bar;
      ZMSearchBar inviteSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteSearchBar == null) {
        break missingId;
      }

      id = R.id.panelListViews;
      FrameLayout panelListViews = ViewBindings.findChildViewById(rootView, id);
      if (panelListViews == null) {
        break missingId;
      }

      id = R.id.panelSearch;
      RelativeLayout panelSearch = ViewBindings.findChildViewById(rootView, id);
      if (panelSearch == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. A root of another type fails here with
      // ClassCastException, even though every lookup succeeded.
      return new InvitePhoneContactsBinding((LinearLayout) rootView, btnCancel, btnInvite,
          contactListView, edtSearch, inviteSearchBar, panelListViews, panelSearch, panelTitleBar,
          txtTitle);
    }
    // Example: if the layout lacks btnInvite, the block breaks with id equal to R.id.btnInvite,
    // and getResourceName yields its full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
