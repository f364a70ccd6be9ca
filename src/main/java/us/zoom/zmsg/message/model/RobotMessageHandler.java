/*
 * Decodes a bot message through the template service, using the session ID and the message GUID,
 * then builds one of three rows: an unsupported row (30 own, 31 other), a template card (41) built
 * from the decoded JSON, or a plain row (18) when decoding returns nothing. With no template
 * service the item comes back unchanged. hasFlaggedItem walks a block tree looking for meeting
 * assets.
 */
package us.zoom.zmsg.message.model;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.IMProtos;

import java.util.List;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.navigation.NavigationComponent;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessageTemplate;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;
import us.zoom.zmsg.tempbean.BaseBlock;
import us.zoom.zmsg.tempbean.CardContainer;
import us.zoom.zmsg.tempbean.MessageTemplateAssets;
import us.zoom.zmsg.tempbean.parse.MessageTemplateParser;
import us.zoom.zmsg.view.mm.MessageItem;

public class RobotMessageHandler implements MessageItemHandler {
    @NonNull
    @Override
    public MessageItem createItem(@NonNull MessageItem item, @NonNull MessengerInstance messengerInstance, @NonNull NavigationComponent dependency, @NonNull Context context, @NonNull ZoomMessenger zoomMessenger, @NonNull ZoomMessage zoomMessage, @NonNull MessageItem.MessageItemBuilder messageContext) {
        ZoomMessageTemplate messageTemplate = messengerInstance.getZoomMessageTemplate();
        // With no template service, neither the item type nor the body is set.
        if (messageTemplate != null) {
            IMProtos.RobotMsg robotMsg = messageTemplate.robotDecode(messageContext.getSessionId(), zoomMessage.getMessageXMPPGuid());
            if (robotMsg != null) {
                if (robotMsg.getIsUnSupportRobotMessage()) {
                    if (messageContext.isMine()) {
                        item.itemType = 30;
                    } else {
                        item.itemType = 31;
                    }
                    return item;
                } else {
                    item.itemType = 41;
                    // The template is parsed from the decoded JSON and stored before
                    // bindRobotTemplate is called on the item.
                    item.template = MessageTemplateParser.parseTemplate(robotMsg.getJsonMsg(), messengerInstance);
                    item.bindRobotTemplate(context, zoomMessage, messageContext.getSessionId());

                    // The robot icon and name are shown only when the sender resolves to a robot
                    // buddy and the message is not only visible to you; chatId, threadId and
                    // senderJid must already be set on the item.
                    boolean onlyVisibleToYou = messageTemplate.isOnlyVisibleToYou(item.chatId, item.threadId);
                    ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(item.senderJid);
                    if (buddy != null && buddy.isRobot() && !onlyVisibleToYou) {
                        item.showRobotIcon = true;
                        item.showRobotName = true;
                    } else {
                        item.showRobotIcon = false;
                        item.showRobotName = false;
                    }
                    return item;
                }
            } else {
                // When decoding gives no result, the row falls back to item type 18 with the raw
                // body.
                item.itemType = 18;
                item.body = zoomMessage.getBody();
                return item;
            }
        }
        return item;
    }

    /**
     * Depth-first search that returns true at the first meeting asset, recursing into
     * CardContainer blocks and skipping other block types; a null list gives false.
     */
    private boolean hasFlaggedItem(List<BaseBlock> blocks) {
        if (blocks == null) {
            return false;
        }
        for (BaseBlock it : blocks) {
            if (it instanceof MessageTemplateAssets) {
                if (((MessageTemplateAssets) it).isMeetingAsset()) {
                    return true;
                }
            } else if (it instanceof CardContainer) {
                if (hasFlaggedItem(((CardContainer) it).getBlocks())) {
                    return true;
                }
            }
        }
        return false;
    }
}
