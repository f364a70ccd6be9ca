/*
 * Turns one chat session's messages into RecyclerView rows, kept in the `mData` list inherited
 * from `SectionHolders`. Messages are read from the messenger by id through `findMessageById` and
 * `loadMessage`. Each one is built into an item, merged into `mData` by id or by time, and then
 * passed through new-message processing: preview downloads, keyword notification, error display
 * and E2E decoding. `createMessageView` maps each item's view type to a view class. Subclasses
 * that are a `MessageListAdapter` get one extra footer row at the end, with view type -3, that
 * shows load-more or progress; every other subclass is treated as a comment adapter. The
 * messenger, navigation and session id must be set before messages load, because without them
 * lookups return null and rows are built as empty views.
 */
package us.zoom.zmsg.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.model.NotificationSettings;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.widget.recyclerview.SectionHolders;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.model.MessageActionListener;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomChatSession;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.mgr.MMFileContentMgr;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.LinkPreviewCache;
import us.zoom.zmsg.view.mm.MessageCard;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.AttachmentMessageView;
import us.zoom.zmsg.view.mm.message.AudioMessageView;
import us.zoom.zmsg.view.mm.message.CallMessageView;
import us.zoom.zmsg.view.mm.message.CodeMessageView;
import us.zoom.zmsg.view.mm.message.EmojiMessageView;
import us.zoom.zmsg.view.mm.message.FileMessageView;
import us.zoom.zmsg.view.mm.message.ImageMessageView;
import us.zoom.zmsg.view.mm.message.LinkMessageView;
import us.zoom.zmsg.view.mm.message.MessageBelowNewMsgView;
import us.zoom.zmsg.view.mm.message.PollMessageView;
import us.zoom.zmsg.view.mm.message.ReactionMessageView;
import us.zoom.zmsg.view.mm.message.ReplyMessageView;
import us.zoom.zmsg.view.mm.message.ReplyThreadView;
import us.zoom.zmsg.view.mm.message.StickerMessageView;
import us.zoom.zmsg.view.mm.message.SystemMessageView;
import us.zoom.zmsg.view.mm.message.TextMessageView;
import us.zoom.zmsg.view.mm.message.ThreadMessageView;
import us.zoom.zmsg.view.mm.message.VideoMessageView;
import audioroute.device.DeviceTextUtil;

public abstract class BaseMessageAdapter extends SectionHolders<MessageItem> {
    private static final String TAG = "BaseMessageAdapter";
    /**
     * Maps each string returned by `LinkPreviewCache.collectPreviewDownloads` to the item that
     * needs it; it is filled in `processNewMessage` and read by `onLinkPreviewDownloaded` using
     * the download's request id. This class only adds entries, and `clear()` leaves them in place.
     */
    protected final @NonNull
    HashMap<String, MessageItem> previewItemMap = new HashMap<>();
    /**
     * Every session lookup uses this id, and `isSenderBlocked` falls back to it when no item is
     * given, so it must be set before any message is loaded.
     */
    protected @Nullable
    String sessionId;
    /**
     * Stays null until `setMessengerInstance` is called; until then, loading returns null and
     * `onCreateViewHolder` returns blank views.
     */
    protected @Nullable
    MessengerInstance messengerInstance;
    protected @Nullable
    NavigationComponent navigation;
    /**
     * Footer state, read only when the footer row (type -3) is bound; the setters below redraw the
     * last position so the footer picks it up.
     */
    private boolean progressVisible = false;
    private boolean loadMoreVisible = false;
    private @Nullable
    OnLoadMoreClickListener loadMoreClickListener;
    /**
     * `onBindViewHolder` compares each bound item's id with this pin's message GUID, so replacing
     * it needs a full redraw to update pin marks.
     */
    protected @Nullable
    IMProtos.PinMessageInfo pinMessageInfo;
    protected @Nullable
    MessageActionListener messageActionListener;
    /** Items waiting for a server result, by message id. */
    protected final @NonNull
    HashMap<String, MessageItem> pendingMessages = new HashMap<>();

    /**
     * Checks whether the sender's buddy has IM blocked by information barriers; a null item checks
     * the buddy for `sessionId` instead, and a missing messenger counts as not blocked.
     */
    private boolean isSenderBlocked(@Nullable MessageItem messageItem) {
        final ZoomMessenger zoomMessenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) return false;
        final ZoomBuddy buddyWithJID = zoomMessenger.getBuddyWithJID(messageItem != null? messageItem.senderJid : sessionId);
        return buddyWithJID != null && buddyWithJID.isIMBlockedByIB();
    }

    /**
     * `Long.compare` gives ascending time order without the int overflow that subtracting two long
     * timestamps could cause.
     */
    private static int compareByTime(@NonNull MessageItem m1, @NonNull MessageItem m2) {
        return Long.compare(m1.timeStamp, m2.timeStamp);
    }

    public static int compareItems(MessageItem m1, MessageItem m2) {
        return compareByTime(m1, m2);
    }

    public BaseMessageAdapter(@Nullable Context context) {
        super(context);
    }

    /**
     * In a list adapter the last position is the footer row, so only the footer is rebound.
     */
    public void setProgressVisible(boolean progressVisible) {
        this.progressVisible = progressVisible;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * The footer adds one row after the data, only for `MessageListAdapter` subclasses; for
     * example, 20 messages give 21 rows.
     */
    @Override
    public int getItemCount() {
        if (hasFooter()) {
            return mData.size() + 1;
        }
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -3 marks the footer; `onCreateViewHolder` and `onBindViewHolder` both branch on it, and
        // an item that resolves to null gets type 0.
        if (hasFooter()
                && position == getItemCount() - 1) {
            return -3;
        }
        MessageItem messageItem = getItem(position);
        return messageItem != null ? messageItem.viewType : 0;
    }

    @Override
    public boolean hasFooter() {
        return this instanceof MessageListAdapter;
    }


    /**
     * When `forceAdd` is true, a message that is not already listed is only refreshed if present
     * and never inserted; when it is false, a missing message is inserted by time.
     */
    public void updateMessage(@Nullable MessageItem messageItem, boolean forceAdd) {
        updateMessage(messageItem, forceAdd, false);
    }

    @Nullable
    public MessageItem findMessageById(@Nullable String messageID) {
        return findMessageById(messageID, true);
    }

    /**
     * `isMDL` is passed on to `updateMessage` as `forceAdd`, so the default of true refreshes an
     * existing row but does not add a missing one. Returns null when the messenger, the session or
     * the message is missing, or when the built item is dropped.
     */
    @Nullable
    public MessageItem findMessageById(@Nullable String messageID, boolean isMDL) {
        ZoomMessenger zoomMessenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) return null;
        ZoomChatSession sessionById = zoomMessenger.getSessionById(sessionId);
        if (sessionById == null) return null;
        ZoomMessage msg = sessionById.getMessageById(messageID);
        if (msg == null) return null;
        // type 16 links to another message; resolve the linked one
        if (msg.getMessageType() == 16) {
            msg = sessionById.getMessageByXMPPGuid(msg.getLinkMsgID());
            if (msg == null) {
                return null;
            }
        }
        return loadMessage(msg, isMDL);
    }

    /**
     * Matches either a row's own id or the id of any card item inside a row; in the card case the
     * index of the parent row is returned. For a null id or no match the result is -1.
     */
    public int indexOfMessage(@Nullable String msgID) {
        if (msgID == null) return -1;
        for (int i = 0; i < mData.size(); i++) {
            MessageItem messageItem = mData.get(i);
            if (TextUtils.equals(msgID, messageItem.messageId)) return i;
            else if (!CollectionUtils.isEmpty((Collection<?>) messageItem.cards)) {
                for (MessageCard card : messageItem.cards) {
                    MessageItem cardItem = card.getMessageItem();
                    if (cardItem != null && TextUtils.equals(msgID, cardItem.messageId)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    @Nullable
    public MessageItem loadMessage(ZoomMessage msg) {
        return loadMessage(msg, true);
    }

    public boolean isCommentAdapter() {
        return !(this instanceof MessageListAdapter);
    }

    public boolean isMessageListAdapter() {
        return this instanceof MessageListAdapter;
    }

    /**
     * `Collections.sort` is stable, so items with equal timestamps keep their current relative
     * order; lists with zero or one item are left as they are.
     */
    public void sortMessages() {
        if (CollectionUtils.isEmpty(mData)) return;
        if (mData.size() <= 1) {
            return;
        }
        Collections.sort(mData, BaseMessageAdapter::compareItems);
    }

    public void setMessageActionListener(MessageActionListener messageActionListener) {
        this.messageActionListener = messageActionListener;
    }

    public void setMessengerInstance(@Nullable MessengerInstance messengerInstance) {
        this.messengerInstance = messengerInstance;
    }

    public void setNavigation(@Nullable NavigationComponent navigation) {
        this.navigation = navigation;
    }

    /**
     * For a list adapter, any position at or past the data size is the footer and has no item.
     */
    @Nullable
    @Override
    public MessageItem getItem(int position) {
        if (hasFooter()
                && position >= mData.size()) return null;
        return super.getItem(position);
    }

    public void setLoadMoreVisible(boolean isLoadMoreVisible) {
        this.loadMoreVisible = isLoadMoreVisible;
        notifyItemChanged(getItemCount() - 1);
    }

    public void setFooterState(boolean isLoadMoreVisible, boolean isProgressVisible) {
        this.loadMoreVisible = isLoadMoreVisible;
        this.progressVisible = isProgressVisible;
        notifyItemChanged(getItemCount() - 1);
    }

    /**
     * Pin marks are worked out again at bind time, so a redraw is enough; an empty list has
     * nothing to redraw.
     */
    public void setPinMessageInfo(@Nullable IMProtos.PinMessageInfo pinMessageInfo) {
        this.pinMessageInfo = pinMessageInfo;
        if (!CollectionUtils.isEmpty(mData)) {
            notifyDataSetChanged();
        }
    }

    /**
     * Chooses a view class by view type, passing the messenger or the navigation's chat facade to
     * each, and returns null for any type not listed here.
     */
    public static @Nullable
    AbsMessageView createMessageView(@NonNull Context context,
                                     int viewType,
                                     @NonNull MessengerInstance messengerInstance,
                                     @NonNull NavigationComponent navigation) {
        AbsMessageView view = null;
        // Several groups of types are built by the chat facade's `getMessageView` rather than by a
        // class in this method.
        if (viewType == 0
                || viewType == 1) {
            view = navigation.getChatFacade().getMessageView(context, null, viewType, false);
        } else if (viewType == 2 || viewType == 3
                || viewType == 56 || viewType == 57) {
            view = new ThreadMessageView(context, navigation);
        } else if (viewType == 4 || viewType == 5
                || viewType == 27 || viewType == 28) {
            view = navigation.getChatFacade().createCardView(context, navigation.getChatFacade());
        } else if (viewType == 10 || viewType == 11) {
            view = navigation.getChatFacade().getMessageView(context, null, viewType, false);
        } else if (viewType == 40
                || viewType == 21 || viewType == 22 || viewType == 23
                || viewType == 43 || viewType == 44) {
            view = new SystemMessageView(context, navigation);
        } else if (viewType == 41) {
            view = navigation.getChatFacade().getMessageView(context, null, viewType, false);
        } else if (viewType == 59 || viewType == 60) {
            view = new ReplyMessageView(context, messengerInstance, navigation.getChatFacade());
        } else if (viewType == 29) {
            view = new CallMessageView(context, navigation);
        } else if (viewType == 32 || viewType == 33) {
            view = new FileMessageView(context, navigation.getChatFacade());
        } else if (viewType == 34 || viewType == 35) {
            view = new LinkMessageView(context, messengerInstance, navigation);
        } else if (viewType == 36) {
            view = new MessageBelowNewMsgView(context, messengerInstance);
        } else if (viewType == 37 || viewType == 38) {
            view = new TextMessageView(context, messengerInstance, navigation.getChatFacade());
        } else if (viewType == 48) {
            view = new CodeMessageView(context, navigation.getChatFacade());
        } else if (viewType == 50) {
            view = new AudioMessageView(context, navigation.getChatFacade());
        } else if (viewType == 52) {
            view = new VideoMessageView(context, navigation.getChatFacade());
        } else if (viewType == 76 || viewType == 77) {
            view = new PollMessageView(context, navigation.getChatFacade());
        } else if (viewType == 83 || viewType == 84) {
            view = new EmojiMessageView(context, navigation.getChatFacade());
        } else if (viewType == 86) {
            view = navigation.getChatFacade().getMessageView(context, null, viewType, false);
        } else if (viewType == 91 || viewType == 92
                || viewType == 93 || viewType == 94) {
            view = new ReplyThreadView(context, messengerInstance, navigation);
        } else if (viewType == 45 || viewType == 46) {
            view = new AttachmentMessageView(context, navigation.getChatFacade());
        } else if (viewType == 66) {
            view = new StickerMessageView(context, navigation.getChatFacade());
        } else if (viewType == 67 || viewType == 68) {
            view = new ReactionMessageView(context, navigation.getChatFacade());
        } else if (viewType == 69 || viewType == 70) {
            view = new ImageMessageView(context, navigation.getChatFacade());
        }

        // Every created view fills the parent's width with wrap-content height and starts outside
        // preview mode.
        if (view != null) {
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            view.setPreviewMode(false);
        }
        return view;
    }


    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The footer row is inflated from the load-more layout no matter what state the messenger
        // is in.
        if (viewType == -3) {
            View rootView = View.inflate(mContext, R.layout.zm_list_load_more_footer, null);
            rootView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            return new SectionHolders.SectionViewHolder(rootView);
        }
        AbsMessageView view = null;
        // Without a messenger, navigation or context no message view can be built, so a blank
        // `View` keeps the RecyclerView supplied with a holder; `onBindViewHolder` skips it
        // because it is not an `AbsMessageView`.
        if (messengerInstance != null
                && navigation != null) {
            if (mContext != null) {
                view = createMessageView(mContext,
                        viewType,
                        messengerInstance,
                        navigation);
            }
            if (view == null) {
                LogHelper.logWarning(TAG, DeviceTextUtil.wrapText("create view is null view type is:", viewType));
                return new SectionHolders.SectionViewHolder(new View(parent.getContext()));
            }
            return new SectionHolders.SectionViewHolder(view);
        }
        return new SectionHolders.SectionViewHolder(new View(parent.getContext()));
    }

    /**
     * Renames every item sent by this buddy and updates its avatar path, then redraws everything.
     * Nothing changes when the JID is empty, the messenger or buddy is missing, or the list is
     * empty.
     */
    public void updateBuddyName(@Nullable String buddyJid) {
        if (StringUtils.isEmptyOrNull(buddyJid)) return;
        ZoomMessenger zoomMessenger = messengerInstance != null ? messengerInstance.getZoomMessenger() : null;
        if (zoomMessenger == null) {
            return;
        }
        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(buddyJid);

        if (buddy != null && !CollectionUtils.isEmpty((Collection<?>) mData)) {
            for (MessageItem item : mData) {
                if (item != null && StringUtils.isSameString(item.senderJid, buddyJid)) {
                    // One-to-one items that need a lookup also pass the session's buddy from the
                    // repository into the display name; `messengerInstance` is non-null here
                    // because the messenger was obtained from it.
                    if (!item.isGroup && item.needsBuddyLookup()) {
                        item.setScreenName(BuddyNameHelper.getDisplayName(buddy, messengerInstance.getBuddyRepository().getBuddyByJid(item.sessionId, true), false));
                    } else {
                        item.setScreenName(BuddyNameHelper.getDisplayName(buddy, null, false));
                    }
                    if (item.buddyMetaInfo != null) {
                        item.buddyMetaInfo.setAvatarPath(buddy.getLocalPicturePath());
                    }
                }
            }
            notifyDataSetChanged();
        }
    }

    public void setSessionId(@Nullable String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public HashMap<String, MessageItem> getPreviewItemMap() {
        return previewItemMap;
    }

    @Nullable
    public MessageItem loadMessage(@Nullable ZoomMessage msg, boolean isMDL) {
        return loadMessage(msg, isMDL, false);
    }

    /**
     * Returns null, and changes nothing, if the message, the messenger, the navigation, the
     * session, the current user or the file manager is missing, or if the sender is blocked by
     * information barriers. Otherwise the built item is merged into mData and then goes through
     * new-message processing.
     */
    @Nullable
    public MessageItem loadMessage(@Nullable ZoomMessage msg, boolean isMDL,
                                   boolean didLoadMore) {
        // Built items from blocked senders are dropped before they can reach `mData` or trigger
        // notifications.
        MessageItem item = buildMessageItem(msg);
        if (item == null || isSenderBlocked(item)) return null;
        updateMessage(item, isMDL, didLoadMore);
        // Processing runs after the merge, so a listener that is told about a keyword match
        // already finds the item in the list.
        processNewMessage(item);
        return item;
    }

    /**
     * Builds the item for the message in this adapter's session without adding it. Returns null if
     * the message, the messenger, the navigation, the session, the current user or the file
     * manager is missing.
     */
    @Nullable
    public MessageItem buildMessageItem(@Nullable ZoomMessage msg) {
        if (msg == null
                || messengerInstance == null
                || navigation == null) return null;
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        if (zoomMessenger == null) return null;

        ZoomChatSession session = zoomMessenger.getSessionById(sessionId);
        if (session == null) {
            return null;
        }

        ZoomBuddy myself = zoomMessenger.getMyself();
        if (myself == null) {
            return null;
        }
        MMFileContentMgr fileMgr = messengerInstance.getFileContentMgr();
        if (fileMgr == null) return null;

        // Compares the sender id with the current user's JID to mark an item as outgoing, but only
        // on the non-forwarded path.
        boolean isMyself = StringUtils.isSameString(msg.getSenderID(), myself.getJid());
        MessageItem item;
        // Forwarded messages are built by `MessageItem.create`; all others go through the builder,
        // which also records comment mode and list mode from the subclass type.
        if (msg.isForwardedMessage()) {
            item = MessageItem.create(
                    messengerInstance,
                    navigation,
                    msg, sessionId,
                    zoomMessenger,
                    session.isGroup(),
                    msg.isE2EMessage(),
                    mContext,
                    ZmBuddyMetaInfo.fromZoomBuddy(session.getSessionBuddy(), messengerInstance),
                    fileMgr,
                    true);
        } else {
            item = MessageItem.fromMessage(
                    messengerInstance,
                    navigation,
                    mContext, zoomMessenger,
                    msg,
                    new MessageItem.MessageItemBuilder()
                    .setSessionId(sessionId)
                    .setIsChannel(session.isGroup())
                    .setIsE2E(msg.isE2EMessage())
                    .setOutgoing(isMyself)
                    .setBuddyInfo(ZmBuddyMetaInfo.fromZoomBuddy(session.getSessionBuddy(), messengerInstance))
                    .setFileContentMgr(fileMgr)
                    .setCommentMode(isCommentAdapter())
                    .setMessageListMode(isMessageListAdapter()));
        }
        return item;
    }

    /**
     * Merges one item into `mData`. If it is already present (directly or as a card), it replaces
     * that row or card and redraws the row. Otherwise, unless `forceAdd` is true, it is inserted.
     * Card items that are not already present are never inserted.
     */
    public void updateMessage(@Nullable MessageItem messageItem, boolean forceAdd, boolean didLoadMore) {
        if (messageItem == null || isSenderBlocked(messageItem)) return;

        int index = indexOfMessage(messageItem.messageId);
        if (index >= 0) {
            // A card item lives inside its parent row's cards, so only the card with the matching
            // id gets the new item, and the parent row is redrawn.
            if (messageItem.isCardMessage()) {
                List<MessageCard> cards = mData.get(index).cards;
                for (MessageCard card : cards) {
                    MessageItem cardMessageItem = card.getMessageItem();
                    if (cardMessageItem != null) {
                        if (TextUtils.equals(cardMessageItem.messageId, messageItem.messageId)) {
                            card.setMessageItem(messageItem);
                        }
                    }
                }
            } else {
                mData.set(index, messageItem);
            }
            notifyItemChanged(index);
        } else if (!forceAdd && !messageItem.isCardMessage()) {
            int insertPos = -1;
            for (int i = 0; i < mData.size(); i++) {
                MessageItem item = mData.get(i);
                // The item goes before the first row that is newer (with `didLoadMore`) or older
                // (without it). For example, 100, 200, 300 plus 250 with `didLoadMore` gives
                // position 2; 300, 200, 100 plus 250 without it gives position 1.
                boolean sort = didLoadMore ? item.timeStamp > messageItem.timeStamp : item.timeStamp < messageItem.timeStamp;
                if (sort) {
                    insertPos = i;
                    break;
                }
            }
            // When no row qualifies, the item is appended at the end.
            if (insertPos < 0) {
                mData.add(messageItem);
                notifyItemInserted(mData.size() - 1);
            } else {
                mData.add(insertPos, messageItem);
                notifyItemInserted(insertPos);
            }
        }
    }

    /**
     * Items that are cards, and calls made before navigation or the messenger is set, are skipped.
     * For other items this queues link previews, may report a keyword match, shows any error code,
     * and asks for E2E decoding.
     */
    public void processNewMessage(@Nullable MessageItem messageItem) {
        if (messageItem == null || navigation == null || messengerInstance == null
                || messageItem.isCardMessage()) return;
        // Only items with cards can need preview downloads; each returned string is mapped to the
        // item so the finished download can redraw it.
        if (!CollectionUtils.isEmpty(messageItem.cards)) {
            List<String> toDownload = LinkPreviewCache.collectPreviewDownloads(messageItem, messengerInstance);
            if (!CollectionUtils.isEmpty(toDownload)) {
                for (String url : toDownload) {
                    previewItemMap.put(url, messageItem);
                }
            }
        }

        // Notify for new messages
        NotificationSettings notificationSettings = navigation.getSettingsProvider().getNotificationSettings();
        if (!notificationSettings.isEmpty()) {
            // Encrypted items are matched only when they are not E2E, so their text is never
            // matched; plain items are matched directly, and a match reports the sender's JID.
            boolean notify = messageItem.isEncrypted ? !messageItem.isE2e() && notificationSettings.matches(messageItem.message) : notificationSettings.matches(messageItem.message);
            if (notify && messageActionListener != null) {
                messageActionListener.onKeywordMatched(messageItem.senderJid);
            }
        }

        // show error if any
        ErrorMessages.showMessageError(
                mContext,
                messengerInstance,
                sessionId,
                messageItem.timeStamp,
                messageItem.errorCode,
                messageItem.errorExtra);
        // E2E-encrypted items are handed back to the messenger to try to decode them by session
        // and message id.
        if (messageItem.isEncrypted && messageItem.isE2e()) {
            ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
            if (zoomMessenger != null) {
                zoomMessenger.e2eTryDecodeMessage(sessionId, messageItem.messageId);
            }
        }
    }

    /**
     * Removes every item the filter accepts and returns whether any was removed. After `next()`,
     * `previousIndex()` is the item's index in the list as already shortened, so each notification
     * matches the live positions. For example, removing b and c from a, b, c, d notifies 1 and
     * then 1 again.
     */
    public boolean removeMessages(@NonNull MessageFilter filter) {
        boolean didRemove = false;
        ListIterator<MessageItem> iterator = mData.listIterator();
        while (iterator.hasNext()) {
            MessageItem item = iterator.next();
            int index = iterator.previousIndex();
            if (filter.accept(item)) {
                iterator.remove();
                didRemove = true;
                notifyItemRemoved(index);
            }
        }
        return didRemove;
    }

    /**
     * A null item is treated as sent by the session's peer, so it is matched against `sessionId`
     * instead of a sender JID.
     */
    public void removeMessagesFrom(@Nullable List<String> senders) {
        if (CollectionUtils.isEmpty(senders)) return;

        Iterator<MessageItem> iterator = mData.iterator();
        while (iterator.hasNext()) {
            MessageItem item = iterator.next();
            if (item != null) {
                if (senders.contains(item.senderJid)) {
                    iterator.remove();
                    notifyDataSetChanged();
                    return;
                }
            } else {
                if (senders.contains(sessionId)) {
                    iterator.remove();
                    notifyDataSetChanged();
                    return;
                }
            }

        }
    }

    private void onLoadMoreClicked(View view) {
        if (loadMoreClickListener != null)
            loadMoreClickListener.onLoadMoreClick(view);
    }

    public void setOnLoadMoreClickListener(@Nullable OnLoadMoreClickListener loadMoreClickListener) {
        this.loadMoreClickListener = loadMoreClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder h, int position) {
        bindClickListener(h);
        // In the footer, the load-more panel follows `loadMoreVisible`, the margin is always
        // hidden, and the progress bar and the view-more text are never shown together. Clicking
        // the text forwards to the load-more listener.
        if (h.getItemViewType() == -3) {
            h.itemView.findViewById(R.id.panelLoadMoreView).setVisibility(loadMoreVisible ? View.VISIBLE : View.GONE);
            h.itemView.findViewById(R.id.marginView).setVisibility(View.GONE);
            h.itemView.findViewById(R.id.progressBar).setVisibility(progressVisible ? View.VISIBLE : View.GONE);
            TextView textView = h.itemView.findViewById(R.id.txtMsg);
            textView.setText(mContext.getString(R.string.zm_btn_view_more));
            textView.setVisibility(progressVisible ? View.GONE : View.VISIBLE);
            textView.setOnClickListener(this::onLoadMoreClicked);
            return;
        }
        if (h.itemView instanceof AbsMessageView) {
            AbsMessageView messageView = (AbsMessageView) h.itemView;
            MessageItem message = getItem(position);

            if (message != null) {
                // The pin flag and pinner are set on every bind from the current pin info, so a
                // pin that was removed clears on the next redraw.
                message.isPinned = pinMessageInfo != null && StringUtils.isEqualString(message.messageId, pinMessageInfo.getMessage().getGuid());
                if (message.isPinned) {
                    message.pinner = pinMessageInfo.getPinner();
                }
            }

            if (messengerInstance != null) {
                ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
                if (zoomMessenger != null && message != null) {
                    // `safeString` turns null ids into strings before asking the messenger for
                    // this message's link unfurlings.
                    zoomMessenger.fetchLinkUnfurlingsByMsg(StringUtils.safeString(message.sessionId), StringUtils.safeString(message.messageId));
                }
            }
            // The action listener is set before the item, so the view already has it when it
            // renders the item.
            messageView.setOnMessageActionListener(messageActionListener);
            if (message != null) {
                messageView.setMessageItem(message);
            }
        }
    }

    /**
     * Runs the filter over the loaded items in order and stops at the first one it accepts.
     * Returns whether any item was accepted.
     */
    public boolean applyToMessages(@NonNull MessageFilter filter) {
        // Iterates over a copy so the filter can change `mData` without disturbing the loop.
        for (MessageItem item : new ArrayList<>(mData)) {
            if (filter.accept(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the message again from the session and refreshes its row; with onlyUpdate a message
     * that is not in the list is not added.
     */
    @Nullable
    public MessageItem refreshMessageItem(@Nullable String messageId, boolean onlyUpdate) {
        // `onlyUpdate` is passed as `isMDL`, which `updateMessage` receives as `forceAdd`.
        return findMessageById(messageId, onlyUpdate);
    }

    /** Reads the message again from the session and refreshes its row if it is in the list. */
    @Nullable
    public MessageItem lookupMessageItem(@Nullable String messageId) {
        return findMessageById(messageId, true);
    }

    /**
     * Shows the changed item: its row is replaced, or, without onlyUpdate, it is inserted in time
     * order. A null item changes nothing.
     */
    public void notifyMessageItemChanged(@Nullable MessageItem messageItem, boolean onlyUpdate) {
        if (messageItem == null) {
            return;
        }
        updateMessage(messageItem, onlyUpdate);
    }

    public void onMessageItemUpdated(@NonNull MessageItem messageItem, boolean onlyUpdate) {
        notifyMessageItemChanged(messageItem, onlyUpdate);
    }

    /** The item form of MessageEventListener.onMessageUpdated, for subclasses that implement it. */
    public void onMessageUpdated(@NonNull MessageItem messageItem, boolean onlyUpdate) {
        onMessageItemUpdated(messageItem, onlyUpdate);
    }

    /**
     * A finished preview download redraws the item that asked for it; failed downloads and unknown
     * request ids are ignored.
     */
    public void onLinkPreviewDownloaded(int result, @Nullable String reqId) {
        // A result of 0 is taken as success; for anything else, or an empty request id, nothing is
        // redrawn.
        if (result != 0 || StringUtils.isEmptyOrNull(reqId)) {
            return;
        }
        MessageItem messageItem = previewItemMap.get(reqId);
        if (messageItem != null) {
            // Passing false lets an item that has left the list be inserted again by time.
            onMessageItemUpdated(messageItem, false);
        }
    }

    /** Reads every listed message again from its session and refreshes its row. */
    public void refreshData() {
        for (MessageItem item : new ArrayList<>(mData)) {
            if (item != null) {
                // Passing true only replaces rows that are already listed; a message that can no
                // longer be found leaves its row unchanged.
                refreshMessageItem(item.messageId, true);
            }
        }
    }

    /** Drops every item. */
    public void clear() {
        // Only the rows are dropped; `previewItemMap` and `pendingMessages` keep their entries.
        mData.clear();
        notifyDataSetChanged();
    }

    public interface OnLoadMoreClickListener {
        void onLoadMoreClick(View view);
    }

    public interface MessageFilter {
        boolean accept(@Nullable MessageItem messageItem);
    }
}
