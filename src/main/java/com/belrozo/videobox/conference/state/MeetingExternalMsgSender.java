/*
 * Forwards two kinds of meeting notifications to the module bridge as messages addressed to the
 * meeting module, each tagged with the ordinal of an external message type. One eagerly created
 * instance is shared through getInstance. Both methods return true whether or not they sent
 * anything.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.model.data.ConfStatusData;

import us.zoom.bridge.BridgeHolder;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.module.ZmModules;
import us.zoom.module.data.model.UserCmdEventData;
import us.zoom.module.data.types.ZmMeetingExternalMsgType;

/**
 * 上报和外部相关的Msg
 */
public class MeetingExternalMsgSender {

    /**
     * Created when the class loads, so getInstance never returns null.
     */
    @NonNull
    private static MeetingExternalMsgSender instance = new MeetingExternalMsgSender();

    private MeetingExternalMsgSender() {

    }

    @NonNull
    public static MeetingExternalMsgSender getInstance() {
        return instance;
    }

    public boolean notifyModeratorChanged(
            int eventType,
            int notify_type,
            long nIndex,
            int i_options,
            boolean b_options) {
        // Codes 53 and 29 both produce the same moderator-changed bridge message carrying all five
        // arguments. Any other code sends nothing, and the method still returns true.
        if (notify_type == 53) {
            // Module and message type travel as enum ordinals, so reordering either enum changes
            // the integers the receiver sees.
            BridgeHolder.getInstance().sendMessage(
                    new BridgeMessage(
                            ZmModules.MODULE_MEETING.ordinal(),
                            ZmMeetingExternalMsgType.EXT_MSG_USER_CMD_BO_MODERATOR_CHANGED.ordinal(),
                            new UserCmdEventData(eventType, notify_type, nIndex, i_options, b_options)
                    )
            );
        } else if (notify_type == 29) {
            BridgeHolder.getInstance().sendMessage(
                    new BridgeMessage(
                            ZmModules.MODULE_MEETING.ordinal(),
                            ZmMeetingExternalMsgType.EXT_MSG_USER_CMD_BO_MODERATOR_CHANGED.ordinal(),
                            new UserCmdEventData(eventType, notify_type, nIndex, i_options, b_options)
                    )
            );
        }
        return true;
    }

    public boolean notifyAllowShowAnswerStatus(int notify_type, @NonNull ConfStatusData data) {
        // Only the command value of the status data decides this. For 226 the payload is the
        // constant TRUE; for any other value nothing is sent.
        if (data.getCmd() == 226) {
            BridgeHolder.getInstance().sendMessage(
                    new BridgeMessage(
                            ZmModules.MODULE_MEETING.ordinal(),
                            ZmMeetingExternalMsgType.EXT_MSG_CMD_CONF_ALLOW_SHOW_ANSWER_TO_ALL_STATUS_CHANGED.ordinal(),
                            Boolean.TRUE
                    )
            );
        }
        return true;
    }
}
