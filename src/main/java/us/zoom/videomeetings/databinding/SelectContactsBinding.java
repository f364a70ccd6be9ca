/*
 * Binds the zm_mm_select_contacts layout to typed references covering its title bar, contact and
 * existing-conversation lists, text inputs, invite panels and alert. Either inflate overload
 * builds the tree and passes the root to bind. bind resolves twenty child views by id in a fixed
 * order and calls the private constructor only when every one is found. The binding holds
 * references only, so the views' state lives in the views themselves. The root must be a
 * LinearLayout, because bind casts it to that type.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.uicommon.widget.view.ZMAlertView;
import us.zoom.uicommon.widget.view.ZMDynTextSizeTextView;
import us.zoom.uicommon.widget.view.ZMEditText;
import us.zoom.uicommon.widget.view.ZMIOSStyleTitlebarLayout;
import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.select.MMSelectContactsRecyclerView;

public final class SelectContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  /**
   * Typed as RelativeLayout rather than Button despite its name, so only container and View
   * methods apply without a cast.
   */
  @NonNull
  public final RelativeLayout btnDeselectAll;

  @NonNull
  public final Button btnOK;

  @NonNull
  public final MMSelectContactsRecyclerView buddyListView;

  @NonNull
  public final EditText chatTopicEditText;

  /**
   * Plain View, so only View methods are available on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ZMEditText edtSelected;

  @NonNull
  public final TextView existingMUCHeader;

  /**
   * Typed as the base RecyclerView, unlike buddyListView, which uses its own subclass, so calls
   * specific to that subclass are not reachable here.
   */
  @NonNull
  public final RecyclerView existingMUCRecyclerView;

  @NonNull
  public final LinearLayout inviteByLinkLayout;

  @NonNull
  public final LinearLayout inviteNewContactByEmailHintLayout;

  @NonNull
  public final ImageView inviteNewContactImageView;

  @NonNull
  public final ConstraintLayout inviteNewContactLayout;

  @NonNull
  public final ZMAlertView panelInviteMaxAlert;

  @NonNull
  public final ZMIOSStyleTitlebarLayout panelTitleBar;

  @NonNull
  public final LinearLayout processLinear;

  @NonNull
  public final TextView selectContactHintTv;

  @NonNull
  public final TextView tvDeselectAll;

  @NonNull
  public final TextView tvInviteNewContact;

  @NonNull
  public final ZMDynTextSizeTextView txtTitle;

  /**
   * bind is the only caller, and it reaches this call only after all twenty lookups have
   * succeeded, so no argument is null.
   */
  private SelectContactsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull RelativeLayout btnDeselectAll, @NonNull Button btnOK,
      @NonNull MMSelectContactsRecyclerView buddyListView, @NonNull EditText chatTopicEditText,
      @NonNull View divider, @NonNull ZMEditText edtSelected, @NonNull TextView existingMUCHeader,
      @NonNull RecyclerView existingMUCRecyclerView, @NonNull LinearLayout inviteByLinkLayout,
      @NonNull LinearLayout inviteNewContactByEmailHintLayout,
      @NonNull ImageView inviteNewContactImageView,
      @NonNull ConstraintLayout inviteNewContactLayout, @NonNull ZMAlertView panelInviteMaxAlert,
      @NonNull ZMIOSStyleTitlebarLayout panelTitleBar, @NonNull LinearLayout processLinear,
      @NonNull TextView selectContactHintTv, @NonNull TextView tvDeselectAll,
      @NonNull TextView tvInviteNewContact, @NonNull ZMDynTextSizeTextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeselectAll = btnDeselectAll;
    this.btnOK = btnOK;
    this.buddyListView = buddyListView;
    this.chatTopicEditText = chatTopicEditText;
    this.divider = divider;
    this.edtSelected = edtSelected;
    this.existingMUCHeader = existingMUCHeader;
    this.existingMUCRecyclerView = existingMUCRecyclerView;
    this.inviteByLinkLayout = inviteByLinkLayout;
    this.inviteNewContactByEmailHintLayout = inviteNewContactByEmailHintLayout;
    this.inviteNewContactImageView = inviteNewContactImageView;
    this.inviteNewContactLayout = inviteNewContactLayout;
    this.panelInviteMaxAlert = panelInviteMaxAlert;
    this.panelTitleBar = panelTitleBar;
    this.processLinear = processLinear;
    this.selectContactHintTv = selectContactHintTv;
    this.tvDeselectAll = tvDeselectAll;
    this.tvInviteNewContact = tvInviteNewContact;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the same root that bind was given, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root is not attached and gets no layout params from a container,
   * so the caller supplies them when adding it.
   */
  @NonNull
  public static SelectContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static SelectContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root itself; with true it would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.zm_mm_select_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each required id and fails on the first one absent. It then casts
   * rootView to LinearLayout, which throws ClassCastException for a different root type.
   */
  @NonNull
  public static SelectContactsBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id tracks the lookup in progress, so a break carries out exactly the id that came back null.
    missingId: {
      // Order matters for diagnostics. If btnOK and txtTitle were both absent, only btnOK would be
      // reported, because lookups stop at the first miss.
      id = R.id.btnBack;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeselectAll;
      RelativeLayout btnDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnDeselectAll == null) {
        break missingId;
      }

      id = R.id.btnOK;
      Button btnOK = ViewBindings.findChildViewById(rootView, id);
      if (btnOK == null) {
        break missingId;
      }

      id = R.id.buddyListView;
      MMSelectContactsRecyclerView buddyListView = ViewBindings.findChildViewById(rootView, id);
      if (buddyListView == null) {
        break missingId;
      }

      id = R.id.chatTopicEditText;
      EditText chatTopicEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatTopicEditText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edtSelected;
      ZMEditText edtSelected = ViewBindings.findChildViewById(rootView, id);
      if (edtSelected == null) {
        break missingId;
      }

      id = R.id.existingMUCHeader;
      TextView existingMUCHeader = ViewBindings.findChildViewById(rootView, id);
      if (existingMUCHeader == null) {
        break missingId;
      }

      id = R.id.existingMUCRecyclerView;
      RecyclerView existingMUCRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (existingMUCRecyclerView == null) {
        break missingId;
      }

      // The four invite-related ids here and select_contact_hint_tv are snake_case, while their
      // fields are camelCase. Searching the layout for the field name will not find them.
      id = R.id.invite_by_link_layout;
      LinearLayout inviteByLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteByLinkLayout == null) {
        break missingId;
      }

      id = R.id.invite_new_contact_by_email_hint_layout;
      LinearLayout inviteNewContactByEmailHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactByEmailHintLayout == null) {
        break missingId;
      }

      id = R.id.invite_new_contact_image_view;
      ImageView inviteNewContactImageView = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactImageView == null) {
        break missingId;
      }

      id = R.id.invite_new_contact_layout;
      ConstraintLayout inviteNewContactLayout = ViewBindings.findChildViewById(rootView, id);
      if (inviteNewContactLayout == null) {
        break missingId;
      }

      // panelInviteMaxAlert is required like every other view, so a layout without it cannot be
      // bound at all.
      id = R.id.panelInviteMaxAlert;
      ZMAlertView panelInviteMaxAlert = ViewBindings.findChildViewById(rootView, id);
      if (panelInviteMaxAlert == null) {
        break missingId;
      }

      id = R.id.panelTitleBar;
      ZMIOSStyleTitlebarLayout panelTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (panelTitleBar == null) {
        break missingId;
      }

      id = R.id.processLinear;
      LinearLayout processLinear = ViewBindings.findChildViewById(rootView, id);
      if (processLinear == null) {
        break missingId;
      }

      id = R.id.select_contact_hint_tv;
      TextView selectContactHintTv = ViewBindings.findChildViewById(rootView, id);
      if (selectContactHintTv == null) {
        break missingId;
      }

      id = R.id.tvDeselectAll;
      TextView tvDeselectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvDeselectAll == null) {
        break missingId;
      }

      id = R.id.tvInviteNewContact;
      TextView tvInviteNewContact = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNewContact == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      ZMDynTextSizeTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view, and the argument order must match the
      // constructor's parameter list.
      return new SelectContactsBinding((LinearLayout) rootView, btnBack, btnDeselectAll, btnOK,
          buddyListView, chatTopicEditText, divider, edtSelected, existingMUCHeader,
          existingMUCRecyclerView, inviteByLinkLayout, inviteNewContactByEmailHintLayout,
          inviteNewContactImageView, inviteNewContactLayout, panelInviteMaxAlert, panelTitleBar,
          processLinear, selectContactHintTv, tvDeselectAll, tvInviteNewContact, txtTitle);
    }
    // Converts the failed id into its readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null guarantees callers never hold a binding with missing
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
