package us.zoom.zmsg.util.telemetry;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * Completes a builder from ChatInteractInfoFactory with the last two fields and returns the built
 * message.
 */
public final class ChatInteractInfoBuilder {

    /**
     * Sets the event location and event name on the builder and builds the message.
     */
    public static ZMsgProtos.ChatInteractInfo buildInteractInfo(
            ZMsgProtos.ChatInteractInfo.Builder builder,
            int eventLocation,
            int eventName
    ) {
        // The builder is changed in place, so a builder passed in twice keeps the previous
        // location and name until they are overwritten here.
        return builder
                .setEventLocation(eventLocation)
                .setEventName(eventName)
                .build();
    }
}
