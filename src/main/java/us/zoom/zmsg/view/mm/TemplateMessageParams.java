package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;

/**
 * The action data of a template card's channel link: the channel to open.
 */
public class TemplateMessageParams implements MessageActionArgs {
    @NonNull
    private final String channelId;

    public TemplateMessageParams(@NonNull String channelId) {
        this.channelId = channelId;
    }

    @NonNull
    public String getChannelId() {
        return channelId;
    }
}
