/*
 * Binds the views of the address book invite pop-up layout to typed fields: nine LinearLayout
 * panels and one TextView. Every route ends in bind, whether the caller uses an inflate overload
 * or passes an existing view. bind looks up the ten views by id in declaration order, casts the
 * root to LinearLayout and builds the binding. If any id is absent, it throws naming the first one
 * it could not find. The binding keeps only these final references and no other state.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MmAddrbookInvitePopBinding implements ViewBinding {
  /**
   * Root of the layout, handed to bind and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelAddApp;

  @NonNull
  public final LinearLayout panelAddContact;

  @NonNull
  public final LinearLayout panelAddContactGroup;

  @NonNull
  public final LinearLayout panelAddPhoneContact;

  @NonNull
  public final LinearLayout panelCreateCloudContact;

  @NonNull
  public final LinearLayout panelCreatePersonalContact;

  @NonNull
  public final LinearLayout panelCreatePhoneContact;

  @NonNull
  public final LinearLayout panelJoinPublicGroup;

  @NonNull
  public final LinearLayout panelNewGroup;

  @NonNull
  public final TextView txtCreateCloudContact;

  /**
   * Only bind invokes this, so each argument has already been checked for null.
   */
  private MmAddrbookInvitePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelAddApp, @NonNull LinearLayout panelAddContact,
      @NonNull LinearLayout panelAddContactGroup, @NonNull LinearLayout panelAddPhoneContact,
      @NonNull LinearLayout panelCreateCloudContact,
      @NonNull LinearLayout panelCreatePersonalContact,
      @NonNull LinearLayout panelCreatePhoneContact,
      @NonNull LinearLayout panelJoinPublicGroup, @NonNull LinearLayout panelNewGroup,
      @NonNull TextView txtCreateCloudContact) {
    this.rootView = rootView;
    this.panelAddApp = panelAddApp;
    this.panelAddContact = panelAddContact;
    this.panelAddContactGroup = panelAddContactGroup;
    this.panelAddPhoneContact = panelAddPhoneContact;
    this.panelCreateCloudContact = panelCreateCloudContact;
    this.panelCreatePersonalContact = panelCreatePersonalContact;
    this.panelCreatePhoneContact = panelCreatePhoneContact;
    this.panelJoinPublicGroup = panelJoinPublicGroup;
    this.panelNewGroup = panelNewGroup;
    this.txtCreateCloudContact = txtCreateCloudContact;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MmAddrbookInvitePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is inflated detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MmAddrbookInvitePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the view and its
    // parent-derived layout params the same either way. It also means a null parent with
    // attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.zm_mm_addrbook_invite_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MmAddrbookInvitePopBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each search, so a break leaves it on the absent view. For example, if
    // panelJoinPublicGroup, the eighth lookup, is absent, id is R.id.panelJoinPublicGroup and
    // panelNewGroup and txtCreateCloudContact are never looked up.
    missingId: {
      id = R.id.panelAddApp;
      LinearLayout panelAddApp = ViewBindings.findChildViewById(rootView, id);
      if (panelAddApp == null) {
        break missingId;
      }

      id = R.id.panelAddContact;
      LinearLayout panelAddContact = ViewBindings.findChildViewById(rootView, id);
      if (panelAddContact == null) {
        break missingId;
      }

      id = R.id.panelAddContactGroup;
      LinearLayout panelAddContactGroup = ViewBindings.findChildViewById(rootView, id);
      if (panelAddContactGroup == null) {
        break missingId;
      }

      id = R.id.panelAddPhoneContact;
      LinearLayout panelAddPhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (panelAddPhoneContact == null) {
        break missingId;
      }

      id = R.id.panelCreateCloudContact;
      LinearLayout panelCreateCloudContact = ViewBindings.findChildViewById(rootView, id);
      if (panelCreateCloudContact == null) {
        break missingId;
      }

      id = R.id.panelCreatePersonalContact;
      LinearLayout panelCreatePersonalContact = ViewBindings.findChildViewById(rootView, id);
      if (panelCreatePersonalContact == null) {
        break missingId;
      }

      id = R.id.panelCreatePhoneContact;
      LinearLayout panelCreatePhoneContact = ViewBindings.findChildViewById(rootView, id);
      if (panelCreatePhoneContact == null) {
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

      // Last of the ten lookups. Reaching the constructor call below means all ten views were
      // found under the root.
      id = R.id.txtCreateCloudContact;
      TextView txtCreateCloudContact = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateCloudContact == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a LinearLayout, even when all
      // ten children were found.
      return new MmAddrbookInvitePopBinding((LinearLayout) rootView, panelAddApp, panelAddContact,
          panelAddContactGroup, panelAddPhoneContact, panelCreateCloudContact,
          panelCreatePersonalContact, panelCreatePhoneContact, panelJoinPublicGroup, panelNewGroup,
          txtCreateCloudContact);
    }
    // Turns the id left by the failed lookup into its resource name, so the NullPointerException
    // message says which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
