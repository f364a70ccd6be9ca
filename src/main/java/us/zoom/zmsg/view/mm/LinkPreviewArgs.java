package us.zoom.zmsg.view.mm;

import androidx.annotation.Nullable;

/** The args of a click on a message's link preview: the preview's card. */
public class LinkPreviewArgs implements MessageActionArgs {
    @Nullable
    private final MessageCard messageCard;

    public LinkPreviewArgs(@Nullable MessageCard messageCard) {
        this.messageCard = messageCard;
    }

    @Nullable
    public MessageCard getMessageCard() {
        return messageCard;
    }
}
