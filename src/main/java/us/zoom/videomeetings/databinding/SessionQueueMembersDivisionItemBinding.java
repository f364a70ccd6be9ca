/*
 * Binds a small LinearLayout-rooted layout with a single required TextView, found by id below the
 * root; inflate builds the tree and bind either wraps it or throws a NullPointerException naming
 * the missing id.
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

public final class SessionQueueMembersDivisionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView divisionName;

  private SessionQueueMembersDivisionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView divisionName) {
    this.rootView = rootView;
    this.divisionName = divisionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same instance bind received.
    return rootView;
  }

  @NonNull
  public static SessionQueueMembersDivisionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SessionQueueMembersDivisionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, is a separate addView, so
    // bind always gets the inflated root.
    View root = inflater.inflate(R.layout.zm_session_queue_members_division_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SessionQueueMembersDivisionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The only lookup: a null result jumps past the constructor to the error path with id
      // already set.
      id = R.id.divisionName;
      TextView divisionName = ViewBindings.findChildViewById(rootView, id);
      if (divisionName == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new SessionQueueMembersDivisionItemBinding((LinearLayout) rootView, divisionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
