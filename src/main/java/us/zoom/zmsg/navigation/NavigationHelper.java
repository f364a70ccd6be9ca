/*
 * Static helpers that build Bundles and parameter objects for chat navigation: emoji arguments,
 * message option builders, anchors for jumping to a message, and message menu sheets. There is
 * also a buddy vCard refresh. Most builders return null as soon as a needed input is missing, such
 * as sign-on state, an attached activity, the messenger, a session or a buddy. Callers must handle
 * null before navigating.
 */
package us.zoom.zmsg.navigation;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.auto.BundleUtils;

import java.util.ArrayList;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zmsg.model.MMContentMessageAnchorInfo;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.util.MessengerUtils;
import us.zoom.zmsg.view.mm.BrandRemoteSource;
import us.zoom.zmsg.MessageContext;
import us.zoom.zmsg.chat.MessageUnitFactory;
import us.zoom.zmsg.view.mm.MessageItem;
import us.zoom.zmsg.view.mm.MessageMenuSheet;
import us.zoom.zmsg.view.mm.message.MessageMenuItem;
import us.zoom.zmsg.view.mm.MessageReaction;

public class NavigationHelper {

    @NonNull
    public static Bundle buildEmojiArgs(
            @Nullable String sessionId,
            @Nullable String messageId,
            @Nullable String emoji,
            @Nullable String emojiFileId) {
        // sessionID and arg_msg_id go through BundleUtils, and the emoji and its file id are put
        // directly, even when null.
        Bundle bundle = BundleUtils.createBundle(
                "sessionID", sessionId,
                "arg_msg_id", messageId
        );
        bundle.putString("arg_emoji", emoji);
        bundle.putString("arg_emoji_file_id", emojiFileId);
        return bundle;
    }

    @Nullable
    public static BrandRemoteSource.Builder createMessageOptions(
            @NonNull Fragment fragment,
            @Nullable MessageItem msg,
            @Nullable MessageReaction reaction,
            @NonNull MessengerInstance inst) {
        // Checks run in order: web sign-on, then reaction, then an attached activity. The first
        // one that fails returns null.
        if (!inst.isWebSignedOn()) {
            return null;
        }

        if (reaction == null) {
            return null;
        }

        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return null;
        }

        // The message may still be null here; only the reaction is required.
        return BrandRemoteSource.newBuilder(activity).setMessage(msg).setContent(reaction.getContent()).setEnabled((Boolean)true);
    }

    /**
     * A session id that names a group gives groupId and isGroup. Otherwise it must name a buddy,
     * which gives contact and buddyId. For example, group "g1" gives {groupId: "g1", isGroup:
     * true, anchorMsg}. An id matching neither gives null.
     */
    @Nullable
    public static Bundle buildAnchorBundle(
            @NonNull MessengerInstance inst,
            @NonNull MMContentMessageAnchorInfo msg) {
        String sessionId = msg.getSessionId();
        if (StringUtils.isEmptyOrNull(sessionId)) {
            return null;
        }

        ZoomMessenger zoomMessenger = inst.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }

        boolean isGroup;
        ZmBuddyMetaInfo buddyInfo;
        // The group lookup comes first, so the buddy lookup only runs for ids that are not groups.
        if (zoomMessenger.getGroupById(sessionId) != null) {
            isGroup = true;
            buddyInfo = null;
        } else {

            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(sessionId);
            if (buddy == null) {
                return null;
            }
            buddyInfo = ZmBuddyMetaInfo.fromZoomBuddy(buddy, inst);
            isGroup = false;
        }

        Bundle bundle = new Bundle();
        if (isGroup) {
            bundle.putString("groupId", sessionId);
            bundle.putBoolean("isGroup", true);
        } else {
            bundle.putSerializable("contact", buddyInfo);
            bundle.putString("buddyId", sessionId);
        }

        // Added for both the group and the one-to-one case.
        bundle.putSerializable("anchorMsg", msg);

        return bundle;
    }

    /**
     * Delegates with forceRefresh set to true.
     */
    public static void refreshBuddy(@NonNull MessengerInstance inst, @Nullable String buddyJid) {
        refreshBuddyVCard(inst, buddyJid, true);
    }

    public static void refreshBuddyVCard(@NonNull MessengerInstance inst, @Nullable String buddyJid, boolean forceRefresh) {
        ZoomMessenger messenger = inst.getZoomMessenger();
        // Without a messenger, no refresh is requested.
        if(messenger == null){
            return;
        }
        messenger.refreshBuddyVCard(buddyJid, true);
    }

    /**
     * Returns null if the message, the messenger or the current user is missing. The session id is
     * set and the anchor returned for a group, for a chat with someone else, or for a message sent
     * by someone else. Only the user's own message in the self chat also needs an available
     * session.
     */
    @Nullable
    public static MMContentMessageAnchorInfo buildAnchorInfo(
            @NonNull MessengerInstance inst,
            @Nullable MessageItem msg,
            boolean fromPin) {
        if (msg == null) {
            return null;
        }
        ZoomMessenger zoomMessenger = inst.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomBuddy buddy = zoomMessenger.getMyself();
        if (buddy == null) {
            return null;
        }

        MMContentMessageAnchorInfo anchorInfo = new MMContentMessageAnchorInfo();
        anchorInfo.setMsgGuid(msg.messageId);
        anchorInfo.setSendTime(msg.sendTime);
        anchorInfo.setFromPin(fromPin);
        if (msg.isGroup) {
            anchorInfo.setSessionId(msg.sessionId);
            return anchorInfo;
        }
        if (!StringUtils.isSameString(buddy.getJid(), msg.sessionId)) {
            anchorInfo.setSessionId(msg.sessionId);
            return anchorInfo;
        }
        if (!StringUtils.isSameString(buddy.getJid(), msg.fromJid)) {
            anchorInfo.setSessionId(msg.sessionId);
            return anchorInfo;
        }
        // For example, with own jid "me", sessionId "me" and fromJid "me", an anchor is returned
        // only if session "me" is available.
        if (MessengerUtils.isSessionAvailable(msg.sessionId, inst)) {
            anchorInfo.setSessionId(msg.sessionId);
            return anchorInfo;
        }
        return null;
    }

    /**
     * Returns null when there is no message or activity, or the message has no menu items; the items come from
     * the menu provider of the screen's navigator when the fragment is a message screen.
     */
    @Nullable
    public static MessageMenuSheet.Params buildMessageMenuParams(
            @NonNull Fragment fragment,
            @Nullable MessageItem msg,
            @Nullable MessageReaction reaction,
            @NonNull MessengerInstance inst) {
        if (msg == null) {
            return null;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            return null;
        }
        // Stays null unless the fragment is a MessageContext, so any other fragment gets no menu.
        ArrayList<MessageMenuItem> items = null;
        if (fragment instanceof MessageContext) {
            MessageContext context = (MessageContext) fragment;
            // The presenter comes from the fragment's own navigation context, so each message
            // screen supplies its own menu items.
            MessageUnitFactory factory = context.getNavContext().getPresenter(context);
            items = factory.buildMessageUnits(activity, msg, null, null, activity);
        }
        // An empty list is treated like no list, so no sheet opens without items.
        if (items == null || items.isEmpty()) {
            return null;
        }
        return new MessageMenuSheet.Params(activity, inst, msg, reaction, items);
    }
}
