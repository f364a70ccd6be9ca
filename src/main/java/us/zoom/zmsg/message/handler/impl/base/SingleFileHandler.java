/*
 * Opens a message's attached file when its single element is tapped. getActions registers that one
 * action. handleItem forwards to handleFileAction, which calls openFile. openFile passes the
 * fragment, message, file and a list of sibling messages to the chat navigator's
 * handleFragmentFileClick. getSiblingMessages is a hook that returns null by default, in which
 * case the list holds only the tapped message.
 */
package us.zoom.zmsg.message.handler.impl.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageListener;
import us.zoom.zmsg.model.MMZoomFile;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class SingleFileHandler extends MessageModule implements BaseMessageListener {
  public SingleFileHandler(@NonNull MessageHost host) {
    super(host);
  }

  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.MessageItemClickSingleElement);
  }

  /**
   * The cast assumes the args are MessageItem2, and the method returns false even when a
   * file is opened.
   */
  @Override
  public boolean handleItem(@NonNull Fragment fragment,
      @NonNull AbsMessageView.MessageBus bus,
      @NonNull MessageItemAction action,
      @NonNull MessageItem2 args) {
    handleFileAction(fragment, bus, action, args);
    return false;
  }

  public boolean handleFileAction(@NonNull Fragment fragment,
                                         @NonNull AbsMessageView.MessageBus bus,
                                         @NonNull MessageItemAction action,
                                         @NonNull MessageItem2 meta) {
    // Other actions are ignored, and the result is false whether or not a file was opened.
    if (action == MessageItemAction.MessageItemClickSingleElement) {
      openFile(meta.getMessageItem(), meta.getZoomFile());
    }
    return false;
  }

  private void openFile(@Nullable MessageItem messageItem, @Nullable MMZoomFile zoomFile) {
    // A missing message, file or fragment ends the call without navigating.
    if (messageItem == null || zoomFile == null || fragment == null) {
      return;
    }
    // With the default hook returning null, the list becomes just [messageItem], so the navigator
    // always receives at least the tapped message.
    List<MessageItem> siblingMessages = getSiblingMessages();
    if (siblingMessages == null) {
      siblingMessages = Collections.singletonList(messageItem);
    }

    getNavContext().getChatNavigator().handleFragmentFileClick(fragment, messageItem, zoomFile, siblingMessages);
  }

  /**
   * Override point for supplying the surrounding messages; the default null falls back to the
   * single tapped message.
   */
  @Nullable
  public List<MessageItem> getSiblingMessages() {
    return null;
  }
}
