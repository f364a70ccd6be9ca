package us.zoom.zmsg.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.TimeFormatUtils;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * The timed-chat hint of a session: shown when the account keeps chat history for about a month or less (the same
 * rule and texts as the session files screen's hint).
 */
public class ZmTimedChatHelper {
    private ZmTimedChatHelper() {
    }

    /** The hint text (with its change-settings/learn-more links), or null when history is kept longer. */
    @Nullable
    public static CharSequence getTimedChatHint(@NonNull Context context, @Nullable String sessionId,
            @NonNull MessengerInstance messengerInst) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null) {
            return null;
        }
        ZoomBuddy myself = messenger.getMyself();
        boolean myNotes = myself != null && TextUtils.equals(myself.getJid(), sessionId);
        ZoomMessenger.TimeInterval ti = messenger.getStorageTimeInterval(myNotes);
        if (ti == null || ti.year > 0 || ti.month > 1 || ti.day > 30) {
            return null;
        }
        String interval = TimeFormatUtils.formatInterval(context, ti.year, ti.month, ti.day);
        String learnMore = context.getString(R.string.zm_zoom_learn_more);
        if (messenger.editIMSettingGetOption() == 1) {
            return Html.fromHtml(context.getString(R.string.zm_mm_msg_timed_chat_215559, interval,
                    context.getString(R.string.zm_zoom_change_settings), learnMore));
        }
        return Html.fromHtml(context.getString(R.string.zm_mm_msg_timed_chat2_215559, interval, learnMore));
    }
}
