/*
 * Gives typed access to the root and two child views of the zm_notification_contact_list_item
 * layout. The inflate overloads build the tree and pass it to bind. bind checks that both children
 * exist before constructing the binding, so its public fields are never null.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class NotificationContactListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView zmNotificationContactListItemDeleteBtn;

  @NonNull
  public final TextView zmNotificationContactListItemName;

  private NotificationContactListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView zmNotificationContactListItemDeleteBtn,
      @NonNull TextView zmNotificationContactListItemName) {
    this.rootView = rootView;
    this.zmNotificationContactListItemDeleteBtn = zmNotificationContactListItemDeleteBtn;
    this.zmNotificationContactListItemName = zmNotificationContactListItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationContactListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent false makes the inflater return the item root rather than the parent.
    // A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.zm_notification_contact_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationContactListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The delete button is looked up first, so if both children are missing, only its id is
    // reported.
    missingId: {
      id = R.id.zm_notification_contact_list_item_delete_btn;
      ImageView zmNotificationContactListItemDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (zmNotificationContactListItemDeleteBtn == null) {
        break missingId;
      }

      id = R.id.zm_notification_contact_list_item_name;
      TextView zmNotificationContactListItemName = ViewBindings.findChildViewById(rootView, id);
      if (zmNotificationContactListItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here once
      // both lookups succeed.
      return new NotificationContactListItemBinding((LinearLayout) rootView,
          zmNotificationContactListItemDeleteBtn, zmNotificationContactListItemName);
    }
    // Converts the numeric id into its package:type/entry resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
