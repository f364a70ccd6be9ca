/*
 * Declares, without behavior, the chat operations the meeting code calls through the IZmService
 * bridge. It covers setup calls, buddy subscription from a string map, and lookups of message
 * text, type and context by session and message ids. It also has an int-valued check on file
 * download for a jid.
 */
package us.zoom.module.api.chat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

import us.zoom.bridge.template.IZmService;

public interface IChatService extends IZmService {

    /**
     * 添加会议聊天卡片到消息栏中
     */
    void appendCardToComposeV2(byte[] params);
    void initChatMsg();

    void initChatUI();

    void onCalendarStop();

    void setInited(boolean inited);

    void subscribeBuddyFromCalendar(Map<String, String> map);

    @Nullable
    String getChatContext(String chatSessionGroupId, String messageId, String threadId);

    String getChatMessage(String sessionId, String messageId);

    String getChatMessageType(String sessionId, String msgID);
    @NonNull
    String getJidPreferenceName(@NonNull String sessionId);

    boolean isEnabled();

    int isFileAllowDownloadInMeetingChat(String jid);

    boolean isNewMeetingChat();
    /**
     * 显示聊天页面
     */
    void showMainChat();

}
