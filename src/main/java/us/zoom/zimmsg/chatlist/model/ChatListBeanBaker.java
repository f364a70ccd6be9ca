package us.zoom.zimmsg.chatlist.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.AvatarView;

import us.zoom.core.helper.AppContextHelper;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.zmsg.dataflow.BeanFactory;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.ChatChannelItem;

/**
 * Makes the session-row beans of the chat list and fills their view values from the session
 * item: avatar, title, last-message preview, time, unread/@ marks and the muted state.
 */
public class ChatListBeanBaker implements BeanFactory<String, ChatChannelItem, DefaultSortChatListItem> {

    @NonNull
    private final MessengerInstance messengerInst;

    public ChatListBeanBaker(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @Nullable
    @Override
    public DefaultSortChatListItem createBean(@NonNull ChatChannelItem data) {
        DefaultSortChatListItem bean = new DefaultSortChatListItem(data);
        bindBean(bean);
        return bean;
    }

    @Override
    public void bindBean(@NonNull DefaultSortChatListItem bean) {
        ChatChannelItem item = bean.getItem();
        String sessionId = item.getSessionId();
        String title = item.getTitle();

        String avatarKey = title + "|" + sessionId;
        if (bean.avatarBean.update(avatarKey,
                new AvatarView.AvatarOptions(0, true).setName(title, sessionId), false)) {
            bean.markChanged(bean.avatarBean.getFlag());
        }
        if (bean.titleBean.update(title, 0)) {
            bean.markChanged(bean.titleBean.getFlag());
        }
        if (bean.messageBean.update(item.hasPreviewText() ? item.getPreviewText() : item.getLastMessageText())) {
            bean.markChanged(bean.messageBean.getFlag());
        }
        long time = item.getTimeStamp();
        CharSequence timeText = time > 0
                ? DateTimeFormatter2.formatTime(AppContextHelper.getAppContext(), time) : null;
        if (bean.timeBean.update(timeText)) {
            bean.markChanged(bean.timeBean.getFlag());
        }
        int unread = item.getTotalUnreadCount();
        CharSequence note = unread > 0 ? String.valueOf(unread) : null;
        if (bean.noteBean.update(note)) {
            bean.markChanged(bean.noteBean.getFlag());
        }
        boolean isE2E = sessionId != null && messengerInst.isE2EChat(sessionId);
        if (bean.e2eBean.update(isE2E)) {
            bean.markChanged(bean.e2eBean.getFlag());
        }
        boolean muted = item.isMuted();
        // The bell shows for muted sessions that still have unread mentions of the user.
        if (bean.bellBean.update(muted && item.getAtMeCount() > 0)) {
            bean.markChanged(bean.bellBean.getFlag());
        }
        if (bean.mutedBean.update(muted)) {
            bean.markChanged(bean.mutedBean.getFlag());
        }
        // Muted sessions show a plain dot instead of the count.
        if (bean.unreadBean.update(muted && (unread > 0 || item.isMarkedUnread()))) {
            bean.markChanged(bean.unreadBean.getFlag());
        }
        if (bean.errorBean.update(item.getStatus() != 0)) {
            bean.markChanged(bean.errorBean.getFlag());
        }
        if (bean.atBean.update(item.getAtMeCount() > 0 || item.hasAtAllUnread())) {
            bean.markChanged(bean.atBean.getFlag());
        }
        if (bean.sessionTitleBean.update(title)) {
            bean.markChanged(bean.sessionTitleBean.getFlag());
        }
        if (bean.badgeBean.update(item.getAtMeCount())) {
            bean.markChanged(bean.badgeBean.getFlag());
        }
        if (bean.newBadgeBean.update(item.isMarkedUnread())) {
            bean.markChanged(bean.newBadgeBean.getFlag());
        }
    }
}
