/*
 * Binds layout zm_item_invite_people, whose LinearLayout root holds one required Button,
 * btnInviteZoom. inflate creates the tree, and bind checks for the button before wrapping both in
 * a binding.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class InvitePeopleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInviteZoom;

  private InvitePeopleItemBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnInviteZoom) {
    this.rootView = rootView;
    this.btnInviteZoom = btnInviteZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_item_invite_people, parent, false);
    // parent.addView runs only when asked, and it needs a non-null parent. With the one-argument
    // inflate, attachToParent is false, so the null parent is never touched.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitePeopleItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnInviteZoom;
      // Returns null rather than throwing when the button is absent; the check below turns that
      // into the named-ID exception.
      Button btnInviteZoom = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteZoom == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new InvitePeopleItemBinding((LinearLayout) rootView, btnInviteZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
