/*
 * Gives typed access to the two named children of the zm_contact_room_item layout: an
 * IMPresenceStateView and a TextView under a LinearLayout root. Either inflate overload builds the
 * view tree and passes it to bind. bind looks up each child once and returns the immutable holder,
 * and it can also be called directly on a tree that was inflated elsewhere.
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
import us.zoom.zimmsg.view.IMPresenceStateView;

public final class ContactRoomItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IMPresenceStateView presenceStateView;

  @NonNull
  public final TextView txtRoomName;

  private ContactRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull IMPresenceStateView presenceStateView, @NonNull TextView txtRoomName) {
    this.rootView = rootView;
    this.presenceStateView = presenceStateView;
    this.txtRoomName = txtRoomName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params that suit it.
    // Attaching is done by hand below, where parent is dereferenced, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.zm_contact_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRoomItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can be reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view, so if both views
    // are absent, presenceStateView is the one named in the error.
    missingId: {
      id = R.id.presenceStateView;
      IMPresenceStateView presenceStateView = ViewBindings.findChildViewById(rootView, id);
      if (presenceStateView == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a LinearLayout; any other root type
      // fails here.
      return new ContactRoomItemBinding((LinearLayout) rootView, presenceStateView, txtRoomName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
