/*
 * Handles the template action that opens a channel. handleItem forwards to
 * handleJumpTemplateAction, which reacts only to MessageItemTemplateJumpChannel and calls
 * jumpToChannel to open the chat session for the params' channel id.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.opt.OptCopyHandler;
import us.zoom.zmsg.util.ChatSessionHelper;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.TemplateMessageParams;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class JumpChannelHandler extends MessageModule
    implements OptCopyHandler {


  public JumpChannelHandler(@NonNull MessageHost messageHost) {
    super(messageHost);
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull final AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action,
      @NonNull TemplateMessageParams args) {
    handleJumpTemplateAction(fragment, messageBus,
        action, args);
    // Always reports false, whatever the action.
    return false;
  }

  public boolean handleJumpTemplateAction(@NonNull Fragment fragment, @NonNull final AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action,
      @NonNull TemplateMessageParams args) {
    if (action == MessageItemAction.MessageItemTemplateJumpChannel) {
      jumpToChannel(action, args);
    }
    return false;
  }

  public void jumpToChannel(
      @Nullable MessageItemAction action,
      @NonNull TemplateMessageParams params
  ) {
    // Nothing opens without a host activity.
    if (getHostActivity() == null) {
      return;
    }
    String channelId = params.getChannelId();
    // A null or empty channel id is ignored; otherwise the session opens in the host activity with
    // the messenger and the navigation context.
    if (!StringUtils.isEmptyOrNull(channelId)) {
      ChatSessionHelper.openChatSession(getHostActivity(), channelId, getMessengerInst(), getNavContext());
    }
  }

  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.MessageItemTemplateJumpChannel);
  }
}
