/*
 * Binds the views of one inflated layout to typed final fields, so callers reach each child
 * without repeated lookups. Callers either use inflate, which inflates the layout and then runs
 * bind, or call bind directly on a root view they already have. bind looks up thirty-three
 * children by resource ID in a fixed order and hands them to the private constructor. The first
 * child it cannot find stops the lookups and raises a NullPointerException naming that ID. Every
 * field is final and set once by the constructor, so the binding only carries references.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belrozo.videobox.view.IMDirectoryRecyclerView;
import com.belrozo.videobox.view.ZMSearchBar;
import com.belrozo.videobox.view.mm.MMContactsAppsListView;
import com.belrozo.videobox.view.mm.MMContactsGroupListView;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.view.IMMMConnectAlertView;

/**
 * Implements ViewBinding, whose only requirement is getRoot; every other member is specific to
 * this layout.
 */
public final class AddrBookListBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the root view to FrameLayout before storing
   * it, so a root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as the stub itself. When a ViewStub is inflated it is replaced in the hierarchy, so this
   * field keeps pointing at the stub and not at the view it produces.
   */
  @NonNull
  public final ViewStub addContactViewStub;

  @NonNull
  public final MMContactsAppsListView appsListView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnInvite;

  @NonNull
  public final AppCompatImageView btnMeetingsAicPlus;

  @NonNull
  public final IMDirectoryRecyclerView directoryRecyclerView;

  @NonNull
  public final ZMSearchBar edtAppSearch;

  @NonNull
  public final ZMSearchBar edtGroupSearch;

  @NonNull
  public final ZMSearchBar edtSearch;

  @NonNull
  public final MMContactsGroupListView groupsListView;

  @NonNull
  public final RelativeLayout panelAppSearchBar;

  @NonNull
  public final FrameLayout panelApps;

  @NonNull
  public final LinearLayout panelAppsNoItemMsg;

  @NonNull
  public final IMMMConnectAlertView panelConnectionAlert;

  @NonNull
  public final FrameLayout panelContacts;

  @NonNull
  public final RelativeLayout panelGroupSearchBar;

  @NonNull
  public final FrameLayout panelGroups;

  @NonNull
  public final LinearLayout panelGroupsBtn;

  @NonNull
  public final LinearLayout panelGroupsNoItemMsg;

  @NonNull
  public final LinearLayout panelGroupsOperator;

  @NonNull
  public final LinearLayout panelJoinPublicGroup;

  @NonNull
  public final LinearLayout panelNewGroup;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final RelativeLayout panelSearchBar;

  /**
   * Typed as ZMSearchBar, while panelSearchBar above is a RelativeLayout; they are separate IDs
   * and separate views.
   */
  @NonNull
  public final ZMSearchBar panelSearchBarReal;

  @NonNull
  public final RelativeLayout panelTabApps;

  @NonNull
  public final RelativeLayout panelTabContacts;

  @NonNull
  public final RelativeLayout panelTabGroups;

  @NonNull
  public final LinearLayout panelTitleBar;

  @NonNull
  public final TextView txtNoContactsMessage;

  @NonNull
  public final TextView txtTabBots;

  @NonNull
  public final TextView txtTabChannels;

  @NonNull
  public final TextView txtTabContacts;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   * The arguments are positional, and there are several ZMSearchBar and many LinearLayout
   * parameters, so swapping two of the same type compiles and binds the wrong widget.
   */
  private AddrBookListBinding(@NonNull FrameLayout rootView,
      @NonNull ViewStub addContactViewStub, @NonNull MMContactsAppsListView appsListView,
      @NonNull ImageButton btnBack,
      @NonNull ImageButton btnInvite, @NonNull AppCompatImageView btnMeetingsAicPlus,
      @NonNull IMDirectoryRecyclerView directoryRecyclerView, @NonNull ZMSearchBar edtAppSearch,
      @NonNull ZMSearchBar edtGroupSearch, @NonNull ZMSearchBar edtSearch,
      @NonNull MMContactsGroupListView groupsListView, @NonNull RelativeLayout panelAppSearchBar,
      @NonNull FrameLayout panelApps, @NonNull LinearLayout panelAppsNoItemMsg,
      @NonNull IMMMConnectAlertView panelConnectionAlert, @NonNull FrameLayout panelContacts,
      @NonNull RelativeLayout panelGroupSearchBar, @NonNull FrameLayout panelGroups,
      @NonNull LinearLayout panelGroupsBtn, @NonNull LinearLayout panelGroupsNoItemMsg,
      @NonNull LinearLayout panelGroupsOperator, @NonNull LinearLayout panelJoinPublicGroup,
      @NonNull LinearLayout panelNewGroup, @NonNull LinearLayout panelNoItemMsg,
      @NonNull RelativeLayout panelSearchBar, @NonNull ZMSearchBar panelSearchBarReal,
      @NonNull RelativeLayout panelTabApps, @NonNull RelativeLayout panelTabContacts,
      @NonNull RelativeLayout panelTabGroups, @NonNull LinearLayout panelTitleBar,
      @NonNull TextView txtNoContactsMessage, @NonNull TextView txtTabBots,
      @NonNull TextView txtTabChannels, @NonNull TextView txtTabContacts) {
    // Stores references only; nothing is checked here because bind has already rejected missing
    // views.
    this.rootView = rootView;
    this.addContactViewStub = addContactViewStub;
    this.appsListView = appsListView;
    this.btnBack = btnBack;
    this.btnInvite = btnInvite;
    this.btnMeetingsAicPlus = btnMeetingsAicPlus;
    this.directoryRecyclerView = directoryRecyclerView;
    this.edtAppSearch = edtAppSearch;
    this.edtGroupSearch = edtGroupSearch;
    this.edtSearch = edtSearch;
    this.groupsListView = groupsListView;
    this.panelAppSearchBar = panelAppSearchBar;
    this.panelApps = panelApps;
    this.panelAppsNoItemMsg = panelAppsNoItemMsg;
    this.panelConnectionAlert = panelConnectionAlert;
    this.panelContacts = panelContacts;
    this.panelGroupSearchBar = panelGroupSearchBar;
    this.panelGroups = panelGroups;
    this.panelGroupsBtn = panelGroupsBtn;
    this.panelGroupsNoItemMsg = panelGroupsNoItemMsg;
    this.panelGroupsOperator = panelGroupsOperator;
    this.panelJoinPublicGroup = panelJoinPublicGroup;
    this.panelNewGroup = panelNewGroup;
    this.panelNoItemMsg = panelNoItemMsg;
    this.panelSearchBar = panelSearchBar;
    this.panelSearchBarReal = panelSearchBarReal;
    this.panelTabApps = panelTabApps;
    this.panelTabContacts = panelTabContacts;
    this.panelTabGroups = panelTabGroups;
    this.panelTitleBar = panelTitleBar;
    this.txtNoContactsMessage = txtNoContactsMessage;
    this.txtTabBots = txtTabBots;
    this.txtTabChannels = txtTabChannels;
    this.txtTabContacts = txtTabContacts;
  }

  /**
   * Returns the same FrameLayout given to the constructor, narrowed from ViewBinding's View return
   * type so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no container to generate
   * LayoutParams from, and the view stays detached.
   */
  @NonNull
  public static AddrBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddrBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. parent only supplies LayoutParams
    // during inflation, and root stays the layout's own root instead of becoming parent.
    View root = inflater.inflate(R.layout.zm_addrbook_list, parent, false);
    // Attaching happens here instead. When attachToParent is true, parent must be non-null, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the newly inflated root whether or not it was attached.
    return bind(root);
  }

  /**
   * Builds a binding from a view that already holds this layout's hierarchy. Every child is
   * required, so any absent ID ends in an exception instead of a partly filled binding.
   */
  @NonNull
  public static AddrBookListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out past the return to the throw below, and
    // reaching the end of the block means every lookup succeeded. The label shares its name with
    // the String local further down, which Java allows because labels and variables are separate
    // namespaces.
    missingId: {
      id = R.id.addContactViewStub;
      // findChildViewById searches the views beneath rootView for the ID and returns null when
      // none matches. The generic result is cast to the declared type, so a view with this ID but
      // another class fails with ClassCastException instead of returning null.
      ViewStub addContactViewStub = ViewBindings.findChildViewById(rootView, id);
      if (addContactViewStub == null) {
        break missingId;
      }

      id = R.id.appsListView;
      MMContactsAppsListView appsListView = ViewBindings.findChildViewById(rootView, id);
      if (appsListView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInvite;
      ImageButton btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      // The resource ID is btn_meetings_aic_plus while the field is btnMeetingsAicPlus; the layout
      // must contain the ID name, not the field name.
      id = R.id.btn_meetings_aic_plus;
      AppCompatImageView btnMeetingsAicPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnMeetingsAicPlus == null) {
        break missingId;
      }

      id = R.id.directoryRecyclerView;
      IMDirectoryRecyclerView directoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (directoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.edtAppSearch;
      ZMSearchBar edtAppSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtAppSearch == null) {
        break missingId;
      }

      id = R.id.edtGroupSearch;
      ZMSearchBar edtGroupSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtGroupSearch == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      ZMSearchBar edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.groupsListView;
      MMContactsGroupListView groupsListView = ViewBindings.findChildViewById(rootView, id);
      if (groupsListView == null) {
        break missingId;
      }

      id = R.id.panelAppSearchBar;
      RelativeLayout panelAppSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelAppSearchBar == null) {
        break missingId;
      }

      id = R.id.panelApps;
      FrameLayout panelApps = ViewBindings.findChildViewById(rootView, id);
      if (panelApps == null) {
        break missingId;
      }

      id = R.id.panelAppsNoItemMsg;
      LinearLayout panelAppsNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelAppsNoItemMsg == null) {
        break missingId;
      }

      id = R.id.panelConnectionAlert;
      IMMMConnectAlertView panelConnectionAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelConnectionAlert == null) {
        break missingId;
      }

      id = R.id.panelContacts;
      FrameLayout panelContacts = ViewBindings.findChildViewById(rootView, id);
      if (panelContacts == null) {
        break missingId;
      }

      id = R.id.panelGroupSearchBar;
      RelativeLayout panelGroupSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelGroupSearchBar == null) {
        break missingId;
      }

      id = R.id.panelGroups;
      FrameLayout panelGroups = ViewBindings.findChildViewById(rootView, id);
      if (panelGroups == null) {
        break missingId;
      }

      id = R.id.panelGroupsBtn;
      LinearLayout panelGroupsBtn = ViewBindings.findChildViewById(rootView, id);
      if (panelGroupsBtn == null) {
        break missingId;
      }

      id = R.id.panelGroupsNoItemMsg;
      LinearLayout panelGroupsNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelGroupsNoItemMsg == null) {
        break missingId;
      }

      id = R.id.panelGroupsOperator;
      LinearLayout panelGroupsOperator = ViewBindings.findChildViewById(rootView, id);
      if (panelGroupsOperator == null) {
        break missingId;
      }

      id = R.id.panelJoinPublicGroup;
      LinearLayout panelJoinPublicGroup = ViewBindings.findChildViewById(rootView, id);
      if (panelJoinPublicGroup == null) {
        break missingId;
      }

      id = R.id.panelNewGroup;
      LinearLayout panelNewGroup = ViewBindings.findChildViewById(rootView, id);
      if (panelNewGroup == null) {
        break missingId;
      }

      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.panelSearchBar;
      RelativeLayout panelSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBar == null) {
        break missingId;
      }

      id = R.id.panelSearchBarReal;
      ZMSearchBar panelSearchBarReal = ViewBindings.findChildViewById(rootView, id);
      if (panelSearchBarReal == null) {
        break missingId;
      }

      id = R.id.panelTabApps;
      RelativeLayout panelTabApps = ViewBindings.findChildViewById(rootView, id);
      if (panelTabApps == null) {
        break missingId;
      }

      id = R.id.panelTabContacts;
      RelativeLayout panelTabContacts = ViewBindings.findChildViewById(rootView, id);
      if (panelTabContacts == null) {
        break missingId;
      }

      id = R.id.panelTabGroups;
      RelativeLayout panelTabGroups = ViewBindings.findChildViewById(rootView, id);
      if (panelTabGroups == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      LinearLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.txtNoContactsMessage;
      TextView txtNoContactsMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtNoContactsMessage == null) {
        break missingId;
      }

      id = R.id.txtTabBots;
      TextView txtTabBots = ViewBindings.findChildViewById(rootView, id);
      if (txtTabBots == null) {
        break missingId;
      }

      id = R.id.txtTabChannels;
      TextView txtTabChannels = ViewBindings.findChildViewById(rootView, id);
      if (txtTabChannels == null) {
        break missingId;
      }

      // Last required lookup; if it succeeds, control falls through to the constructor call.
      id = R.id.txtTabContacts;
      TextView txtTabContacts = ViewBindings.findChildViewById(rootView, id);
      if (txtTabContacts == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. rootView is cast to FrameLayout only
      // here, after all child lookups have passed.
      return new AddrBookListBinding((FrameLayout) rootView, addContactViewStub, appsListView,
          btnBack, btnInvite, btnMeetingsAicPlus, directoryRecyclerView, edtAppSearch,
          edtGroupSearch, edtSearch, groupsListView, panelAppSearchBar, panelApps,
          panelAppsNoItemMsg, panelConnectionAlert, panelContacts, panelGroupSearchBar, panelGroups,
          panelGroupsBtn, panelGroupsNoItemMsg, panelGroupsOperator, panelJoinPublicGroup,
          panelNewGroup, panelNoItemMsg, panelSearchBar, panelSearchBarReal, panelTabApps,
          panelTabContacts, panelTabGroups, panelTitleBar, txtNoContactsMessage, txtTabBots,
          txtTabChannels, txtTabContacts);
    }
    // Reached only by a break. Lookups run top to bottom and stop at the first miss, so if both
    // btnBack and edtSearch were absent, id still holds R.id.btnBack and the message names only
    // that one. getResourceName turns the int into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
