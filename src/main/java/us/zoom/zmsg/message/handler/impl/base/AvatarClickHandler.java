/*
 * Routes avatar taps and long presses in a message list. getActions registers the two avatar
 * actions, and handleItem dispatches on which one fired. A tap goes to
 * ChatServiceHelper.clickAvatar together with the host fragment, this class name and the session
 * flag and id. A long press returns whatever onAvatarLongClick reports.
 */
package us.zoom.zmsg.message.handler.impl.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.chat.ChatServiceHelper;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageHandler;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class AvatarClickHandler extends MessageModule implements BaseMessageHandler {
  public AvatarClickHandler(@NonNull MessageHost host) {
    super(host);
  }

  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    List<MessageItemAction> actions = new ArrayList<>();
    actions.add(MessageItemAction.MessageItemClickAvatar);
    actions.add(MessageItemAction.MessageItemLongClickAvatar);
    return actions;
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment,
      @NonNull AbsMessageView.MessageBus bus,
      @NonNull MessageItemAction action, @NonNull MessageItem2 item) {
    if (action == MessageItemAction.MessageItemClickAvatar) {
      onAvatarClick(item.getMessageItem());
    } else if (action == MessageItemAction.MessageItemLongClickAvatar) {
      return onAvatarLongClick(item.getMessageItem());
    }
    // A plain tap, like any unlisted action, returns false, so it is not reported as consumed;
    // only the long-press branch passes its own result back.
    return false;
  }

  public void onAvatarClick(@Nullable MessageItem messageItem) {
    // fragment is inherited state and can be null, for example once the host is gone; in that case
    // the tap is dropped silently.
    if (messageItem == null || fragment == null) {
      return;
    }

    ChatServiceHelper.clickAvatar(fragment, messageItem,
        getClass().getName(), isSessionFlagSet(), getSessionId());
  }

  /**
   * The default ignores the message and reports the long press as consumed; subclasses can
   * override it to act on it.
   */
  public boolean onAvatarLongClick(@Nullable MessageItem messageItem) {
    return true;
  }
}
