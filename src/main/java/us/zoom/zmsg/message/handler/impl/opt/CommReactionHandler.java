/*
 * Routes reaction-bar and thread-shortcut events from a message view to handlers. handleItem casts
 * the arguments, and handleItemAction picks one branch per action; most branches call abstract
 * hooks that a subclass supplies. The thread shortcuts path runs through showContextMenu, which
 * needs web sign-on and may defer by 100 ms. It then reaches showReactionMenu, which turns the
 * shortcuts into menu items, closes any earlier menu and shows a new one through the navigation
 * helper. The shown menu is kept in contextMenuDialog so that dismissContextMenu can close it,
 * either after an item click or from outside.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmDeviceUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.model.MenuItemModel;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.handler.impl.base.MessageMenuHandler;
import us.zoom.zmsg.message.handler.itf.opt.OptForwardHandler;
import us.zoom.zmsg.util.ChatEventTrackingUtils;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageActionParams;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.MessageReaction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.zmsg.view.mm.message.MessageListBaseFragment;
import us.zoom.zmsg.view.mm.message.ReactionListAdapter;

/**
 * Subclasses supply the reaction hooks, isWideScreen and getMenuTitle. They may also override
 * shouldPostContextMenu and configureReactionMenu. getActions lists the same ten actions that
 * handleItemAction branches on.
 */
public abstract class CommReactionHandler extends MessageMenuHandler
    implements OptForwardHandler {

  private static final String TAG = "CommReactionHandler";

  /** The thread shortcuts menu on screen, kept so it can be closed. */
  @Nullable
  private MessageListBaseFragment contextMenuDialog;

  public CommReactionHandler(@NonNull MessageHost messageHost) {
    super(messageHost);
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action, @NonNull MessageActionArgs args) {
    // The cast assumes callers pass MessageActionParams for these actions; any other
    // MessageActionArgs type throws ClassCastException here.
    return handleItemAction(fragment, messageBus, action, (MessageActionParams) args);
  }

  public boolean handleItemAction(@NonNull final Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action, @NonNull MessageActionParams args) {
    // Only the two long-click branches return their hook's result, so only those can report true;
    // every other branch falls through to false.
    if (action == MessageItemAction.ReactionAddReactionLabel) {
      onAddReaction(args.getEventView(), args.getMessageItem());
    } else if (action == MessageItemAction.ReactionAddReplyLabel) {
      onAddReply(args.getEventView(), args.getMessageItem());
    } else if (action == MessageItemAction.ReactionClickMoreActionLabel) {
      // More-actions does not show a menu itself; it re-sends the message on the bus as
      // MessageItemShowContextMenu, wrapped in MessageItem2.
      dispatchContextMenuAction(messageBus, args.getMessageItem());
    } else if (action == MessageItemAction.ReactionClickMoreReply) {
      onClickMoreReply(args.getEventView(), args.getMessageItem());
    } else if(action == MessageItemAction.ReactionClickReactionLabel) {
      onClickReaction(args.getEventView(), args.getMessageItem(), args.getReaction(), args.isSelected());
    } else if(action == MessageItemAction.ReactionLongClickReactionLabel) {
      return onLongClickReaction(args.getMessageItem(), args.getReaction());
    } else if(action == MessageItemAction.ReactionLongClickAddReactionLabel) {
      return onLongClickAddReaction(args.getEventView(), args.getMessageItem());
    } else if(action == MessageItemAction.ReactionReachReactionLimit) {
      onReachLimit();
    } else if (action == MessageItemAction.ReactionClickThreadShortcutsAction) {
      handleThreadShortcutClick(args.getThreadShortcut());
    } else if(action == MessageItemAction.ReactionClickMoreThreadShortcuts) {
      showContextMenu(args.getMessageItem(), args.getThreadShortcuts());
    }

    return false;
  }

  private void showContextMenu(
      @Nullable final MessageItem udmItem,
      @Nullable final List<ChatMessageDetail> threadShortcuts) {
    // Before web sign-on the request is logged and dropped, and no menu is shown.
    if (!getMessengerInst().isWebSignedOn()) {
      LogHelper.e(TAG, "onShowContextMenu before web sign on, ignore", new Object[0]);
      return;
    }
    // With posting on, the menu opens 100 ms later on viewOwner's queue, and a null viewOwner
    // drops the request silently. The default shouldPostContextMenu returns false, so the menu
    // opens at once.
    if (shouldPostContextMenu()) {
      if (viewOwner != null) {
        viewOwner.postDelayed(() -> showContextMenuDirect(udmItem, threadShortcuts), 100);
      }
    } else {
      showContextMenuDirect(udmItem, threadShortcuts);
    }
  }

  private void dispatchContextMenuAction(
      @NonNull AbsMessageView.MessageBus messageBus,
      @Nullable MessageItem messageItem
  ) {
    // A null item leaves nothing to wrap, so the event is ignored.
    if (messageItem == null) {
      return;
    }
    messageBus.onMessageAction(
        MessageItemAction.MessageItemShowContextMenu,
        new MessageItem2(messageItem)
    );
  }

  private void onReachLimit() {
    showReactionLimitDialog();
  }

  private void handleThreadShortcutClick(
      final @Nullable ChatMessageDetail chatMessageDetail
  ) {
    if (chatMessageDetail != null) {
      // The tracking event goes out only for a selected shortcut, before the hook runs; the hook
      // itself runs for any non-null shortcut.
      if (chatMessageDetail.isSelected()) {
        ChatEventTrackingUtils.sendLocatedEvent(getMessengerInst(), 154, 53, chatMessageDetail.getContent());
      }
      onThreadShortcutClick(chatMessageDetail);
    }
  }

  public void showReactionLimitDialog() {
    ZMActivity activity = getHostActivity();
    // No dialog is shown when the host activity is missing or inactive.
    if(activity == null || !activity.isActive()) {
      return;
    }

    new ZMAlertDialog.Builder(activity)
        .setTitle(R.string.zm_lbl_reach_reaction_limit_title_88133)
        .setMessage(R.string.zm_lbl_reach_reaction_limit_message_88133)
        .setPositiveButton(R.string.zm_btn_got_it, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
          }
        })
        .create()
        .show();
  }


  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    ArrayList<MessageItemAction> actions = new ArrayList<>();
    actions.add(MessageItemAction.ReactionAddReactionLabel);
    actions.add(MessageItemAction.ReactionAddReplyLabel);
    actions.add(MessageItemAction.ReactionClickMoreActionLabel);
    actions.add(MessageItemAction.ReactionClickMoreReply);
    actions.add(MessageItemAction.ReactionClickReactionLabel);
    actions.add(MessageItemAction.ReactionLongClickReactionLabel);
    actions.add(MessageItemAction.ReactionLongClickAddReactionLabel);
    actions.add(MessageItemAction.ReactionReachReactionLimit);
    actions.add(MessageItemAction.ReactionClickThreadShortcutsAction);
    actions.add(MessageItemAction.ReactionClickMoreThreadShortcuts);
    return actions;
  }

  /**
   * Read by showContextMenu; a subclass returns true to defer the menu by 100 ms.
   */
  public boolean shouldPostContextMenu() {
    return false;
  }

  private void showContextMenuDirect(final MessageItem messageItem, final List threadShortcuts) {
    showReactionMenu(messageItem, threadShortcuts);
  }

  /**
   * These hooks receive the values handleItemAction pulled from the params, and any of them may be
   * null.
   */
  public abstract void onAddReaction(@Nullable View eventView, @Nullable MessageItem messageItem);

  public abstract void onClickReaction(@Nullable View eventView, @Nullable MessageItem messageItem, @Nullable MessageReaction messageReaction, boolean selected);

  public abstract void onThreadShortcutClick(@Nullable ChatMessageDetail chatMessageDetail) ;

  public abstract boolean onLongClickReaction(@Nullable MessageItem messageItem, @Nullable MessageReaction messageReaction);

  public abstract void onAddReply(@Nullable View eventView, @Nullable MessageItem messageItem);

  /**
   * Called from the menu listener's onReactionSelected with the message the menu was opened for,
   * not from handleItemAction.
   */
  public abstract void onReactionSelected(@Nullable MessageItem messageItem, int reactionIndex);

  public abstract boolean onLongClickAddReaction(@Nullable View eventView, @Nullable MessageItem messageItem);

  public abstract void onClickMoreReply(@Nullable View eventView, @Nullable MessageItem messageItem);

  /**
   * Returns early, leaving any open menu in place, when there is no host activity or when the
   * shortcuts yield no items.
   */
  public void showReactionMenu(@Nullable MessageItem udmItem, @Nullable List<ChatMessageDetail> threadShortcuts) {

    ZMActivity activity = getHostActivity();
    if (activity == null) {
      return;
    }

    final ReactionListAdapter adapter = new ReactionListAdapter(activity, getMessengerInst(), udmItem);
    List<MessageMenuItem> list = buildReactionItems(threadShortcuts);

    if (CollectionUtils.isEmpty(list)) {
      return;
    }

    // The items are copied into a fresh ArrayList typed as MenuItemModel for the adapter.
    adapter.setData(new ArrayList<MenuItemModel>(list));

    // The earlier menu is closed before the fragment manager check, so a null manager ends with no
    // menu open.
    dismissContextMenu();
    FragmentManager fragmentManager = getFragmentManager();
    if (fragmentManager == null) {
      return;
    }

    // 0 on phones; on tablets 2 for the wide layout, otherwise 1.
    int spanCount = ZmDeviceUtils.isTabletNew(ZmBaseApplication.getInstance()) ? (isWideScreen() ? 2 : 1) : 0;

    MessageListBaseFragment.ReactionContextMenuBuilder builder = new MessageListBaseFragment.ReactionContextMenuBuilder(activity)
        .setTitle(getMenuTitle(udmItem))
        .setAdapter(adapter,
            new MessageListBaseFragment.ReactionMenuListener() {
              @Override
              public void onEmojiClick(View view, int index, CharSequence url, @Nullable String type, Object extra) {

              }

              @Override
              public void onMenuAction(@Nullable View view,
                  @Nullable MessageItem messageItem) {

              }

              @Override
              public void onItemClick(View view, int index) {
                // Item clicks are dropped when the handler has no fragment or that fragment is not
                // added; in that case the menu also stays open.
                if (getFragmentFor(CommReactionHandler.this) == null ||
                    !getHostFragment(CommReactionHandler.this).isAdded()) {
                  return;
                }

                CommReactionHandler.applyReactionItem(
                    CommReactionHandler.this,
                    (MessageMenuItem) adapter.getItem(index),
                    udmItem);
                // The menu closes only after the item has been handled.
                dismissContextMenu();
              }

              @Override
              public void onReactionSelected(int reactionIndex) {
                CommReactionHandler.this.onReactionSelected(udmItem, reactionIndex);
              }
            })
        .setMessageItem(udmItem)
        .setCancelable(false)
        .setLayoutType(spanCount);
    // configureReactionMenu runs after all default settings, so an override can change any of them
    // before the menu is shown.
    configureReactionMenu(builder);

    // The returned fragment is kept so that dismissContextMenu and the next showReactionMenu call
    // can close it.
    contextMenuDialog = getNavContext().getNavigationHelper().showReactionMenu(fragmentManager, builder);
  }

  public void configureReactionMenu(@NonNull MessageListBaseFragment.ReactionContextMenuBuilder builder) {
  }

  /**
   * Static bridge for the anonymous listener: it hands the chosen item and the menu's message to
   * the inherited handleMenuItem.
   */
  private static void applyReactionItem(CommReactionHandler commReactionHandler, MessageMenuItem messageMenuItem, MessageItem messageItem) {
    commReactionHandler.handleMenuItem(messageMenuItem, messageItem);
  }

  /**
   * This getter and getHostFragment both return the same fragment field; onItemClick uses one for
   * a null check and the other for an isAdded check.
   */
  private static Fragment getFragmentFor(CommReactionHandler commReactionHandler) {
    return commReactionHandler.fragment;
  }

  private static Fragment getHostFragment(CommReactionHandler commReactionHandler) {
    return commReactionHandler.fragment;
  }

  @Nullable
  private List<MessageMenuItem> buildReactionItems(@Nullable List<ChatMessageDetail> threadShortcuts) {
    // Null or empty input gives null, which showReactionMenu treats as nothing to show.
    if (CollectionUtils.isEmpty(threadShortcuts)) {
      return null;
    }
    List<MessageMenuItem> items = new ArrayList<>();
    for (ChatMessageDetail shortcut : threadShortcuts) {
      // Each shortcut becomes one item holding its owner, the fixed action code 81, the attachment
      // name as label and the shortcut as extra data. Three shortcuts give three items in the same
      // order.
      MessageMenuItem menuItem = new MessageMenuItem(
          shortcut.getOwner(),
          81,
          shortcut.getAttachmentName(),
          shortcut
      );
      // Every item starts in the loading state.
      menuItem.setLoading(true);
      // A shortcut with a null or empty attachment name gets the default app icon.
      if (StringUtils.isEmptyOrNull(shortcut.getAttachmentName())) {
        menuItem.setIconRes(R.drawable.zm_zoom_apps_default_icon);
      }
      items.add(menuItem);
    }
    return items;
  }

  /** Closes the thread shortcuts menu if one is open. */
  public void dismissContextMenu() {
    // The field is read into a local and cleared after dismiss, so a second call finds null and
    // does nothing.
    MessageListBaseFragment menu = contextMenuDialog;
    if (menu != null) {
      menu.dismiss();
      contextMenuDialog = null;
    }
  }

  /** Whether the chat is laid out wide (tablets then use the wide menu layout). */
  public abstract boolean isWideScreen();

  /** The title of the thread shortcuts menu of the message. */
  @Nullable
  public abstract CharSequence getMenuTitle(@Nullable MessageItem messageItem);

  /** The reaction limit dialog's button only closes it. */
  public static void onDialogClick(DialogInterface dialog, int which) {
  }
}
