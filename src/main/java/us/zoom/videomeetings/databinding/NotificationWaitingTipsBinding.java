/*
 * Binds the zm_notification_waiting_tips_s layout, whose only required child is the TextView with
 * id call_name, under a LinearLayout root. Both inflate methods end in bind, which either returns
 * the binding or throws a NullPointerException naming call_name when that view is absent.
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

public final class NotificationWaitingTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is callName while the resource id is call_name; bind maps one to the other.
   */
  @NonNull
  public final TextView callName;

  private NotificationWaitingTipsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView callName) {
    this.rootView = rootView;
    this.callName = callName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NotificationWaitingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationWaitingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout parameters but attached only when attachToParent is
    // true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.zm_notification_waiting_tips_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationWaitingTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the thrown error can name the missing view.
    int id;
    missingId: {
      id = R.id.call_name;
      TextView callName = ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new NotificationWaitingTipsBinding((LinearLayout) rootView, callName);
    }
    // Only call_name can fail, so when this throws, the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
