package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * The action data of an AI companion menu pick on a meeting card: the chosen setting and the card's message.
 */
public class OpenAICPanelParams implements MessageActionArgs {
    @NonNull
    private final ZMsgProtos.AICConfSetting confSetting;
    @NonNull
    private final MessageItem messageItem;

    public OpenAICPanelParams(@NonNull ZMsgProtos.AICConfSetting confSetting, @NonNull MessageItem messageItem) {
        this.confSetting = confSetting;
        this.messageItem = messageItem;
    }

    @NonNull
    public ZMsgProtos.AICConfSetting getConfSetting() {
        return confSetting;
    }

    @NonNull
    public MessageItem getMessageItem() {
        return messageItem;
    }
}
