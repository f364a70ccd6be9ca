/*
 * Directs a message-anchor thread view to MeetingThreadFragment on top of MsgContextNav. It passes
 * the activity and anchor to the base and overrides only the target class name and the messenger
 * instance.
 */
package us.zoom.zmeetingmsg.navigation.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmeetingmsg.fragment.MeetingThreadFragment;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.thread.MsgContextNav;

public class MeetingThreadActivityAnchorRoute extends MsgContextNav {

  public MeetingThreadActivityAnchorRoute(@Nullable ZMActivity activity, @Nullable MMContentMessageAnchorInfo anchor) {
    super(activity, anchor);
  }

  @NonNull
  @Override
  public String getTargetClassName() {
    // The base receives the fully qualified class name as a string, not a class object.
    return MeetingThreadFragment.class.getName();
  }

  @NonNull
  @Override
  public MessengerInstance getMessengerInst() {
    return MeetMessengerProvider.getInstance();
  }
}
