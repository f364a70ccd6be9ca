/*
 * Handles the actions of a scheduled-meeting card. handleScheduleMeetingAction maps each of eight
 * actions to joining or starting the meeting, showing its members, a recurrence tip, a channel or
 * a calendar event. Join and start go through one FileDisplayCallback created with the handler,
 * and they need a fragment. The post-meeting and schedule-meeting detail views build a query
 * string from the meeting info and pass it to ChatSessionHelper together with the info. Every path
 * reports false to the caller.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.IMProtos;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import us.zoom.business.interfaces.FileDisplayCallback;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.opt.OptBookmarkHandler;
import com.belrozo.videobox.model.ScheduleMeetingBean;
import us.zoom.zmsg.util.ChatSessionHelper;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.ScheduleMeetingParams;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class ScheduleMeetingHandler extends MessageModule implements OptBookmarkHandler {
  /**
   * Created once per handler; joinMeeting and startMeeting skip the call when it is null.
   */
  private final FileDisplayCallback meetingJoiner = ChatUIHelper.createMeetingNoMenuItemHelper(false);

  public ScheduleMeetingHandler(@NonNull MessageHost messageHost) {
    super(messageHost);
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull final AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action,
      @NonNull ScheduleMeetingParams args) {
    handleScheduleMeetingAction(fragment, messageBus,
        action, args);
    return false;
  }

  public boolean handleScheduleMeetingAction(@NonNull Fragment fragment, @NonNull final AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action,
      @NonNull ScheduleMeetingParams args) {
    if (action == MessageItemAction.ScheduleMeetingJoinMeeting) {
      joinMeeting(args.getMeetingInfo());
    } else if (action == MessageItemAction.ScheduleMeetingStartMeeting) {
      startMeeting(args.getMeetingInfo());
    } else if (action == MessageItemAction.ScheduleMeetingShowMemberList) {
      // The member list gets a bean pairing the meeting info with the session id.
      showMemberList(new ScheduleMeetingBean(args.getMeetingInfo(), args.getSessionId()));
    } else if (action == MessageItemAction.ScheduleMeetingShowRecurringTip) {
      showRecurringTip(args.getMeetingInfo());
    } else if (action == MessageItemAction.ScheduleMeetingChatWithEveryOne) {
      openScheduleMeetingInfo(args.getMeetingInfo());
    } else if (action == MessageItemAction.ScheduleMeetingShowMeetingDetails) {
      showMeetingDetails(args.getMeetingInfo());
    } else if (action == MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting) {
      showPostMeetingDetails(args.getMeetingInfo());
    } else if (action == MessageItemAction.ScheduleMeetingShowMeetingDetailsForScheduleMeeting) {
      showScheduleMeetingDetails(args.getMeetingInfo());
    }

    return false;
  }


  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    ArrayList<MessageItemAction> actions = new ArrayList<>();
    actions.add(MessageItemAction.ScheduleMeetingJoinMeeting);
    actions.add(MessageItemAction.ScheduleMeetingStartMeeting);
    actions.add(MessageItemAction.ScheduleMeetingShowMemberList);
    actions.add(MessageItemAction.ScheduleMeetingShowRecurringTip);
    actions.add(MessageItemAction.ScheduleMeetingChatWithEveryOne);
    actions.add(MessageItemAction.ScheduleMeetingShowMeetingDetails);
    actions.add(MessageItemAction.ScheduleMeetingShowMeetingDetailsForPostMeeting);
    actions.add(MessageItemAction.ScheduleMeetingShowMeetingDetailsForScheduleMeeting);
    return actions;
  }

  private void joinMeeting(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    // Requires meeting info, a fragment and the joiner; if any is missing, nothing happens.
    if (scheduleMeetingInfo == null || fragment == null || meetingJoiner == null) {
      return;
    }

    // Join takes the meeting number as text, with empty strings for the two remaining arguments;
    // startMeeting passes the number unchanged.
    meetingJoiner.joinMeeting(fragment, String.valueOf(scheduleMeetingInfo.getNumber()), "", "");
  }

  private void startMeeting(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    if (scheduleMeetingInfo == null || fragment == null || meetingJoiner == null) {
      return;
    }

    meetingJoiner.startMeeting(fragment, scheduleMeetingInfo.getNumber(),"", "");
  }

  private void showMeetingDetails(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    // Uses the first calendar helper with the info alone, without a query string.
    ChatSessionHelper.openCalendarEventForBotCard(getHostActivity(),scheduleMeetingInfo);
  }

  private void showScheduleMeetingDetails(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    if (scheduleMeetingInfo == null) {
      return;
    }
    // The occurrence time is divided by 1000 using integer division, so 1700000000123 gives
    // 1700000000. Number 123 with event id abc yields
    // meetingNo=123&occurrenceTime=1700000000&eventId=abc.
    String info = String.format("meetingNo=%d&occurrenceTime=%d&eventId=%s",
        scheduleMeetingInfo.getNumber(),
        scheduleMeetingInfo.getOccurrenceTime() / 1000,
        scheduleMeetingInfo.getMeetingMasterEventId());
    ChatSessionHelper.openCalendarEventForBotCardV2(getHostActivity(), scheduleMeetingInfo, info);
  }

  private void showPostMeetingDetails(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    if (scheduleMeetingInfo == null) {
      return;
    }
    // Builds the same query plus meetingIds, the only value that is URL-encoded. An id of "a b&c"
    // becomes "a+b%26c", so its ampersand cannot split the query.
    String info = String.format("meetingNo=%d&occurrenceTime=%d&eventId=%s&meetingIds=%s",
        scheduleMeetingInfo.getNumber(),
        scheduleMeetingInfo.getOccurrenceTime() / 1000,
        scheduleMeetingInfo.getMeetingMasterEventId(),
        urlEncode(scheduleMeetingInfo.getId()));
    ChatSessionHelper.openCalendarEventForBotCardV2(getHostActivity(), scheduleMeetingInfo, info);
  }

  @NonNull
  private String urlEncode(@Nullable String string) {
    // A null input gives an empty string, and so does any encoding exception.
    if (string == null) {
      return "";
    }
    try {
      return URLEncoder.encode(string, "UTF-8");
    } catch (Exception e) {
      return "";
    }
  }

  private void showRecurringTip(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    // Uses the front activity rather than the host activity, and shows nothing when it is missing
    // or inactive.
    ZMActivity activity = ZMActivity.getFrontActivity();
    if (activity == null || !activity.isActive()) {
      return;
    }
    // The message is the toString of a bean built from the info, and the OK button has no
    // listener.
    new ZMAlertDialog.Builder(activity)
        .setMessage(new ScheduleMeetingBean(scheduleMeetingInfo).toString())
        .setPositiveButton(R.string.zm_btn_ok, null)
        .show();
  }

  private void showMemberList(@NonNull ScheduleMeetingBean scheduleMeetingBean) {
    // fragment is passed without a null check here, unlike in join and start.
    getNavContext().getNavigationHelper().showScheduleMeeting(fragment, scheduleMeetingBean, 0);
  }

  private void openScheduleMeetingInfo(@Nullable IMProtos.ScheduleMeetingInfo scheduleMeetingInfo) {
    // Opens the channel for the meeting, passing the info through as given.
    ChatSessionHelper.openCmcChannelFromMeeting(getHostActivity(), scheduleMeetingInfo, getMessengerInst(), getNavContext());
  }
}
