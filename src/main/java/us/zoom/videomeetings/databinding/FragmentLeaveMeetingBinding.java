/*
 * Binds the leave-meeting fragment layout: a ScrollView root holding five buttons and two
 * LinearLayout containers. inflate builds the tree and calls bind, which looks up the seven
 * children one by one by id and constructs the binding only once all of them are found. A missing
 * child ends bind with a NullPointerException naming its resource id, and a root of another type
 * fails the ScrollView cast with ClassCastException.
 */
package us.zoom.videomeetings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.zoom.videomeetings.R;

public final class FragmentLeaveMeetingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView.
   */
  @NonNull
  private final ScrollView rootLayout;

  /**
   * Public fields let callers reach each view directly; they are set once in the constructor and
   * never reassigned.
   */
  @NonNull
  public final Button endMeetingButton;

  @NonNull
  public final Button endWebinarAttendeesButton;

  @NonNull
  public final Button endWebinarAttendees3TimesButton;

  @NonNull
  public final Button leaveMeetingButton;

  @NonNull
  public final Button leaveWithCallButton;

  @NonNull
  public final LinearLayout endMeetingLayout;

  @NonNull
  public final LinearLayout endWebinarAttendeesLayout;

  private FragmentLeaveMeetingBinding(@NonNull ScrollView rootLayout,
      @NonNull Button endMeetingButton, @NonNull Button endWebinarAttendeesButton,
      @NonNull Button endWebinarAttendees3TimesButton, @NonNull Button leaveMeetingButton,
      @NonNull Button leaveWithCallButton, @NonNull LinearLayout endMeetingLayout,
      @NonNull LinearLayout endWebinarAttendeesLayout) {
    this.rootLayout = rootLayout;
    this.endMeetingButton = endMeetingButton;
    this.endWebinarAttendeesButton = endWebinarAttendeesButton;
    this.endWebinarAttendees3TimesButton = endWebinarAttendees3TimesButton;
    this.leaveMeetingButton = leaveMeetingButton;
    this.leaveWithCallButton = leaveWithCallButton;
    this.endMeetingLayout = endMeetingLayout;
    this.endWebinarAttendeesLayout = endWebinarAttendeesLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentLeaveMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaveMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView below, while a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.zm_fragment_leave_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaveMeetingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      // If btnLeaveMeeting is missing, the first three lookups succeed, id then holds
      // btnLeaveMeeting, the break skips btnLeaveWithCall and both layouts, and the message names
      // btnLeaveMeeting.
      id = R.id.btnEndMeeting;
      Button endMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (endMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnEndWebinarAttendees;
      Button endWebinarAttendeesButton = ViewBindings.findChildViewById(rootView, id);
      if (endWebinarAttendeesButton == null) {
        break missingId;
      }

      id = R.id.btnEndWebinarAttendees3Times;
      Button endWebinarAttendees3TimesButton = ViewBindings.findChildViewById(rootView, id);
      if (endWebinarAttendees3TimesButton == null) {
        break missingId;
      }

      id = R.id.btnLeaveMeeting;
      Button leaveMeetingButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveMeetingButton == null) {
        break missingId;
      }

      id = R.id.btnLeaveWithCall;
      Button leaveWithCallButton = ViewBindings.findChildViewById(rootView, id);
      if (leaveWithCallButton == null) {
        break missingId;
      }

      id = R.id.endMeetingLayout;
      LinearLayout endMeetingLayout = ViewBindings.findChildViewById(rootView, id);
      if (endMeetingLayout == null) {
        break missingId;
      }

      id = R.id.endWebinarAttendeesLayout;
      LinearLayout endWebinarAttendeesLayout = ViewBindings.findChildViewById(rootView, id);
      if (endWebinarAttendeesLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentLeaveMeetingBinding((ScrollView) rootView, endMeetingButton,
          endWebinarAttendeesButton, endWebinarAttendees3TimesButton, leaveMeetingButton,
          leaveWithCallButton, endMeetingLayout, endWebinarAttendeesLayout);
    }
    // Reached only through a break, so id always names the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
