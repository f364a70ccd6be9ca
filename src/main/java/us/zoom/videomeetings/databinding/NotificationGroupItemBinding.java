/*
 * Binds the zm_notification_group_item layout: a LinearLayout root holding a divider, an inner
 * panel and two text views. inflate creates the tree and hands it to bind. bind resolves all four
 * children in a fixed order. It either returns a binding with every field set or throws naming the
 * first id it could not find. Every field is final and non-null once construction succeeds.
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

public final class NotificationGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View listDivider;

  @NonNull
  public final LinearLayout panelNotificationInstant;

  @NonNull
  public final TextView txtGroupName;

  @NonNull
  public final TextView txtNotifyDes;

  private NotificationGroupItemBinding(@NonNull LinearLayout rootView, @NonNull View listDivider,
      @NonNull LinearLayout panelNotificationInstant, @NonNull TextView txtGroupName,
      @NonNull TextView txtNotifyDes) {
    this.rootView = rootView;
    this.listDivider = listDivider;
    this.panelNotificationInstant = panelNotificationInstant;
    this.txtGroupName = txtGroupName;
    this.txtNotifyDes = txtNotifyDes;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.zm_notification_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationGroupItemBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After any break it therefore holds the first id found
    // missing, and lookups after that one are never attempted.
    int id;
    missingId: {
      id = R.id.listDivider;
      // Typed as plain View, so any view class carrying this id is accepted.
      View listDivider = ViewBindings.findChildViewById(rootView, id);
      if (listDivider == null) {
        break missingId;
      }

      id = R.id.panelNotificationInstant;
      // findChildViewById is generic. A view with this id but a different class fails with
      // ClassCastException at this assignment instead of producing null.
      LinearLayout panelNotificationInstant = ViewBindings.findChildViewById(rootView, id);
      if (panelNotificationInstant == null) {
        break missingId;
      }

      id = R.id.txtGroupName;
      TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
      if (txtGroupName == null) {
        break missingId;
      }

      id = R.id.txtNotifyDes;
      TextView txtNotifyDes = ViewBindings.findChildViewById(rootView, id);
      if (txtNotifyDes == null) {
        break missingId;
      }

      // The root is cast only after all four children are found. A non-LinearLayout root therefore
      // throws ClassCastException here, not the missing-id error.
      return new NotificationGroupItemBinding((LinearLayout) rootView, listDivider,
          panelNotificationInstant, txtGroupName, txtNotifyDes);
    }
    // getResourceName gives the package:type/entry form, e.g. a message ending in id/txtNotifyDes
    // when that last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
