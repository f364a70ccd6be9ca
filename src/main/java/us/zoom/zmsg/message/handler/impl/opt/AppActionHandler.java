/*
 * Opens an app from a message action. handleItem casts the arguments, and handleOpenApp asks the
 * message context's app navigator to open the app by ID with its payload.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.opt.OptReactionHandler;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.OpenAppArgs;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class AppActionHandler extends MessageModule implements OptReactionHandler {

  public AppActionHandler(@NonNull MessageHost host) {
    super(host);
  }

  public boolean handleOpenApp(@NonNull Fragment fragment, @NonNull
      AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction action, @NonNull OpenAppArgs args) {
    if (action == MessageItemAction.MessageItemClickOpenAppAction) {
      // Nothing opens when the app ID is null or empty or when no host fragment is attached. The
      // navigator gets the host fragment, not the fragment passed in.
      if (!StringUtils.isEmptyOrNull(args.getAppAction().getAppId()) && this.getHostFragment() != null) {
        args.getMessageContext().getAppNavigator().openApp(this.getHostFragment(),
            args.getAppAction().getAppId(), args.getAppAction().getPayload());
      }
    }

    // Always false, whether or not an app was opened.
    return false;
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction itemAction, @NonNull MessageActionArgs args) {
    // The arguments must be OpenAppArgs; another type throws ClassCastException.
    this.handleOpenApp(fragment, messageBus, itemAction, (OpenAppArgs) args);
    return false;
  }

  @Override
  public @NonNull List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.MessageItemClickOpenAppAction);
  }
}
