/*
 * Binds the zm_notification_meeting_reminder_tips layout: a LinearLayout root with two buttons and
 * two text views, all of them required. The inflate overloads build the view tree and hand it to
 * bind. bind resolves each child by id in a fixed order and returns a binding that exposes them as
 * final fields, or it throws on the first id it cannot find.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class MeetingReminderTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button ignoreButton;

  @NonNull
  public final Button joinButton;

  @NonNull
  public final TextView callActionText;

  @NonNull
  public final TextView callNameText;

  @NonNull
  public LinearLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static MeetingReminderTipsBinding inflate(@NonNull LayoutInflater inflater) {

    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetingReminderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params can be generated from it, and attaching is
    // done separately below. That step needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.zm_notification_meeting_reminder_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetingReminderTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block, id names the
    // first missing view. The order is ignore button, join button, action text, then name text.
    // For example, if both buttons are missing, only btnIgnore is reported.
    missingId: {
      id = R.id.btnIgnore;
      Button ignoreButton = ViewBindings.findChildViewById(rootView, id);
      if (ignoreButton == null) {
        break missingId;
      }

      id = R.id.btnJoin;
      Button joinButton = ViewBindings.findChildViewById(rootView, id);
      if (joinButton == null) {
        break missingId;
      }

      id = R.id.call_action;
      TextView callActionText = ViewBindings.findChildViewById(rootView, id);
      if (callActionText == null) {
        break missingId;
      }

      id = R.id.call_name;
      TextView callNameText = ViewBindings.findChildViewById(rootView, id);
      if (callNameText == null) {
        break missingId;
      }

      // The root cast is unchecked: a layout whose root is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      return new MeetingReminderTipsBinding((LinearLayout) rootView, ignoreButton, joinButton,
          callActionText, callNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private MeetingReminderTipsBinding(@NonNull LinearLayout rootView, @NonNull Button ignoreButton,
      @NonNull Button joinButton, @NonNull TextView callActionText,
      @NonNull TextView callNameText) {
    this.rootView = rootView;
    this.ignoreButton = ignoreButton;
    this.joinButton = joinButton;
    this.callActionText = callActionText;
    this.callNameText = callNameText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
