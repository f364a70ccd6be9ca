/*
 * Opens a meeting's participant list when a message's participants element is tapped. getActions
 * registers that single action. handleItem forwards to handleParticipantsAction, which calls
 * openMeetingParticipants for that action. The list is shown through the meeting navigator, and
 * only when the message, the host activity and a participants model are all available. No path
 * reports the action as consumed.
 */
package us.zoom.zmsg.message.handler.impl.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.ParticipantsModel;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageActionHandler;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class MeetingParticipantsHandler extends MessageModule implements BaseMessageActionHandler {

  public MeetingParticipantsHandler(@NonNull MessageHost host) {
    super(host);
  }

  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.MessageItemClickMeetingParticipants);
  }

  /**
   * The cast assumes the args for this action are always MessageItem2; anything else
   * throws ClassCastException. The call always returns false, so the action is never reported as
   * consumed.
   */
  @Override
  public boolean handleItem(@NonNull Fragment fragment,
      @NonNull AbsMessageView.MessageBus bus,
      @NonNull MessageItemAction action,
      @NonNull MessageItem2 args) {
    handleParticipantsAction(fragment, bus, action, args);
    return false;
  }

  public boolean handleParticipantsAction(@NonNull Fragment fragment,
      @NonNull AbsMessageView.MessageBus bus,
      @NonNull MessageItemAction action,
      @NonNull MessageItem2 meta) {
    // Any other action is ignored; the result is false either way.
    if (action == MessageItemAction.MessageItemClickMeetingParticipants) {
      openMeetingParticipants(meta.getMessageItem());
    }
    return false;
  }

  /**
   * Each of the three lookups can fail, and any missing piece ends the call without showing
   * anything.
   */
  private void openMeetingParticipants(@Nullable MessageItem message) {
    if (message == null) {
      return;
    }
    ZMActivity zmActivity = getHostActivity();
    if (zmActivity == null) {
      return;
    }
    // getParticipantsModel can return null, in which case the navigator is never reached.
    ParticipantsModel participantsModel = getParticipantsModel();
    if (participantsModel == null) {
      return;
    }
    getNavContext().getMeetingNavigator().showParticipants(zmActivity, participantsModel, message);
  }
}
