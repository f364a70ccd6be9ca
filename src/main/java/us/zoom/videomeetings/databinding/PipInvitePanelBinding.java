/*
 * Binds the two text views of the layout_pip_invite_panel layout, which is inflated straight into
 * a caller-supplied parent rather than under a standalone root. Because the inflated views are
 * added to that parent, the parent itself becomes the binding's root and is what bind searches.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class PipInvitePanelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView tvInviteStatus;

  @NonNull
  public final AppCompatTextView tvInviterName;

  private PipInvitePanelBinding(@NonNull View rootView, @NonNull AppCompatTextView tvInviteStatus,
      @NonNull AppCompatTextView tvInviterName) {
    this.rootView = rootView;
    this.tvInviteStatus = tvInviteStatus;
    this.tvInviterName = tvInviterName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PipInvitePanelBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Annotations are not enforced at run time, so this guard makes a null parent fail at once
    // with the message parent, before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent, so
    // there is no separate root to keep and bind receives parent.
    inflater.inflate(R.layout.layout_pip_invite_panel, parent);
    return bind(parent);
  }

  @NonNull
  public static PipInvitePanelBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_invite_status;
      AppCompatTextView tvInviteStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteStatus == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      AppCompatTextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      return new PipInvitePanelBinding(rootView, tvInviteStatus, tvInviterName);
    }
    // Reached only through a break; the message names the first of the two views not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
