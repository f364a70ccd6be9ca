/*
 * Inflates the zm_notification_sip_tips layout and holds its LinearLayout root, three TextViews
 * and an ImageView. Both inflate overloads end in bind, which looks the four ids up in order. It
 * returns a binding only when all four are found and otherwise throws, naming the first missing
 * one.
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

public final class SipTipsNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView callAction;

  @NonNull
  public final TextView callActionDes;

  @NonNull
  public final TextView callName;

  @NonNull
  public final ImageView notificationIcon;

  private SipTipsNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView callAction,
      @NonNull TextView callActionDes, @NonNull TextView callName,
      @NonNull ImageView notificationIcon) {
    this.rootView = rootView;
    this.callAction = callAction;
    this.callActionDes = callActionDes;
    this.callName = callName;
    this.notificationIcon = notificationIcon;
  }

  /**
   * Returns the same object as getRoot, typed as LinearLayout for callers that need
   * layout-specific methods.
   */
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
  public static SipTipsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SipTipsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, using parent only for layout params. With attachToParent true
    // the root is added below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.zm_notification_sip_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SipTipsNotificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The resource ids use underscores (call_action, call_action_des, call_name,
      // notification_icon), while the fields are camel case. The lookups go by these ids.
      id = R.id.call_action;
      TextView callAction = ViewBindings.findChildViewById(rootView, id);
      if (callAction == null) {
        break missingId;
      }

      id = R.id.call_action_des;
      TextView callActionDes = ViewBindings.findChildViewById(rootView, id);
      if (callActionDes == null) {
        break missingId;
      }

      id = R.id.call_name;
      TextView callName = ViewBindings.findChildViewById(rootView, id);
      if (callName == null) {
        break missingId;
      }

      id = R.id.notification_icon;
      ImageView notificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationIcon == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four children are found. A root of another
      // type fails here with ClassCastException.
      return new SipTipsNotificationBinding((LinearLayout) rootView, callAction, callActionDes,
          callName, notificationIcon);
    }
    // Reached only through a break, so id is the first missing child. For example, if call_name
    // and notification_icon are both absent, call_name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
