package us.zoom.proguard;

import android.widget.Toast;

import androidx.annotation.Nullable;

import us.zoom.uicommon.widget.ToastUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.view.mm.MessageItem;

/**
 * Meeting-chat (PMC) messages whose content the team chat cannot show.
 */
public final class PmcMessageHelper {

    private static final int INST_TYPE_TEAM_CHAT = 1;

    private PmcMessageHelper() {
    }

    /** Whether the row sits in the team chat, where its meeting-chat content cannot be shown. */
    public static boolean isUnsupportedInTeamChat(@Nullable MessageItem item) {
        if (item == null) {
            return false;
        }
        MessengerInstance messenger = item.getMessengerInst();
        return messenger != null && messenger.getZmMessageInstType() == INST_TYPE_TEAM_CHAT;
    }

    /** A tap on the unsupported notice: tells the user the content can only be seen in the meeting chat. */
    public static void onUnsupportedMessageClick(@Nullable MessageItem item) {
        if (item == null) {
            return;
        }
        ToastUtils.showToast(R.string.zm_lbl_pmc_unsupport_message_content_356328, Toast.LENGTH_LONG);
    }
}
