package us.zoom.zmsg.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.module.api.bridge.aic.AicUiContext;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.deeplink.DeepLinkViewModel;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.thread.SessionModel;
import us.zoom.zmsg.viewmodel.StatusNoteViewModel;
import us.zoom.zmsg.viewmodel.ThreadListViewModel;

/**
 * Supplies the session, view models and message operations that message modules delegate to.
 */
public interface MessageHost extends MessageContext {
  /**
   * Get the view model for message list
   *
   * @return {@link ThreadListViewModel}
   */
  @Nullable
  ThreadListViewModel getViewModel();

  /**
   * Get the session model
   *
   * @return {@link SessionModel}
   */
  @NonNull
  SessionModel getSessionModel();

  /**
   * Get the message extra handler
   *
   * @return {@link CommMenuHandler} interface
   */
  @Nullable
  CommMenuHandler getMessageExtra();

  /**
   * Get the status note view model
   *
   * @return {@link StatusNoteViewModel}
   */
  @Nullable
  StatusNoteViewModel getThreadViewModel();

  /**
   * Get the {@link DeepLinkViewModel}
   *
   * @return {@link DeepLinkViewModel}
   */
  @Nullable
  DeepLinkViewModel getDeepLinkViewModel();

  /**
   * Convert {@link ZoomMessage} to {@link MessageItem}
   *
   * @param message {@link ZoomMessage}
   * @return {@link MessageItem}
   */
  @Nullable
  MessageItem toMessageItem(@NonNull ZoomMessage message);

  /**
   * Refresh the message.
   *
   * @param message  {@link MessageItem}, new message.
   * @param needSort need sort after refreshing msg or not.
   */
  void refreshMessage(@NonNull MessageItem message, boolean needSort);

  /**
   * Get the {@link AicUiContext}
   *
   * @return {@link AicUiContext}
   */
  @Nullable
  AicUiContext getAiCompanion();

  /**
   * Find a {@link MessageItem} by the guid and session id.
   *
   * @param sessionId   The session id.
   * @param messageGuid The guid of message.
   * @return The message with same session id and guid.
   */
  @Nullable
  MessageItem findMessageByGuid(@Nullable String sessionId, @Nullable String messageGuid);

  /**
   * Update the message.
   */
  void updateMessage(@NonNull MessageItem messageItem);
}
