/*
 * Binds one row of the session-queue member list: a LinearLayout root holding a screen-name
 * TextView. inflate builds the row, and bind looks the TextView up by id. bind throws a
 * NullPointerException naming screenName when that view is absent, and a ClassCastException when
 * the root is not a LinearLayout.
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

public final class SessionQueueMembersListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * A child of the root, never the root itself, since it is found by id below rootView.
   */
  @NonNull
  public final TextView screenNameText;

  private SessionQueueMembersListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView screenNameText) {
    this.rootLayout = rootLayout;
    this.screenNameText = screenNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static SessionQueueMembersListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionQueueMembersListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the row gets layout params from that parent but is
    // not added to it.
    View root = inflater.inflate(R.layout.zm_session_queue_members_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionQueueMembersListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // Only one lookup exists, so the error message always names screenName.
      id = R.id.screenName;
      TextView screenNameText = ViewBindings.findChildViewById(rootView, id);
      if (screenNameText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new SessionQueueMembersListItemBinding((LinearLayout) rootView, screenNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
