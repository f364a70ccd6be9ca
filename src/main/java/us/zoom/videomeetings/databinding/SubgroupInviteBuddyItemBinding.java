/*
 * Binds the zm_subgroup_invite_buddy_item layout, a LinearLayout root with seven required
 * children: an AvatarView, a ZMCheckedTextView and five TextViews. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and builds the binding only if all seven
 * are present. Otherwise bind throws a NullPointerException naming the first missing id.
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

import com.belrozo.videobox.view.AvatarView;

import us.zoom.uicommon.widget.view.ZMCheckedTextView;
import us.zoom.videomeetings.R;

public final class SubgroupInviteBuddyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final ZMCheckedTextView checkedTextView;

  @NonNull
  public final TextView dlpUserText;

  @NonNull
  public final TextView externalUserText;

  @NonNull
  public final TextView hostRoleText;

  @NonNull
  public final TextView screenNameText;

  @NonNull
  public final TextView subchatSupportText;

  /**
   * Five parameters share the TextView type, so the argument order in bind must match this list
   * exactly; a swap compiles and points a field at another view.
   */
  private SubgroupInviteBuddyItemBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull ZMCheckedTextView checkedTextView,
      @NonNull TextView dlpUserText, @NonNull TextView externalUserText,
      @NonNull TextView hostRoleText, @NonNull TextView screenNameText,
      @NonNull TextView subchatSupportText) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.checkedTextView = checkedTextView;
    this.dlpUserText = dlpUserText;
    this.externalUserText = externalUserText;
    this.hostRoleText = hostRoleText;
    this.screenNameText = screenNameText;
    this.subchatSupportText = subchatSupportText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubgroupInviteBuddyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubgroupInviteBuddyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the item's own root, and any given parent only
    // supplies layout params; a true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.zm_subgroup_invite_buddy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubgroupInviteBuddyItemBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id for the error message.
    int id;
    // Ids differ from field names, such as check for checkedTextView and txtSubpportSubchat for
    // subchatSupportText, so the layout has to keep these exact ids.
    missingId: {
      id = R.id.avatarView;
      AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.check;
      ZMCheckedTextView checkedTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkedTextView == null) {
        break missingId;
      }

      id = R.id.txtDLPUser;
      TextView dlpUserText = ViewBindings.findChildViewById(rootView, id);
      if (dlpUserText == null) {
        break missingId;
      }

      id = R.id.txtExternalUser;
      TextView externalUserText = ViewBindings.findChildViewById(rootView, id);
      if (externalUserText == null) {
        break missingId;
      }

      id = R.id.txtHostRole;
      TextView hostRoleText = ViewBindings.findChildViewById(rootView, id);
      if (hostRoleText == null) {
        break missingId;
      }

      id = R.id.txtScreenName;
      TextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      id = R.id.txtSubpportSubchat;
      TextView subchatSupportText = ViewBindings.findChildViewById(rootView, id);
      if (subchatSupportText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast fails with a ClassCastException if the
      // root is not a LinearLayout.
      return new SubgroupInviteBuddyItemBinding((LinearLayout) rootView, avatarView, checkedTextView,
          dlpUserText, externalUserText, hostRoleText, screenNameText, subchatSupportText);
    }
    // getResourceName expands the failed id, for example txtHostRole, into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
