/*
 * Handles taps on links, meeting numbers and deep links inside messages. handleItem dispatches
 * three actions. A link context menu goes to handleLink, which either shows a link menu or
 * classifies the text as a meeting, direct-dial or phone number. A number click opens the
 * meeting-number menu, and a deep link goes to the optional DeepLinkViewModel. Link menu choices
 * travel through handleMenuItem to performMenuAction, which opens the link via UrlClickDispatcher
 * or copies it. Number menu choices go to actionListener. canShowMenu, canOpenLink and
 * getMeetingActions are hooks subclasses can override.
 */
package us.zoom.zmsg.message.handler.impl.base;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import us.zoom.business.interfaces.FileDisplayCallback;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.UiUtils;
import us.zoom.libtools.utils.ZmMimeTypeUtils;
import us.zoom.uicommon.adapter.BaseListAdapter;
import us.zoom.uicommon.adapter.ZMMenuAdapter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.interfaces.ItemClickListener;
import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.AvatarUtils;
import us.zoom.zmsg.chat.ChatUIHelper;
import us.zoom.zmsg.deeplink.DeepLinkViewModel;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.base.BaseMessageCallback;
import us.zoom.zmsg.model.LinkMenuItem;
import us.zoom.zmsg.model.MeetingActionItem;
import us.zoom.zmsg.msgapp.ErrorMessages;
import us.zoom.zmsg.url.UrlClickDispatcher;
import us.zoom.zmsg.util.ImHelper;
import us.zoom.zmsg.view.SimpleReactionContextMenuDialog;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItem2;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public class LinkMessageHandler extends MessageModule implements BaseMessageCallback {
  /**
   * Built once in the constructor by ChatUIHelper; it receives direct-dial clicks and meeting-menu
   * choices. It is nullable, so each use checks it first.
   */
  @Nullable
  private final FileDisplayCallback actionListener;

  /**
   * Optional; when null, deep-link taps are ignored.
   */
  @Nullable
  protected final DeepLinkViewModel deepLinkViewModel;

  public LinkMessageHandler(@NonNull MessageHost messageHost,
                          @Nullable DeepLinkViewModel deepLinkViewModel) {
    super(messageHost);
    actionListener = ChatUIHelper.createMeetingNoMenuItemHelper(false);
    this.deepLinkViewModel = deepLinkViewModel;
  }

  @NonNull
  @Override
  public List<MessageItemAction> getActions() {
    List<MessageItemAction> actions = new ArrayList<>();
    actions.add(MessageItemAction.MessageItemShowContextMenuForLink);
    actions.add(MessageItemAction.MessageItemClickNo);
    actions.add(MessageItemAction.MessageItemClickDeepLink);
    return actions;
  }

  @Override
  public boolean handleItem(@NonNull Fragment fragment,
      @NonNull AbsMessageView.MessageBus bus,
      @NonNull MessageItemAction action, @NonNull MessageItem2 item) {
    // Only the link branch returns a meaningful result; number and deep-link clicks fall through
    // to false.
    if (action == MessageItemAction.MessageItemShowContextMenuForLink) {
      return handleLink(item.getMessageItem(), item.getText());
    } else if (action == MessageItemAction.MessageItemClickNo) {
      showMeetingNumberMenu(item.getText());
    } else if (action == MessageItemAction.MessageItemClickDeepLink) {
      openDeepLink(item.getText());
    }
    return false;
  }

  /**
   * Returns false only for an empty url or missing message. Otherwise it returns true, even when
   * nothing is shown, for example a direct-dial number with no listener or fragment.
   */
  public boolean handleLink(@Nullable MessageItem messageItem, @Nullable String url) {
    if (StringUtils.isEmptyOrNull(url) || messageItem == null) {
      return false;
    }

    // When a subclass enables the menu, the link menu is shown directly and number detection is
    // skipped; the default is false.
    if (canShowMenu()) {
      showLinkContextMenu(messageItem, url);
      return true;
    }

    // strip separators before matching the number formats
    String meetingNumber = url.replace("-", "").replace(" ", "");
    if (ErrorMessages.isMeetingNumber(meetingNumber)) {
      showMeetingNumberMenu(meetingNumber);
    } else if (ErrorMessages.isDirectDialNumber(meetingNumber)) {
      if (actionListener != null && fragment != null) {
        actionListener.onNumberClick(fragment, meetingNumber);
      }
    } else if (ErrorMessages.isPhoneNumber(meetingNumber)) {
      showMeetingNumberMenu(meetingNumber);
    } else {
      // The fallback menu shows the original url, not the stripped text.
      showLinkContextMenu(messageItem, url);
    }
    return true;
  }

  public boolean canShowMenu() {
    return false;
  }

  public boolean canOpenLink(@Nullable String url) {
    return true;
  }

  public void showLinkContextMenu(@Nullable MessageItem messageItem, @NonNull final String linkUrl) {
    // An activity context is needed to build the dialog; without one nothing is shown.
    Context context = getActivity();
    if (context == null) {
      return;
    }

    final ZMMenuAdapter<LinkMenuItem> menuAdapter = new ZMMenuAdapter<>(context, false);
    List<LinkMenuItem> listActions = new ArrayList<>();
    // action 0: open link, action 1: copy link
    if (ImHelper.areHyperlinksEnabled(getMessengerInst())) {
      listActions.add(new LinkMenuItem(context.getString(R.string.zm_mm_lbl_open_link_114679), 0));
    }
    // Copy is added unconditionally, so the menu has at least one entry even when hyperlinks are
    // disabled.
    listActions.add(new LinkMenuItem(context.getString(R.string.zm_mm_copy_link_68764), 1));
    menuAdapter.addAll(listActions);

    TextView titleView = new TextView(context);
    titleView.setTextAppearance(R.style.ZMTextView_Medium);
    int padding = UiUtils.dpToPx(context, 20.0F);
    // The bottom padding is half of the converted 20dp value, truncated to an int, so the title
    // sits closer to the list.
    titleView.setPadding(padding, padding, padding, (int) (padding * 0.5));
    titleView.setText(linkUrl);

    ZMAlertDialog dlg = new ZMAlertDialog.Builder(context)
        .setCustomView(titleView)
        .setAdapter(menuAdapter, new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // which is the adapter position; a null item is ignored instead of acted on.
            LinkMenuItem item = menuAdapter.getItem(which);
            if (item != null) {
              handleMenuItem(LinkMessageHandler.this, item, linkUrl);
            }
          }
        }).create();
    // Tapping outside the dialog closes it without choosing anything.
    dlg.setCanceledOnTouchOutside(true);
    dlg.show();
  }

  /**
   * Uses getContext rather than the activity. Action 0 opens the link through the
   * UrlClickDispatcher singleton if canOpenLink allows it, action 1 copies the link and shows a
   * short toast, and any other action value does nothing.
   */
  private void performMenuAction(@Nullable LinkMenuItem item, @Nullable String linkUrl) {
    if (item == null || StringUtils.isEmptyOrNull(linkUrl)) {
      return;
    }
    Context context = getContext();
    if (context == null) {
      return;
    }

    switch (item.getAction()) {
      case 0:
        if (canOpenLink(linkUrl) && !StringUtils.isEmptyOrNull(linkUrl)) {
          UrlClickDispatcher.ClickRequest request = new UrlClickDispatcher.ClickRequest(context, 0, null,
                  getMessengerInst(), linkUrl, null);
          UrlClickDispatcher.getInstance().handleClick(request);
        }
        break;
      case 1:
        ZmMimeTypeUtils.copyToClipboard(context, (CharSequence) linkUrl);
        ToastUtils.showToastWithDuration(context.getResources().getString(R.string.zm_msg_link_copied_to_clipboard_91380), Toast.LENGTH_SHORT);
        break;
    }
  }

  /**
   * The deep link is passed on unchanged, null included; with no view model, nothing happens.
   */
  public void openDeepLink(@Nullable String deeplink) {
    if (deepLinkViewModel != null) {
      deepLinkViewModel.handleDeepLink(deeplink);
    }
  }

  /**
   * The menu appears only if the number is non-empty and an activity, a fragment manager and a
   * non-empty action list are all available; otherwise it returns silently.
   */
  private void showMeetingNumberMenu(@Nullable final String meetingNumber) {
    if (StringUtils.isEmptyOrNull(meetingNumber)) {
      return;
    }

    Context context = getActivity();
    if (context == null) {
      return;
    }

    FragmentManager fm = getFragmentManager();
    if (fm == null) {
      return;
    }

    final BaseListAdapter<MeetingActionItem> adapter = new BaseListAdapter<MeetingActionItem>(context) {
      @NonNull
      @Override
      public String getTitle(@Nullable Object obj) {
        // Item titles come from AvatarUtils.getDisplayText rather than from the adapter itself.
        return AvatarUtils.getDisplayText(getMessengerInst(), obj);
      }
    };

    List<MeetingActionItem> list = getMeetingActions(context, meetingNumber);
    if (list == null || list.isEmpty()) {
      return;
    }
    adapter.addAll(list);

    TextView titleView = new TextView(context);
    titleView.setTextAppearance(R.style.ZMTextView_Medium);
    int padding = UiUtils.dpToPx(context, 20.0F);
    titleView.setPadding(padding, padding, padding, (int) (padding * 0.5));
    // The title view, formatted with the number, is passed as the dialog's anchor view.
    titleView.setText(context.getString(R.string.zm_msg_meetingno_hook_title, meetingNumber));

    new SimpleReactionContextMenuDialog.Builder(context).setAnchorView(titleView)
        .setAdapter(adapter, new ItemClickListener() {
          @Override
          public void onItemClick(View view, int position) {
            // The fragment is re-read at click time because it may have been detached after the
            // dialog was shown.
            Fragment pFragment = fragment;
            if (pFragment == null || !pFragment.isAdded()) {
              return;
            }
            MeetingActionItem item = adapter.getItem(position);
            FileDisplayCallback listener = actionListener;
            if (listener != null) {
              listener.onMeetingActionClick(pFragment, item, meetingNumber);
            }
          }
        }).build().show(fm, "BaseReactionContextMenuDialog");
  }

  /**
   * The list order is join, call, send message, copy, while the ids are 0, 1, 3, 2. A direct-dial
   * number drops send message, leaving three items. Overrides may return null or an empty list to
   * suppress the menu.
   */
  @Nullable
  public List<MeetingActionItem> getMeetingActions(@NonNull Context context,
                                                   @NonNull String meetingNo) {
    // action 0: join meeting, 1: call, 2: copy, 3: send message
    List<MeetingActionItem> items = new ArrayList<>();
    items.add(new MeetingActionItem(context.getString(R.string.zm_btn_join_meeting), 0));
    items.add(new MeetingActionItem(context.getString(R.string.zm_btn_call), 1));
    if (!ErrorMessages.isDirectDialNumber(meetingNo)) {
      items.add(new MeetingActionItem(context.getString(R.string.zm_sip_send_message_117773), 3));
    }
    items.add(new MeetingActionItem(context.getString(R.string.zm_btn_copy), 2));
    return items;
  }

  /**
   * Static bridge from the anonymous click listener to the private performMenuAction on the given
   * handler.
   */
  private static void handleMenuItem(@NonNull LinkMessageHandler messageHandler,
      @NonNull LinkMenuItem linkMenuItem, @NonNull String url) {
    messageHandler.performMenuAction(linkMenuItem, url);
  }
}
