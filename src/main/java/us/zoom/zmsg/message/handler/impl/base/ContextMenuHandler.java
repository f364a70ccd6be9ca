/*
 * Base for the context menu on a chat message, opened by either of two actions. The subclass
 * supplies the menu items; this class trims them and opens a reaction context menu placed over the
 * message. onShowContextMenu checks web sign-on, then calls showContextMenu at once or after a 100
 * ms post. showContextMenu refreshes translation state, builds and filters the items, works out
 * position and layout, and stores the menu in the inherited dialog field. onShow closes that
 * dialog and onHide refreshes its items in place.
 */
package us.zoom.zmsg.message.handler.impl.base;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.dataflow.MMViewOwner;
import us.zoom.zmsg.message.CommMenuHandler;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.handler.itf.base.BaseVisibilityHandler;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.ImHelper;
import us.zoom.zmsg.view.TranslationCache;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.zmsg.view.mm.message.ReactionListAdapter;
import us.zoom.zmsg.view.reactions.ChatAppShortcutUtils;
import us.zoom.zmsg.viewmodel.ThreadListViewModel;

public abstract class ContextMenuHandler extends MessageMenuHandler implements BaseVisibilityHandler {
    private static final String TAG = "CommContextMenuHandler";

    /**
     * Optional; when set, only menu items whose action is among its operation keys are shown.
     */
    @Nullable
    protected final CommMenuHandler operationHandler;

    public ContextMenuHandler(@NonNull MessageHost messageHost, @Nullable CommMenuHandler commMenuHandler) {
        super(messageHost);
        this.operationHandler = commMenuHandler;
    }

    @NonNull
    @Override
    public List<MessageItemAction> getActions() {
        ArrayList<MessageItemAction> actions = new ArrayList<>();
        actions.add(MessageItemAction.MessageItemShowContextMenu);
        actions.add(MessageItemAction.MessageItemClickMoreOptions);
        return actions;
    }

    /**
     * Both actions open the same menu and return onShowContextMenu's result; any other action
     * returns false.
     */
    @Override
    public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus, @NonNull MessageItemAction messageItemAction, @NonNull MessageItem2 args) {
        switch (messageItemAction) {
            case MessageItemShowContextMenu:
            case MessageItemClickMoreOptions:
                return onShowContextMenu(args.getMessageItem());
        }
        return false;
    }


    //filter the menuItems
    private void filterActions(ArrayList<MessageMenuItem> actions, boolean hasGiphyFile, boolean isRobotCopyOnly) {
        // Filtering runs only when the list has items, one of the two flags is set, and the
        // subclass does not skip it. Actions 6 and 7 go when hasGiphyFile is set, 16 and 21 always
        // stay, and every other action goes when isRobotCopyOnly is set. For example, with only
        // isRobotCopyOnly set, actions 6, 16 and 30 leave 6 and 16.
        if (!CollectionUtils.isEmpty(actions) && (hasGiphyFile || isRobotCopyOnly) && !isFilterSkipped()) {
            Iterator<MessageMenuItem> iterator = actions.iterator();
            while (iterator.hasNext()) {
                MessageMenuItem item = iterator.next();
                switch (item.getAction()) {
                    case 6:
                    case 7:
                        if (hasGiphyFile) {
                            iterator.remove();
                        }
                        break;
                    case 16:
                    case 21:
                        break;
                    default:
                        if (isRobotCopyOnly) {
                            iterator.remove();
                        }
                }
            }
        }
    }

    @Override
    public void onShow() {
        dismissDialog();
    }

    @Override
    public void onHide() {
        // When the open dialog is a MessageListBaseFragment that allows refreshing, its items are
        // rebuilt for the same message and swapped in without closing it; a null or empty rebuild
        // keeps the old items.
        DialogInterface d = dialog;
        if (d instanceof MessageListBaseFragment) {
            MessageListBaseFragment fragment = (MessageListBaseFragment) d;
            if (fragment.isRefreshable()) {
                ZMActivity activity = getHostActivity();
                if (activity != null) {
                    ArrayList<MessageMenuItem> actions = buildMenuItems(activity,
                            fragment.getMessageItem());
                    if (!CollectionUtils.isEmpty((Collection)actions)) {
                        fragment.updateItems(actions);
                    }
                }
            }
        }
    }

    private void showContextMenu(@NonNull final MessageItem messageItem) {
        ZMActivity activity = getHostActivity();
        if (activity == null) {
            return;
        }
        MessengerInstance messengerInst = getMessengerInst();
        ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
        if (zoomMessenger == null || zoomMessenger.getMyself() == null) {
            return;
        }
        ThreadListViewModel viewModel = messageHost.getViewModel();
        // With translation on, the item's translation state is updated from the cache and the view
        // model before the menu is built from it.
        if (viewModel != null && viewModel.isTranslationEnabled() && messageItem.messageGuid != null) {
            String sessionId = StringUtils.safeString(getSessionId());
            String messageGuid = StringUtils.safeString(messageItem.messageGuid);
            String targetLanguage = TranslationCache.getTargetLanguage(getSessionId(), messageItem.messageGuid);
            TranslationCache.TranslationHelper translationHelper = TranslationCache.TranslationHelper;
            String translation = translationHelper.getTranslation(sessionId, messageGuid, targetLanguage);
            CharSequence translatedText = viewModel.getTranslatedText(messageItem.sessionId, messageItem.messageGuid);
            Context context = AppContextHelper.getAppContext();
            translationHelper.updateMessageTranslation(messageItem, translation, translatedText, context.getString(R.string.zm_translation_show_translation_618968), context.getString(R.string.zm_translation_show_original_326809), ContextCompat.getColor(context, R.color.zm_v2_txt_action), true);
        }
        final ReactionListAdapter adapter = new ReactionListAdapter(activity, messengerInst, messageItem);
        final ArrayList<MessageMenuItem> menuItems = buildMenuItems(activity, messageItem);
        // A null or empty list from buildMenuItems means no menu is shown.
        if (CollectionUtils.isEmpty(menuItems)) {
            return;
        }
        // Keeps only items whose action is one of the operation handler's keys; with no handler,
        // every item stays.
        if (this.operationHandler != null) {
            Set<Integer> operationKeys = this.operationHandler.getOperationKeys();
            Iterator<MessageMenuItem> iterator = menuItems.iterator();
            while (iterator.hasNext()) {
                if (!operationKeys.contains(iterator.next().getAction())) {
                    iterator.remove();
                }
            }
        }
        // Reactions are on by default; a robot sender's message uses its own showReactions flag,
        // and a robot chat turns them off below in any case.
        boolean hasReactions = true;
        if (ImHelper.isRobotBuddy(messageItem.getMessengerInst(), messageItem.senderId)) {
            hasReactions = messageItem.showReactions;
        }
        boolean isRobotWithEmojiDisabled = ChatAppShortcutUtils.isRobotWithEmojiDisabled(
                messageItem.getMessengerInst().getZoomMessenger(),
                messageItem.sessionId);
        boolean isRobotCopyOnly = ChatAppShortcutUtils.isRobotCopyOnly(messageItem);
        boolean isRobotChat = ChatAppShortcutUtils.isRobotChat(messageItem);

        // isRobotWithEmojiDisabled fills the hasGiphyFile parameter, so that flag is the one that
        // removes actions 6 and 7.
        filterActions(menuItems, isRobotWithEmojiDisabled, isRobotCopyOnly);

        // Reactions are not offered in robot chats.
        if (isRobotChat) {
            hasReactions = false;
        }

        adapter.setData(new ArrayList<MenuItemModel>(menuItems));
        // The previous menu is closed before the fragment manager and geometry checks, so it is
        // gone even when no new menu opens.
        dismissDialog();
        FragmentManager fm = getFragmentManager();
        if (fm == null) {
            return;
        }
        // Without the message's bounds or the container's visible bounds, there is nothing to
        // anchor the menu to.
        Rect rect = getMessageRect(messageItem);
        if (rect == null) {
            return;
        }
        Rect host = getContainerRect();
        if (host == null) {
            return;
        }
        // top stays in screen coordinates while left becomes relative to the container. For
        // example, a message at left 120, top 400, bottom 520 in a container starting at left 20
        // gives left 100, top 400, height 120.
        int top = rect.top;
        int left = rect.left - host.left;
        int height = rect.bottom - top;
        // Layout 0 is for phones; tablets get 2 when the message menu is enabled and 1 otherwise.
        int layoutType = 0;

        if (ZmDeviceUtils.isTabletNew(activity)) {
            if (isMessageMenuEnabled()) {
                layoutType = 2;
            } else {
                layoutType = 1;
            }
        }

        MessageListBaseFragment.ReactionContextMenuBuilder builder = new MessageListBaseFragment.ReactionContextMenuBuilder(activity).setChatItemMenu(buildChatItemMenu(messageItem)).setAdapter(adapter, new MessageListBaseFragment.ReactionMenuListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks after the host fragment is detached are ignored; otherwise the clicked
                // item goes to handleMenuItem with the message.
                if (fragment != null && fragment.isAdded()) {
                    ContextMenuHandler.this.handleMenuItem((MessageMenuItem) adapter.getItem(position), messageItem);
                }
            }

            @Override
            public void onReactionSelected(int action) {
                ContextMenuHandler.this.onMenuItemSelected(messageItem, action);
            }

            @Override
            public void onEmojiClick(View reactionItem, int x, CharSequence content, @Nullable String emojiKey, Object reaction) {
                ContextMenuHandler.this.onEmojiClick(reactionItem, x, content, emojiKey, reaction);
            }

            @Override
            public void onMenuAction(@Nullable View stickerView, @Nullable MessageItem messageItem) {
                ContextMenuHandler.this.onMenuAction(stickerView, messageItem);
            }
        }).setPosition(left, top, height).setMessageItem(messageItem).setShowReactions(hasReactions).setLayoutType(layoutType);
        // Subclasses get the finished builder just before the menu is created; the base version
        // does nothing.
        onMenuDismissed(builder);
        // Stored so that onShow, onHide and dismissDialog can reach the open menu.
        this.dialog = getNavContext().getNavigationHelper().createContextMenu(fm, builder);
    }

    public void onMenuDismissed(@NonNull MessageListBaseFragment.ReactionContextMenuBuilder builder) {
    }

    /**
     * Returns false only for a null item. Before web sign-on it logs and returns true without
     * showing anything, so the action still counts as handled. A deferred show also returns true,
     * even when there is no view owner to post to.
     */
    public boolean onShowContextMenu(@Nullable final MessageItem messageItem) {
        if (messageItem == null) {
            return false;
        }
        if (!getMessengerInst().isWebSignedOn()) {
            LogHelper.e(TAG, "onShowContextMenu before web sign on, ignore");
            return true;
        }
        if (isMenuDeferred()) {
            MMViewOwner viewOwner = this.viewOwner;
            if (viewOwner != null) {
                viewOwner.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ContextMenuHandler.this.showContextMenu(messageItem);
                    }
                }, 100L);
            }
        } else {
            showContextMenu(messageItem);
        }
        return true;
    }

    /**
     * Subclasses return true to show the menu 100 ms later on the view owner.
     */
    public boolean isMenuDeferred() {
        return false;
    }

    /** Whether the giphy and robot copy-only filtering of the menu items is skipped; not by default. */
    public boolean isFilterSkipped() {
        return false;
    }

    /** Where the host fragment's view lies on screen, or null while it has no view on screen. */
    @Nullable
    public Rect getContainerRect() {
        View view = fragment != null ? fragment.getView() : null;
        if (view == null) {
            return null;
        }
        Rect rect = new Rect();
        return view.getGlobalVisibleRect(rect) ? rect : null;
    }

    /**
     * May return null or an empty list, in which case no menu appears; onHide calls it again to
     * refresh an open menu.
     */
    @Nullable
    public abstract ArrayList<MessageMenuItem> buildMenuItems(@NonNull FragmentActivity activity, @Nullable MessageItem messageItem);

    public abstract void onMenuItemSelected(@Nullable MessageItem messageItem, int i);

    public abstract void onMenuAction(@Nullable View view, @Nullable MessageItem messageItem);

}
