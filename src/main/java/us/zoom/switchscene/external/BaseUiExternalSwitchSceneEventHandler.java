/*
 * Base listener that connects a scene-switching view model to conference UI commands, user events
 * and share state. Binding stores the view model, sets this handler as its external listener,
 * registers with the conference view model provider under the runtime class name, and observes the
 * share UI sink. onCleared undoes those two registrations and drops the view model. Every callback
 * here only logs, or does nothing, and returns false, leaving subclasses to override the ones that
 * should act.
 */
package us.zoom.switchscene.external;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;

import java.util.List;

import audioroute.device.DeviceTextUtil;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener;
import us.zoom.core.helper.LogHelper;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;

public class BaseUiExternalSwitchSceneEventHandler implements ClearableHandler,
    UICommandHandler, ShareListener {
  @NonNull
  private static final String TAG = "BaseUiExternalSwitchSceneEventHandler";

  @Nullable
  protected SwitchSceneViewModel switchSceneViewModel = null;

  @Nullable
  protected FragmentActivity activity;


  public void bindSwitchSceneViewModel(@NonNull SwitchSceneViewModel switchSceneViewModel) {
    LogHelper.info(TAG, "[bindSwitchSceneViewModel]");
    this.switchSceneViewModel = switchSceneViewModel;
    switchSceneViewModel.setExternalListener(this);
    // Keyed by the concrete subclass name, so one handler per class is kept, and removal in
    // onCleared uses the same key.
    ConfViewModelProvider.getInstance().addUICommandHandler(this.getClass().getName(), this);
    MeetingSdkManager.INSTANCE.getConfContainer().getShareUiSink().observe(this);
  }


  @Override
  public void onCleared() {
    LogHelper.info(TAG, "[onCleared]");
    MeetingSdkManager.INSTANCE.getConfContainer().getShareUiSink().unobserve(this);
    ConfViewModelProvider.getInstance().removeUICommandHandler(this.getClass().getName());

    // Subclass callbacks check this field and stop early once it is null.
    switchSceneViewModel = null;
  }

  @Override
  public <T> boolean handleUICommand(@NonNull ConfUICommand<T> cmd) {
    LogHelper.info(TAG, "[handleUICommand] cmd" + cmd);
    // Returning false reports the command as not consumed.
    return false;
  }

  @Override
  public boolean onChatMessagesReceived(int confInstType, boolean batch, @NonNull List<ChatMessage> list) {
    // Chat messages are ignored and never consumed.
    return false;
  }

  @Override
  public boolean onUserEvents(int confInstType, boolean batch, int eventType, @NonNull List<UserEventInfo> list) {
    LogHelper.info(TAG, DeviceTextUtil.wrapText("[onUserEvents] eventType",
        eventType));
    return false;
  }

  @Override
  public boolean onUserStatusChanged(int confInstType, int cmd, long userId, int value) {
    LogHelper.info(TAG, DeviceTextUtil.wrapText("[onUserStatusChanged] cmd",
        cmd));
    return false;
  }

  @Override
  public boolean onUsersStatusChanged(int confInstType, boolean batch, int cmd, @NonNull List<Long> list) {
    LogHelper.info(TAG, DeviceTextUtil.wrapText("[onUsersStatusChanged] userCmd",
        cmd));
    return false;
  }


}
