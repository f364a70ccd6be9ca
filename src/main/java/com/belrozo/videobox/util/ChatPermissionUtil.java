/*
 * Decides whether chat messages may be deleted or saved during a meeting. Outside the conference
 * app, both checks allow the action. Inside it, each answer comes from meeting settings and the
 * user's role, all read from the shared ZmChatMultiInstHelper instance.
 */
package com.belrozo.videobox.util;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.meeting.chat.ZmChatMultiInstHelper;
import us.zoom.business.common.BusinessAppManager;

public class ChatPermissionUtil {
    private static final int PRIVILEGE_LEVEL_0 = 0;
    private static final int PRIVILEGE_LEVEL_1 = 1;
    private static final int PRIVILEGE_LEVEL_2 = 2;
    private static final int PRIVILEGE_LEVEL_3 = 3;
    private static final int PRIVILEGE_LEVEL_4 = 4;
    private static final int PRIVILEGE_LEVEL_5 = 5;

    /**
     * Deletion needs all three meeting conditions: the meeting supports delete, silent mode is
     * off, and the helper accepts this message id. Failing any one of them returns false.
     */
    public static boolean canDeleteChatMessage(@NonNull String messageId) {
        if (!BusinessAppManager.getInstance().isConfApp()) {
            return true;
        }
        if (!ZmChatMultiInstHelper.getInstance().isMeetingSupportDelete() || ZmChatMultiInstHelper.getInstance().isInSilentMode() || !ZmChatMultiInstHelper.getInstance().chatMessageCanBeDelete(messageId)) {
            return false;
        }
        return true;
    }

    /**
     * The checks run in order. Save-chat off or no copy permission denies. Level 1 needs host,
     * co-host or BO moderator, and level 5 needs the host's account. Any remaining caller is
     * allowed at level 2 or when not a webinar attendee. For example, a webinar attendee at level
     * 1 who is a moderator passes the level-1 check but still gets false.
     */
    public static boolean canSaveChat() {
        if (!BusinessAppManager.getInstance().isConfApp()) {
            return true;
        }
        if (ZmChatMultiInstHelper.getInstance().isSaveChatOFF() || !ZmChatMultiInstHelper.getInstance().canCopyChatContent()) {
            return false;
        }
        if (ZmChatMultiInstHelper.getInstance().getSaveChatPrivilege() == PRIVILEGE_LEVEL_1 && !ZmChatMultiInstHelper.getInstance().isHostCoHostBOModerator()) {
            return false;
        }
        if (ZmChatMultiInstHelper.getInstance().getSaveChatPrivilege() == PRIVILEGE_LEVEL_5 && !ZmChatMultiInstHelper.getInstance().isSameAccountWithHost()) {
            return false;
        }
        if (ZmChatMultiInstHelper.getInstance().getSaveChatPrivilege() == PRIVILEGE_LEVEL_2 || !ZmChatMultiInstHelper.getInstance().isWebinarAttendee()) {
            return true;
        }
        return false;
    }
}
