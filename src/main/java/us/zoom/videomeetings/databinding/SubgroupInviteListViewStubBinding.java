/*
 * Wraps a layout whose root element is itself a SubgroupInviteBuddyListView, so the binding holds
 * only that root and does no child lookups. bind null-checks and casts the given view; inflate
 * builds it detached and optionally adds it to a parent.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.view.SubgroupInviteBuddyListView;

public final class SubgroupInviteListViewStubBinding implements ViewBinding {
  @NonNull
  private final SubgroupInviteBuddyListView rootView;

  private SubgroupInviteListViewStubBinding(@NonNull SubgroupInviteBuddyListView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SubgroupInviteBuddyListView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubgroupInviteListViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubgroupInviteListViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true then adds it to parent, which must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.viewstub_subgroup_invite_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubgroupInviteListViewStubBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding with a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a SubgroupInviteBuddyListView.
    return new SubgroupInviteListViewStubBinding((SubgroupInviteBuddyListView) rootView);
  }
}
