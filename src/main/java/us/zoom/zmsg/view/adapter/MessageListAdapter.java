/*
 * Keeps the message list of one chat session and acts on messenger events only for messages whose
 * ids are in pendingMessageIds (or, in findMessage, whose parent id is). The per-message callbacks
 * first compare the incoming session id with the inherited sessionId and drop the event on a
 * mismatch, while a session update or removal empties both the pending ids and the list. Lookups
 * scan the inherited mData, checking top-level items before their replies. Decryption, comment
 * counts and downloads go through the ZoomMessenger from messengerInstance and return early when
 * no messenger is available.
 */
package us.zoom.zmsg.view.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.FileUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.fragment.comm.MMMessageListData;
import us.zoom.zmsg.fragment.comm.business.MessageEventListener;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageItem;

public class MessageListAdapter extends BaseMessageAdapter implements MessageEventListener {

  /**
   * Ids the per-message callbacks act on; when null or empty, isPendingMessage is false for every
   * id, so those callbacks ignore all messages.
   */
  @Nullable
  private Set<String> pendingMessageIds;

  public MessageListAdapter(@Nullable Context context) {
    super(context);
  }

  /**
   * Keeps the caller's set itself, so removals in removePendingMessage and clears on session
   * changes also change that set.
   */
  public void setPendingMessageIds(@Nullable Set<String> messageIds) {
    pendingMessageIds = messageIds;
  }

  /**
   * A null or empty id is never pending, even if the set holds entries.
   */
  private boolean isPendingMessage(@Nullable String messageId) {
    if (StringUtils.isEmptyOrNull(messageId) || CollectionUtils.isEmpty(pendingMessageIds)) {
      return false;
    }
    return pendingMessageIds.contains(messageId);
  }

  @Override
  public void onFromJidsChanged(@NonNull List<String> fromJids) {
  }

  @Override
  public void onMessageRemoved(@NonNull String sessionId, @NonNull String messageId) {
    if (!StringUtils.isSameString(sessionId, this.sessionId)) {
      return;
    }
    // Each item goes to removePendingMessage, and a matching item has its id dropped from
    // pendingMessageIds.
    applyToMessages(message -> removePendingMessage(messageId, message));
  }

  /**
   * Returns true only for the item whose messageId equals messageId, after removing that id from
   * the pending set; null items and other ids give false.
   */
  private boolean removePendingMessage(String messageId, MessageItem message) {
    if (message == null) {
      return false;
    }
    if (StringUtils.isEqual(messageId, message.messageId)) {
      if (pendingMessageIds != null) {
        pendingMessageIds.remove(message.messageId);
      }
      return true;
    }
    return false;
  }

  /**
   * Goes through onMessageRemoved for the current session and reports true whenever both ids are
   * present, whether or not any item matched.
   */
  public boolean resendMessage(@Nullable String messageId) {
    if (messageId != null && sessionId != null) {
      onMessageRemoved(sessionId, messageId);
      return true;
    }
    return false;
  }

  public void refreshMessage(@Nullable String messageId) {
    if (messageId != null && sessionId != null) {
      // Routed through onMessageUpdated with status false, so only a pending id of this session is
      // refreshed.
      onMessageUpdated(sessionId, messageId, false);
    }
  }

  /**
   * A null or empty list does nothing; null ids inside it are skipped by refreshMessage.
   */
  public void refreshMessages(@Nullable List<String> messageIds) {
    if (messageIds == null || messageIds.isEmpty()) {
      return;
    }
    for (String messageId : messageIds) {
      refreshMessage(messageId);
    }
  }

  public static Boolean allowMessage(ZoomMessage zoomMessage) {
    return isMessageAllowed(zoomMessage);
  }

  private static Boolean isMessageAllowed(ZoomMessage zoomMessage) {
    return Boolean.TRUE;
  }

  public void decryptMessages() {
    ZoomMessenger zoomMessenger = null;
    if (messengerInstance != null) {
      zoomMessenger = messengerInstance.getZoomMessenger();
    }
    if (zoomMessenger == null) {
      return;
    }
    // Walks mData by index and asks the messenger to retry decoding each encrypted item of this
    // session; null entries and unencrypted items are skipped.
    for (int i = 0; i < mData.size(); i++) {
      MessageItem item = getItem(i);
      if (item != null && item.isEncrypted()) {
        zoomMessenger.e2eTryDecodeMessage(sessionId, item.messageId);
      }
    }
  }

  @Override
  @Nullable
  public MessageItem findMessage(@NonNull String groupId, @NonNull String messageId) {
    // Null unless messenger and navigation are set and the group is this adapter's session.
    if (messengerInstance == null || navigation == null || !groupId.equals(sessionId)) {
      return null;
    }
    Context context = mContext;
    MessengerInstance messengerInstance = this.messengerInstance;
    NavigationComponent navigationComponent = this.navigation;
    MessageToItemFunction mTo = new MessageToItemFunction(0);
    MessageItem messageItem = MMMessageListData.Companion.from(context, messengerInstance, navigationComponent, groupId, messageId, false, mTo);
    if (messageItem != null) {
      // The built item gets the same render and text configs as the list's rows before the pending
      // check.
      messageItem.renderConfig = createRenderConfig();
      messageItem.textConfig = createTextConfig();
      // Returned when its own id or its parent's id is pending, so a reply to a pending message is
      // found as well; otherwise null.
      if (isPendingMessage(messageItem.messageId)) {
        return messageItem;
      }
      if (isPendingMessage(messageItem.parentMessageId)) {
        return messageItem;
      }
    }
    return null;
  }

  @Nullable
  public MessageItem findMessageById(@Nullable String messageId) {
    // indexOfMessage may give the position of a top-level item whose own id differs; then the id
    // is searched for among that item's replies.
    int position = indexOfMessage(messageId);
    if (position < 0) {
      return null;
    }
    MessageItem item = mData.get(position);
    if (TextUtils.equals(item.messageId, messageId)) {
      return item;
    }
    for (MessageCard card : item.replies) {
      MessageItem messageItem = card.getMessageItem();
      if (messageItem != null && TextUtils.equals(messageId, messageItem.messageId)) {
        return messageItem;
      }
    }
    return null;
  }

  @Override
  @Nullable
  public MessageItem findCachedMessage(@NonNull String sessionId, @NonNull String messageId) {
    if (!sessionId.equals(this.sessionId)) {
      return null;
    }
    return findMessageById(messageId);
  }

  @Nullable
  public MessageItem findMessageByLongId(long longId) {
    // Linear scan where each top-level item is checked before its replies and the first match
    // wins, so a top-level item is found ahead of a later reply with the same longId.
    for (MessageItem item : mData) {
      if (longId == item.longId) {
        return item;
      }
      if (CollectionUtils.isEmpty((Collection<?>) item.replies)) {
        continue;
      }
      for (MessageCard card : item.replies) {
        MessageItem messageItem = card.getMessageItem();
        if (messageItem != null && longId == messageItem.longId) {
          return messageItem;
        }
      }
    }
    return null;
  }

  public void onPendingMessageResult(int serverType, @Nullable String messageId) {
    if (StringUtils.isEmptyOrNull(messageId)) {
      return;
    }
    // Removes the entry from the inherited pendingMessages map, which is separate from
    // pendingMessageIds.
    MessageItem messageItem = pendingMessages.remove(messageId);
    // The removed item's own messageId is used; no entry or an empty id ends here, and only
    // serverType 0 goes on to look the item up in the list.
    String parentMessageId = messageItem == null ? "" : messageItem.messageId;
    if (StringUtils.isEmptyOrNull(parentMessageId)) {
      return;
    }
    if (serverType == 0) {
      lookupMessageItem(parentMessageId);
    }
  }

  @Override
  public void onMessageUpdated(@NonNull String sessionId, @NonNull String messageId, boolean status) {
    if (sessionId.equals(this.sessionId) && isPendingMessage(messageId)) {
      refreshMessageItem(messageId, status);
    }
  }

  @Override
  public void onMessageItemUpdated(@NonNull MessageItem messageItem, boolean status) {
    if (messageItem.sessionId.equals(sessionId) && isPendingMessage(messageItem.messageId)) {
      notifyMessageItemChanged(messageItem, status);
    }
  }

  @Override
  @Nullable
  public MessageItem toMessageItem(@NonNull ZoomMessage zoomMessage) {
    // Builds an item only for a pending message of this session; any other message maps to null.
    if (StringUtils.isSameString(zoomMessage.getGroupID(), sessionId) && isPendingMessage(zoomMessage.getMessageID())) {
      return buildMessageItem(zoomMessage);
    }
    return null;
  }

  @Override
  public void onSessionUpdated(@NonNull String sessionId) {
    // Both the pending ids and the list are emptied, so later per-message callbacks ignore every
    // message until the set gets ids again.
    if (StringUtils.isEqual(sessionId, this.sessionId)) {
      if (pendingMessageIds != null) {
        pendingMessageIds.clear();
      }
      clear();
    }
  }

  @Override
  public void onSessionsRemoved(@NonNull List<String> removedSessions) {
    // Same reset as onSessionUpdated, done when this adapter's session is among the removed ones.
    if (removedSessions.contains(sessionId)) {
      if (pendingMessageIds != null) {
        pendingMessageIds.clear();
      }
      clear();
    }
  }

  /**
   * After an E2E state change the message of this session is read again, so its row shows the new
   * state; messages not in the list are not added.
   */
  public void updateE2EMessageState(@Nullable String sessionId, @Nullable String messageId, int state) {
    if (messageId == null || !StringUtils.isSameString(sessionId, this.sessionId)) {
      return;
    }
    refreshMessageItem(messageId, true);
  }

  public void updateCommentCount(@Nullable MessageItem messageItem) {
    if (messageItem == null) {
      return;
    }
    ZoomMessenger zoomMessenger = null;
    if (messengerInstance != null) {
      zoomMessenger = messengerInstance.getZoomMessenger();
    }
    if (zoomMessenger == null) {
      return;
    }
    // The message is looked up in the adapter's session, not in messageItem.sessionId.
    ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
    if (sessionById == null) {
      return;
    }
    ZoomMessage zoomMessage = sessionById.getMessageById(messageItem.messageId);
    if (zoomMessage == null) {
      return;
    }
    messageItem.commentCount = zoomMessage.getTotalCommentsCount();
    // The count is stored either way, but the row is notified only when the item belongs to this
    // session and its id is pending.
    onMessageItemUpdated(messageItem, true);
  }

  public void onMessageUpdatedImpl(@Nullable MessageItem messageItem) {
    if (messageItem != null && messageItem.messageId != null && sessionId != null) {
      // The list's own item with that id is flagged for a comment refresh, then notified with
      // status false.
      MessageItem existingItem = lookupMessageItem(messageItem.messageId);
      if (existingItem != null) {
        existingItem.needsCommentRefresh = true;
      }
      notifyMessageItemChanged(existingItem, false);
    }
  }

  public void updateAllCommentCounts() {
    ZoomMessenger zoomMessenger = null;
    if (messengerInstance != null) {
      zoomMessenger = messengerInstance.getZoomMessenger();
    }
    if (zoomMessenger == null) {
      return;
    }
    ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
    if (sessionById == null) {
      return;
    }
    // Items whose message the session no longer returns keep their old count; one
    // notifyDataSetChanged covers all changes.
    for (MessageItem item : mData) {
      ZoomMessage zoomMessage = sessionById.getMessageById(item.messageId);
      if (zoomMessage != null) {
        item.commentCount = zoomMessage.getTotalCommentsCount();
      }
    }
    notifyDataSetChanged();
  }

  public void onMessageAction(@Nullable String sessionId, @Nullable String messageId, int action) {
    MessageItem item;
    ZoomChatSession sessionById;
    ZoomMessenger zoomMessenger = null;
    if (messengerInstance != null) {
      zoomMessenger = messengerInstance.getZoomMessenger();
    }
    // The session comes from this adapter's sessionId; the sessionId argument is not consulted.
    if (zoomMessenger == null || (sessionById = zoomMessenger.getSessionById(this.sessionId)) == null) {
      return;
    }
    ZoomMessage message = sessionById.getMessageById(messageId);
    if (message == null) {
      return;
    }
    // Only a listed item flagged needsReload is passed to toMessageItem, which builds an item only
    // for a pending id of this session.
    if ((item = findMessageById(messageId)) != null && item.needsReload) {
      toMessageItem(message);
    }
    // For action 7 the session checks auto-download, and a preview is requested only when the
    // listed item needs one and no file exists at previewPath.
    if (action == 7) {
      sessionById.checkAutoDownloadForMessage(messageId);
      if (item != null && item.needsPreviewDownload && !FileUtils.fileExists(item.previewPath)) {
        sessionById.downloadPreviewAttachmentForMessage(messageId);
      }
    }
  }

  /** What the list's rows are drawn with: the chat's message view factory; null without a navigation. */
  @Nullable
  protected Object createRenderConfig() {
    return navigation == null ? null : navigation.getChatFacade();
  }

  /** What the list's message text is matched against: the user's notification keyword settings. */
  @Nullable
  protected Object createTextConfig() {
    return navigation == null ? null : navigation.getSettingsProvider().getNotificationSettings();
  }
}
