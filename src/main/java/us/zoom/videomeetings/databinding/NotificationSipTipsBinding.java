/*
 * Binds the zm_notification_sip_tips_s layout, rooted in a LinearLayout, to typed fields for two
 * text views and an image. inflate builds the view tree and passes its root to bind. bind looks up
 * the three children by id, reuses the root as contentLayout, and throws if any child is absent.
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

public final class NotificationSipTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  /**
   * Refers to the root itself, the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView notificationIcon;

  private NotificationSipTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView actionText,
      @NonNull LinearLayout contentLayout, @NonNull TextView nameText,
      @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.notificationIcon = notificationIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSipTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSipTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching so that the layout parameters match the parent; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.zm_notification_sip_tips_s, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSipTipsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.call_action;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Cast from the root between two lookups. Its position does not matter, because it cannot
      // fail for a missing id, only with ClassCastException.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.call_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      return new NotificationSipTipsBinding((LinearLayout) rootView, actionText, contentLayout,
          nameText, notificationIcon);
    }
    // Reached only through a break, so id is whichever of call_action, call_name or
    // notification_icon was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
