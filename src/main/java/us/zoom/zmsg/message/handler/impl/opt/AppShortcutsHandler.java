/*
 * Launches a chat app from a message's app shortcut button. sendAppShortcut gathers launch data
 * from the button's app info, from the message template of the message or one of its thread
 * replies, and from the sender's display name. On the way it may send a bot tracking event. It
 * packs this data into a ChatMessageDetail, for example the app ID in the message ID field, then
 * calls the abstract onShortcutSent and shows the chat app on the host activity.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import java.util.Collections;
import java.util.List;

import us.zoom.business.buddy.BuddyNameHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.zmsg.chatapp.ChatAppLauncher;
import us.zoom.zmsg.chatapp.model.ChatMessageDetail;
import us.zoom.zmsg.message.MessageHost;
import us.zoom.zmsg.message.MessageModule;
import us.zoom.zmsg.message.handler.itf.opt.OptThreadHandler;
import us.zoom.zmsg.ptapp.jnibean.ZoomGroup;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.tempbean.ActionButton;
import us.zoom.zmsg.tempbean.Metrics;
import us.zoom.zmsg.tempbean.ZoomAppInfo;
import us.zoom.zmsg.util.ChatEventTrackingUtils;
import us.zoom.zmsg.view.mm.AppShortcutArgs;
import us.zoom.zmsg.view.mm.MessageActionArgs;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;
import us.zoom.zmsg.view.mm.message.AbsMessageView;

public abstract class AppShortcutsHandler extends MessageModule implements OptThreadHandler {

  public AppShortcutsHandler(@NonNull MessageHost host) {
    super(host);
  }

  public boolean handleAppShortcut(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction action, @NonNull AppShortcutArgs args) {
    if (action == MessageItemAction.MessageItemClickAppShortcutsAction) {
      this.sendAppShortcut(args.getMessageItem(), args.getActionButton(), args.isMsgAction(), args.getIndex());
    }
    return false;
  }

  private void sendAppShortcut(@NonNull MessageItem messageItem, @NonNull ActionButton actionButton,
      boolean isMsgAction, int idx) {
    us.zoom.uicommon.activity.ZMActivity activity = this.getHostActivity();
    if (activity != null) {
      ZoomAppInfo info = actionButton.getAppInfo();
      if (info != null) {
        // Nothing is launched, and onShortcutSent is not called, unless the host activity, the
        // button's app info and the message's sender JID are all present.
        if (messageItem.senderJid != null) {
          String sessionId = messageItem.sessionId;
          String msgGuid = messageItem.messageGuid;
          String toJID = StringUtils.safeString(info.getLaunchUrl());
          // These defaults hold when no template is found: the target is taken from the launch
          // URL, the type is 3, there is no hash, description or allowed domains, and the feature
          // bits are 0.
          byte shortcutType = 3;
          String realDisplayName = null;
          String hash = null;
          String description = null;
          String allowedDomains = null;
          boolean isInternalAppWithZapLaunch = false;
          long appFeatures = 0L;

          ZoomMessenger zoomMessenger;
          // Message actions look up the template by this message's ID and the button index. Other
          // shortcuts use index -1 and may address a thread reply.
          if (isMsgAction) {
            ZoomMessageTemplate template = this.getMessengerInst().getZoomMessageTemplate();
            if (template != null) {
              ZMsgProtos.IMessageTemplate iMessageTemplate = template.getMessageTemplate(
                  sessionId, messageItem.messageId, idx);
              if (iMessageTemplate != null) {
                hash = iMessageTemplate.getHash();
                description = iMessageTemplate.getAsyncID();
                allowedDomains = iMessageTemplate.getAllowedDomains();
                isInternalAppWithZapLaunch = iMessageTemplate.getIsInternalAppWithZapLaunch();
                // Only an internal app with an empty launch URL gets its target from the
                // template's action URL; otherwise the launch URL stays.
                if (iMessageTemplate.getIsInternalAppWithZapLaunch()
                    && StringUtils.isEmptyOrNull(info.getLaunchUrl())) {
                  toJID = template.getActionUrl(
                      sessionId, messageItem.messageId, info.getLaunchUrl(), idx);
                }

                appFeatures = iMessageTemplate.getAppFeatures();
              }
            }
          } else {
            ZoomMessageTemplate template = this.getMessengerInst().getZoomMessageTemplate();
            if (template != null) {
              ZMsgProtos.IMessageTemplate iMessageTemplate;
              // A negative index is clamped to 0, and the clamped value is also what goes into the
              // status code.
              if (idx < 0) {
                idx = 0;
              }

              // Example: with thread IDs [t0, t1], idx 1 reads t1's template, while idx 2 or an
              // empty list falls back to the message's own ID.
              if (idx < messageItem.getThreadMessageIds().size()) {
                iMessageTemplate = template.getMessageTemplate(
                    sessionId, messageItem.getThreadMessageIds().get(idx), -1);
              } else {
                iMessageTemplate = template.getMessageTemplate(
                    sessionId, messageItem.messageId, -1);
              }

              // This branch reads no hash or async ID, so both stay null for non-message
              // shortcuts.
              if (iMessageTemplate != null) {
                allowedDomains = iMessageTemplate.getAllowedDomains();
                isInternalAppWithZapLaunch = iMessageTemplate.getIsInternalAppWithZapLaunch();
                if (iMessageTemplate.getIsInternalAppWithZapLaunch()
                    && StringUtils.isEmptyOrNull(info.getLaunchUrl())) {
                  // same message as the template lookup above
                  String templateMessageId = idx < messageItem.getThreadMessageIds().size()
                      ? messageItem.getThreadMessageIds().get(idx) : messageItem.messageId;
                  toJID = template.getActionUrl(
                      sessionId, templateMessageId, info.getLaunchUrl(), -1);
                }

                appFeatures = iMessageTemplate.getAppFeatures();
              }
            }
          }

          Metrics actionMetrics;
          Metrics containerMetrics;
          // The tracking event is sent only when both metrics exist and the messenger is
          // available. It does not affect the launch.
          if (actionButton.getActionMetrics() != null && actionButton.getContainerMetrics() != null) {
            actionMetrics = actionButton.getActionMetrics();
            containerMetrics = actionButton.getContainerMetrics();
            zoomMessenger = this.getMessengerInst().getZoomMessenger();
            if (zoomMessenger != null) {
              ZoomGroup sessionGroup = zoomMessenger.getGroupById(sessionId);
              com.belrozo.videobox.ptapp.ZMsgProtos.ChatBotMessageEntityInfo.Builder chatBotMessageEntityInfoBuilder =
                  com.belrozo.videobox.ptapp.ZMsgProtos.ChatBotMessageEntityInfo.newBuilder();
              com.belrozo.videobox.ptapp.ZMsgProtos.ChatLinkRouterEntityInfo.Builder chatLinkRouterEntityInfoBuilder =
                  com.belrozo.videobox.ptapp.ZMsgProtos.ChatLinkRouterEntityInfo.newBuilder();
              // Persistent meeting groups are reported as meeting; any other session, including
              // one with no group, is reported as team_chat.
              String source =
                  sessionGroup != null && sessionGroup.isPersistentMeetingGroup() ? "meeting" :
                      "team_chat";
              chatLinkRouterEntityInfoBuilder.setAction(actionMetrics.getAction())
                  .setCardType(containerMetrics.getCardType())
                  .setDomain(containerMetrics.getDomain())
                  .setClientId(containerMetrics.getClientId()).setSource(source);
              chatBotMessageEntityInfoBuilder.setBotmsgId(msgGuid).setBotmsgType(0)
                  .addRouters(chatLinkRouterEntityInfoBuilder.build());
              ChatEventTrackingUtils.sendBotEvent(this.getMessengerInst(),
                  sessionId,
                  chatBotMessageEntityInfoBuilder.build());
            }
          }

          // The display name stays null when the messenger is missing.
          zoomMessenger = this.getMessengerInst().getZoomMessenger();
          if (zoomMessenger != null) {
            realDisplayName = BuddyNameHelper.getDisplayName(
                zoomMessenger.getBuddyWithJID(messageItem.senderJid));
          }

          ChatMessageDetail chatMessageDetail = new ChatMessageDetail();
          // Shortcut data goes into generic fields: the app ID as message ID, the target URL as
          // chat ID, the session ID as content and the message GUID as title. A null session ID or
          // GUID becomes an empty string.
          chatMessageDetail.setMessageId(info.getAppId());
          chatMessageDetail.setChatId(toJID);
          chatMessageDetail.setEdited(this.isSessionFlagSet());
          chatMessageDetail.setContent(messageItem.sessionId != null
              ? messageItem.sessionId : "");
          chatMessageDetail.setTitle(messageItem.messageGuid != null
              ? messageItem.messageGuid : "");
          chatMessageDetail.setExtra(messageItem.extra != null ? messageItem.extra : "");
          chatMessageDetail.setFileId(messageItem.fileId);
          chatMessageDetail.setType(shortcutType);
          chatMessageDetail.setUrl(actionButton.getUrl() != null ? actionButton.getUrl() : "");
          String avatar = info.getIcon() != null ? info.getIcon().getUrl() : null;
          // The icon URL is always written as the thumbnail, empty when missing, but the avatar is
          // set only for a non-empty URL.
          chatMessageDetail.setThumbnail(avatar != null ? avatar : "");
          if (!StringUtils.isEmptyOrNull(avatar)) {
            chatMessageDetail.setAvatar(avatar);
          }

          chatMessageDetail.setRead(info.isRead());
          chatMessageDetail.setPinned(info.isPinned());
          // groupName carries the template hash and description carries its async ID. Both are
          // null unless a message-action template was found.
          chatMessageDetail.setGroupName(hash);
          chatMessageDetail.setDescription(description);
          chatMessageDetail.setFileId(allowedDomains);
          // The internal-app flag is passed as the text true or false.
          chatMessageDetail.setFileName(isInternalAppWithZapLaunch ? "true" : "false");
          chatMessageDetail.setFileType(this.getShortcutSource());
          chatMessageDetail.setFileSize(appFeatures);
          chatMessageDetail.setTimestamp(info.getTimestamp());
          chatMessageDetail.setHidden(true);
          chatMessageDetail.setDownloadPath(info.getDownloadPath());
          // For message actions the index is the caller's value unchanged, which may be negative.
          chatMessageDetail.setStatusCode(idx);
          chatMessageDetail.setTopic(realDisplayName);

          // onShortcutSent runs before the chat app is shown.
          this.onShortcutSent();
          ChatAppLauncher launcher = new ChatAppLauncher(chatMessageDetail);
          launcher.showChatApp(activity);
        }
      }
    }
  }

  public abstract void onShortcutSent();

  @Nullable
  public abstract String getShortcutSource();

  @Override
  public boolean handleItem(@NonNull Fragment fragment, @NonNull AbsMessageView.MessageBus messageBus,
      @NonNull MessageItemAction itemAction, @NonNull MessageActionArgs args) {
    // The arguments must be AppShortcutArgs; another type throws ClassCastException.
    this.handleAppShortcut(fragment, messageBus, itemAction, (AppShortcutArgs) args);
    return false;
  }

  @Override
  public @NonNull List<MessageItemAction> getActions() {
    return Collections.singletonList(MessageItemAction.MessageItemClickAppShortcutsAction);
  }
}
