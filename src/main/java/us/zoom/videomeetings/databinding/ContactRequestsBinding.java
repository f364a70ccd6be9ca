/*
 * Binds the zm_contact_requests layout, a LinearLayout root with two required children, to typed
 * final fields. Both inflate overloads build the tree and pass its root to bind. bind looks up
 * panelNoItemMsg, then systemNotificationListView, and throws a NullPointerException naming the
 * resource of whichever is absent first.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;
import us.zoom.zimmsg.contacts.MMContactRequestRecyclerView;

public final class ContactRequestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout panelNoItemMsg;

  @NonNull
  public final MMContactRequestRecyclerView systemNotificationListView;

  /**
   * Only bind calls this, and only after both lookups have succeeded, so neither field is ever
   * null.
   */
  private ContactRequestsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout panelNoItemMsg,
      @NonNull MMContactRequestRecyclerView systemNotificationListView) {
    this.rootView = rootView;
    this.panelNoItemMsg = panelNoItemMsg;
    this.systemNotificationListView = systemNotificationListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout's own root, not parent, reaches bind; parent only lends
    // layout params. A true attachToParent needs parent to be non-null.
    View root = inflater.inflate(R.layout.zm_contact_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactRequestsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported.
    int id;
    // If both children are missing, the message names panelNoItemMsg, because it is looked up
    // first.
    missingId: {
      id = R.id.panelNoItemMsg;
      LinearLayout panelNoItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (panelNoItemMsg == null) {
        break missingId;
      }

      id = R.id.systemNotificationListView;
      MMContactRequestRecyclerView systemNotificationListView = ViewBindings.findChildViewById(rootView, id);
      if (systemNotificationListView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout. It runs only after
      // both lookups succeed, so a missing child is reported before a wrong root type.
      return new ContactRequestsBinding((LinearLayout) rootView, panelNoItemMsg,
          systemNotificationListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
