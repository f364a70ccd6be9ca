package us.zoom.zmsg.msgapp.model;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Resolves a contact mention of a message (at-info types 0 and 1) to the name it shows: the
 * mentioned buddy's screen name, else the text the mention covers in the body without its leading
 * sign.
 */
public class AtInfoResolver {
    @NonNull
    private final MessengerInstance messengerInst;

    public AtInfoResolver(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    /** The display info of the mention, or null when no name can be found for it. */
    @Nullable
    public AtNameInfo resolveAtInfo(@Nullable Context context, @Nullable ZMsgProtos.AtInfoItem atInfoItem,
            @Nullable String extraInfo, @Nullable String sessionId, @Nullable CharSequence body) {
        if (atInfoItem == null) {
            return null;
        }
        String jid = atInfoItem.getJid();
        int start = atInfoItem.getPositionStart();
        int end = atInfoItem.getPositionEnd();
        String name = null;
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger != null && !StringUtils.isEmpty(jid)) {
            ZoomBuddy buddy = messenger.getBuddyWithJID(jid);
            if (buddy != null) {
                name = buddy.getScreenName();
            }
        }
        if (StringUtils.isEmpty(name) && body != null && start >= 0 && start + 1 < end && end <= body.length()) {
            name = body.subSequence(start + 1, end).toString();
        }
        if (StringUtils.isEmpty(name)) {
            return null;
        }
        return new AtNameInfo(name, start, end, atInfoItem.getType(), jid);
    }
}
