/*
 * Turns conference UI commands, user events, user status changes and share resets into
 * scene-switching intents on the bound view model. Each recognised input builds one AttendeeIntent
 * with a matching ExternalUiSwitchSceneReason, or one RefreshSceneIntent for a share reset, and
 * sends it, returning true to mark the input consumed; anything unrecognised returns false. Every
 * entry point first checks that a view model is bound, so nothing is sent before
 * bindSwitchSceneViewModel or after onCleared.
 */
package us.zoom.switchscene.external;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ConfStatusData;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.webwb.WebWbStrings;

import java.util.List;

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.data.ExternalUiSwitchSceneReason;
import us.zoom.switchscene.data.RefreshSceneReason;
import us.zoom.switchscene.ui.intent.AttendeeIntent;
import us.zoom.switchscene.ui.intent.RefreshSceneIntent;

public class ExternalUiSwitchSceneEventHandler extends BaseUiExternalSwitchSceneEventHandler {
  @NonNull
  private static final String TAG = "ExternalUiSwitchSceneEventHandler";

  @Override
  public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {

    // Checked before the command is read, so no type is consumed while unbound; the base handler's
    // logging is not run here because super is not called.
    if (switchSceneViewModel == null) {
      LogHelper.warn(TAG, "[handleUICommand] switchSceneViewModel is null");
      return false;
    }

    // Dispatch by command type; each of the six listed types other than the status change maps to
    // exactly one reason.
    ZmConfUICmdType type = cmd.getCmdInfo().getType();
    if (type == ZmConfUICmdType.CONF_CMD_STATUS_CHANGED) {
      T data = cmd.getData();
      // A status-changed command whose payload is not ConfStatusData falls through to return
      // false, as does one whose code is not handled.
      if (data instanceof ConfStatusData) {
        return handleCmdStatusResult((ConfStatusData) data);
      }
    } else if (type == ZmConfUICmdType.ON_ATTENDEE_USER_LIST_CHANGE) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.AttendeeUserListChanged);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (type == ZmConfUICmdType.ON_REFRESH_PRESENTING_AND_WATCHWEBINAR) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.RefreshPresentingAndWatchWebinar);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (type == ZmConfUICmdType.ACTION_SHOW_HIDE_MYSELF) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.ShowOrHideMyself);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (type == ZmConfUICmdType.ACTION_SHOW_HIDE_VIDEO_PARTICIPANTS) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.ShowOrHideParticipantVideo);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (type == ZmConfUICmdType.IMMERSE_MODE_UPDATE) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.UpdateImmesiveMode);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (type == ZmConfUICmdType.IMMERSE_MODE_UPDATE_RELOAD) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.ReloadImmersiveMode);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    }
    return false;
  }

  /**
   * Maps the status code in the payload to a reason. For example, cmd 38 sends
   * ConfParcticeSessionChangedForAttendee and returns true, while any code other than 28, 38 or
   * 229 sends nothing and returns false.
   */
  private boolean handleCmdStatusResult(@NonNull ConfStatusData data) {
    if (switchSceneViewModel == null) {
      LogHelper.warn(TAG, "[handleCmdResult] switchSceneViewModel is null");
      return false;
    }
    // only these conf status commands trigger a scene update
    int cmd = data.getCmd();
    if (cmd == 28) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.ParcticeSessionStatusChanged);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (cmd == 38) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.ConfParcticeSessionChangedForAttendee);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (cmd == 229) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.OnShareFocusWhitelistChanged);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    }
    return false;
  }

  /**
   * Only event types 0 and 1 are acted on, sending UserJoin and UserLeft. The event list itself is
   * not inspected, so a batch of several joins still yields a single intent.
   */
  @Override
  public boolean onUserEvents(int confInstType, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
    if (switchSceneViewModel == null) {
      LogHelper.warn(TAG, "[onUserStatusChanged] switchSceneViewModel is null");
      return false;
    }
    if (eventType == 0) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.UserJoin);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (eventType == 1) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.UserLeft);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    }
    return false;
  }

  /**
   * Reacts to two status commands: 1 as HostChanged and 93 as UserGrStatusChanged. userId and
   * value are not read, so every user's change of that kind produces the same intent.
   */
  @Override
  public boolean onUserStatusChanged(int confInstType, int cmd, long userId, int value) {
    if (switchSceneViewModel == null) {
      LogHelper.warn(TAG, "[onUserStatusChanged] switchSceneViewModel is null");
      return false;
    }
    if (cmd == 1) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.HostChanged);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    } else if (cmd == 93) {
      AttendeeIntent intent = new AttendeeIntent(ExternalUiSwitchSceneReason.UserGrStatusChanged);
      switchSceneViewModel.sendUiIntent(intent);
      return true;
    }
    return false;
  }

  /**
   * Unlike the other callbacks, this has no return value. A reset always sends a
   * RefreshSceneIntent rather than an AttendeeIntent whenever a view model is bound.
   */
  @Override
  public void onShareStateReset(@NonNull ConfInstInfo confInstInfo) {
    if (switchSceneViewModel == null) {
      LogHelper.warn(TAG, "[OnShareSessionCompleted] switchSceneViewModel is null");
      return;
    }
    LogHelper.info(TAG, WebWbStrings.formatWithInstInfo("[OnShareSessionCompleted] confInstInfo:", confInstInfo));

    RefreshSceneIntent intent = new RefreshSceneIntent(
        RefreshSceneReason.OnShareSessionCompleted);
    switchSceneViewModel.sendUiIntent(intent);
  }
}
