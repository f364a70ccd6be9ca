/*
 * Links action handlers into a chain. Each handler holds an optional next handler, and the base
 * handleItem forwards every call to it unchanged; the end of the chain reports false.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import us.zoom.zmsg.dataflow.MMFragmentModule;
import us.zoom.zmsg.message.MessageActionHandler;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class DelegatingActionHandler extends MMFragmentModule implements
    MessageActionHandler<MessageActionArgs> {
  /**
   * Null marks the end of the chain; the field is package-private, so code in this package can
   * relink it.
   */
  @Nullable DelegatingActionHandler next;

  public DelegatingActionHandler(
      @Nullable DelegatingActionHandler next
  ) {
    this.next = next;
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull final AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action,
      @NonNull MessageActionArgs args) {
    if (next == null) {
      return false;
    }
    return next.handleItem(fragment, messageBus, action, args);
  }

  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    // By default only RefreshMsgView is registered.
    List<MessageItemAction> list = new ArrayList<>();

    list.add(MessageItemAction.RefreshMsgView);
    return list;
  }
}
