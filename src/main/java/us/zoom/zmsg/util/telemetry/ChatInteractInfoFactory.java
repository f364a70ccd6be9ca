package us.zoom.zmsg.util.telemetry;

import com.belrozo.videobox.ptapp.ZMsgProtos;

/**
 * Static helpers only; every reporter in this package starts its ChatInteractInfo from here so the
 * five shared fields are always set together.
 */
public final class ChatInteractInfoFactory {

    /**
     * Copies the five ints onto a fresh builder unchanged; no range or zero check is made here.
     */
    public static ZMsgProtos.ChatInteractInfo.Builder newInteractInfoBuilder(
            int productType,
            int eventSource,
            int featureName,
            int subFeatureName,
            int eventType) {
        return ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(productType)
                .setEventSource(eventSource)
                .setFeatureName(featureName)
                .setSubFeatureName(subFeatureName)
                .setEventType(eventType);
    }

    /**
     * A fresh builder for a chat event: product, source, location, feature and event name as given; the event
     * type is left for the caller to set.
     */
    public static ZMsgProtos.ChatInteractInfo.Builder buildChatInteractInfo(
            int productType,
            int eventSource,
            int eventLocation,
            int featureName,
            int eventName) {
        return ZMsgProtos.ChatInteractInfo.newBuilder()
                .setProductType(productType)
                .setEventSource(eventSource)
                .setEventLocation(eventLocation)
                .setFeatureName(featureName)
                .setEventName(eventName);
    }
}
