/*
 * Serializes chat-interaction telemetry records and passes them to a messenger instance. Each
 * static method fills a ZMsgProtos.ChatInteractInfo builder with fixed integer codes. Most get
 * that builder from ChatInteractInfoFactory.newInteractInfoBuilder and pass it, with two more
 * codes, to ChatInteractInfoBuilder.buildInteractInfo. A few create the proto builder directly, or
 * set fields on it and call build() themselves. The finished message is turned into protobuf bytes
 * with toByteArray and handed to trackChatInteract. No state is kept between calls, no call order
 * is needed, and a null instance means the record is built and then dropped.
 */
package us.zoom.zmsg.util.telemetry;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.ZMsgProtos;

import us.zoom.zmsg.msgapp.MessengerInstance;

/**
 * All members are static and hold no fields. In every factory call the first value is 1, the third
 * 59 and the fifth 4, and the direct builders set product type 1, feature 59 and event type 4.
 * Methods therefore differ only in the second and fourth factory values and in the codes applied
 * afterwards. Several methods differ by a single code, so check for near-twins before editing one.
 */
public class ChatInteractTelemetry {

    /**
     * The bytes are built before the null check, so a null instance costs one build and sends
     * nothing, and no exception is raised. It shares factory values (1, 35, 59, 10, 4) with
     * sendChatOpenS and differs only in the last code: 25 here, 9 there.
     */
    public static void sendChatShare(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 10, 4), 3, 25).toByteArray();

        // trackChatInteract receives the serialized wire bytes, not the message object, so the
        // receiver must parse them as ChatInteractInfo.
        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Factory values (1, 44, 59, 10, 4) are shared with sendChatOpenD and sendChatOpenL. The three
     * differ only in their two later codes: 78/25 here, 128/241 and 97/307 there.
     */
    public static void sendChatReply(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 44, 59, 10, 4), 78, 25).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Factory values (1, 47, 59, 16, 4) are shared with sendChatOpenE, sendChatOpenF,
     * sendChatOpenP and sendChatBlockT. All use 3 as the first later code, so only the last one
     * separates them: 262 here, then 241, 287, 285 and 261.
     */
    public static void sendChatForward(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 47, 59, 16, 4), 3, 262).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Factory values (1, 41, 59, 7, 4) recur in sendChatOpenJ, M, Q, U, W and Y. Codes 78/25 match
     * sendChatEdit exactly, so pin and edit records differ only in the second and fourth factory
     * values (41/7 against 42/8).
     */
    public static void sendChatPin(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 41, 59, 7, 4), 78, 25).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Factory values (1, 42, 59, 8, 4) are shared with sendChatOpenK, R and V, which use 85/24,
     * 82/28 and 87/26. Those are the same pairs sendChatOpenJ, Q and U use with the pin values.
     */
    public static void sendChatEdit(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 42, 59, 8, 4), 78, 25).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The second factory value 35 is the one most methods here use. This record is set apart by
     * fourth value 27 and last code 281.
     */
    public static void sendChatDelete(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 27, 4), 3, 281).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The last code 242 also appears in sendChatBlockU, but there with factory values (1, 43, 59,
     * 9, 4). So the codes alone do not identify this event without the builder values.
     */
    public static void sendChatMention(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 29, 4), 3, 242).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    public static void skipChatHint(@Nullable MessengerInstance messengerInstance, boolean skip) {
    }

    /**
     * Fourth value 26 with codes 3/250. The pair 3/250 is also what sendChatShareWithSource
     * produces when its event argument is 3.
     */
    public static void sendChatStar(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 26, 4), 3, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Fourth value 24 with codes 3/284. It has no other sender in this class.
     */
    public static void sendChatMute(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 24, 4), 3, 284).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The second and third factory values are both 59 here. The two unstar methods at the end
     * delegate to this one, so changing these codes changes their records too.
     */
    public static void sendChatBookmark(@Nullable MessengerInstance messengerInstance){
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 59, 59, 13, 4), 82, 36).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It differs from sendChatBlockQ only in the last code, 279 here against 278 there. Every
     * factory value is the same.
     */
    public static void sendChatUnpin(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 30, 4), 3, 279).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Fourth value 4 with codes 3/241. The pair 3/241 is also used by sendChatOpenE and
     * sendChatBlockW under other factory values.
     */
    public static void sendChatTranslate(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 4, 4), 3, 241).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The caller's source becomes the second factory value and the caller's event the first later
     * code, while the last code stays 250. For example, source 47 with event 3 gives the same
     * builder as sendChatForward but ends in 250 instead of 262. Neither int is range-checked.
     */
    public static void sendChatShareWithSource(@Nullable MessengerInstance messengerInstance, int source, int event) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, source, 59, 16, 4), event, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The caller supplies the first later code and the last is fixed at 50. sendChatIndexedEventC
     * is identical except that its fixed code is 49, so pick the method by that value.
     */
    public static void sendChatIndexedEvent(@Nullable MessengerInstance messengerInstance, int event) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 14, 4), event, 50).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * This method skips buildInteractInfo. It sets event location 100 and an event name straight
     * on the factory builder, then calls build(). The flag picks the name, not the location: true
     * gives 271 and false gives 196.
     */
    public static void sendChatToggleLocation(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 12, 4)
                .setEventLocation(100).setEventName(location ? 271 : 196)
                .build().toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Unlike the factory-based methods, this one builds the proto directly with
     * ChatInteractInfo.newBuilder(). The flag chooses the event source: true gives 5 and false
     * gives 6. Sub-feature 7 is then finished by buildInteractInfo with codes 88/250.
     */
    public static void sendChatToggleSourceD(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                        .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(7).setEventType(4),
                        88, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It has the same direct-builder shape as sendChatToggleSourceD, with source 5 or 6 by the
     * flag. Only sub-feature 8 and first code 91 differ, and 250 is shared.
     */
    public static void sendChatToggleSourceE(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(8).setEventType(4),
                91, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It follows sendChatToggleLocation but sets event location 3 instead of 100. The flag picks
     * name 270 for true and 269 for false.
     */
    public static void sendChatToggleLocationF(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 12, 4)
                .setEventLocation(3).setEventName(location ? 270 : 269)
                .build().toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Direct builder with source 5 or 6 by the flag, sub-feature 19 and codes 110/250.
     */
    public static void sendChatToggleSourceG(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(19).setEventType(4),
                110, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Sub-feature 15 is shared with sendChatToggleSourceL. The two differ in their later codes:
     * 3/265 here, 82/19 there.
     */
    public static void sendChatToggleSourceI(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(15).setEventType(4),
                3, 265).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Sub-feature 16 with first code 3 is shared with sendChatToggleSourceK and
     * sendChatToggleSourceA. Only the last code tells them apart: 286 here, 62 in K and 277 in A.
     */
    public static void sendChatToggleSourceJ(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(16).setEventType(4),
                3, 286).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Last code 62 matches sendChatOpenO, which uses factory values (1, 43, 59, 16, 4) instead of
     * a flag-chosen source of 5 or 6.
     */
    public static void sendChatToggleSourceK(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(16).setEventType(4),
                3, 62).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Same sub-feature 15 as sendChatToggleSourceI, with codes 82/19. For example, false yields
     * source 6, feature 59, sub-feature 15 and event type 4 before those codes are applied.
     */
    public static void sendChatToggleSourceL(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(15).setEventType(4),
                82, 19).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The caller's source fills the second factory value with fourth value 8 and codes 90/35. For
     * example, source 42 gives the same builder as sendChatEdit, but the record ends in 90/35
     * instead of 78/25.
     */
    public static void sendChatCodeEvent(@Nullable MessengerInstance messengerInstance, int source) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, source, 59, 8, 4),
                90, 35).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Direct builder with source 5 or 6 by the flag, sub-feature 11 and codes 99/272.
     */
    public static void sendChatToggleSourceB(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(11).setEventType(4),
                99, 272).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It is the counterpart of sendChatIndexedEvent with the same factory values and a
     * caller-given first code. The fixed last code is 49 here instead of 50.
     */
    public static void sendChatIndexedEventC(@Nullable MessengerInstance messengerInstance, int event) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 14, 4), event, 49).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It is identical to sendChatToggleSourceJ and K except for last code 277.
     */
    public static void sendChatToggleSourceA(@Nullable MessengerInstance messengerInstance, boolean location) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ZMsgProtos.ChatInteractInfo.newBuilder().setProductType(1)
                .setEventSource(location ? 5 : 6).setFeatureName(59).setSubFeatureName(16).setEventType(4),
                3, 277).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Factory values (1, 43, 59, 9, 4) are shared with sendChatOpenC and sendChatBlockU through Z.
     * Here the codes are 92/275, against 93/274 in sendChatOpenC.
     */
    public static void sendChatOpenA(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 92, 275).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It shares the 59/59 second and third values with sendChatBookmark, sendChatOpenI and
     * sendChatOpenX. This one is fourth value 9 with codes 95/250.
     */
    public static void sendChatOpenB(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 59, 59, 9, 4), 95, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It has the same builder values as sendChatOpenA, with codes 93/274 instead of 92/275.
     */
    public static void sendChatOpenC(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 93, 274).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the reply builder values (1, 44, 59, 10, 4) but codes 128/241.
     */
    public static void sendChatOpenD(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 44, 59, 10, 4), 128, 241).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It differs from sendChatForward only in last code 241 instead of 262.
     */
    public static void sendChatOpenE(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 47, 59, 16, 4), 3, 241).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the forward builder values with last code 287.
     */
    public static void sendChatOpenF(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 47, 59, 16, 4), 3, 287).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Factory values (1, 65, 59, 15, 4) are shared with sendChatOpenH. This one uses 82/267 and
     * that one uses 78/266.
     */
    public static void sendChatOpenG(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 65, 59, 15, 4), 82, 267).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It is the twin of sendChatOpenG with codes 78/266.
     */
    public static void sendChatOpenH(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 65, 59, 15, 4), 78, 266).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The 59/59 builder with fourth value 11 and codes 98/250.
     */
    public static void sendChatOpenI(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 59, 59, 11, 4), 98, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the pin builder values with codes 85/24. sendChatOpenK applies the same codes to the
     * edit builder values.
     */
    public static void sendChatOpenJ(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 41, 59, 7, 4), 85, 24).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the edit builder values with codes 85/24.
     */
    public static void sendChatOpenK(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 42, 59, 8, 4), 85, 24).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the reply builder values with codes 97/307.
     */
    public static void sendChatOpenL(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 44, 59, 10, 4), 97, 307).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the pin builder values with codes 86/27.
     */
    public static void sendChatOpenM(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 41, 59, 7, 4), 86, 27).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Factory values (1, 46, 59, 16, 4) are shared with sendChatBlockR. The codes here are 106/263
     * and there 105/264.
     */
    public static void sendChatOpenN(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 46, 59, 16, 4), 106, 263).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Second value 43 with fourth value 16 appears only here, with codes 3/62.
     */
    public static void sendChatOpenO(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 16, 4), 3, 62).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the forward builder values with last code 285.
     */
    public static void sendChatOpenP(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 47, 59, 16, 4), 3, 285).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the pin builder values with codes 82/28. sendChatOpenR applies the same codes to the
     * edit builder values.
     */
    public static void sendChatOpenQ(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 41, 59, 7, 4), 82, 28).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the edit builder values with codes 82/28.
     */
    public static void sendChatOpenR(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 42, 59, 8, 4), 82, 28).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It differs from sendChatShare only in last code 9 instead of 25.
     */
    public static void sendChatOpenS(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 10, 4), 3, 9).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It skips buildInteractInfo and sets only the event name 306 before build(). No event
     * location is set here, unlike the two toggle-location methods.
     */
    public static void sendChatOpenT(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoFactory.newInteractInfoBuilder(1, 68, 59, 14, 4)
                .setEventName(306).build().toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the pin builder values with codes 87/26.
     */
    public static void sendChatOpenU(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 41, 59, 7, 4), 87, 26).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the edit builder values with codes 87/26.
     */
    public static void sendChatOpenV(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 42, 59, 8, 4), 87, 26).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the pin builder values with codes 129/304.
     */
    public static void sendChatOpenW(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 41, 59, 7, 4), 129, 304).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * The 59/59 builder with fourth value 10 and codes 96/250.
     */
    public static void sendChatOpenX(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 59, 59, 10, 4), 96, 250).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the pin builder values with codes 89/29.
     */
    public static void sendChatOpenY(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 41, 59, 7, 4), 89, 29).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Second value 35 with fourth value 28 and codes 3/280.
     */
    public static void sendChatBlockM(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 28, 4), 3, 280).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It differs from sendChatBlockO only in last code 283 instead of 282.
     */
    public static void sendChatBlockN(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 25, 4), 3, 283).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Last code 282 also appears in sendChatBlockP, which uses second value 48 and first code 113.
     */
    public static void sendChatBlockO(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 25, 4), 3, 282).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It shares fourth value 25 and last code 282 with sendChatBlockO, but has second value 48 and
     * first code 113.
     */
    public static void sendChatBlockP(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 48, 59, 25, 4), 113, 282).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It shares every factory value with sendChatUnpin and uses last code 278.
     */
    public static void sendChatBlockQ(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 35, 59, 30, 4), 3, 278).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It is the twin of sendChatOpenN on the (1, 46, 59, 16, 4) builder, with codes 105/264.
     */
    public static void sendChatBlockR(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 46, 59, 16, 4), 105, 264).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * Second value 69 with fourth value 26 and codes 131/305 appear only here.
     */
    public static void sendChatBlockS(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 69, 59, 26, 4), 131, 305).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the forward builder values with last code 261.
     */
    public static void sendChatBlockT(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 47, 59, 16, 4), 3, 261).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the sendChatOpenA builder values. Its codes 3/242 match sendChatMention, whose
     * builder values differ.
     */
    public static void sendChatBlockU(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 3, 242).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the sendChatOpenA builder values with codes 3/276.
     */
    public static void sendChatBlockV(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 3, 276).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the sendChatOpenA builder values with codes 3/241.
     */
    public static void sendChatBlockW(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 3, 241).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the sendChatOpenA builder values with codes 3/308.
     */
    public static void sendChatBlockX(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 3, 308).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the sendChatOpenA builder values with codes 3/28.
     */
    public static void sendChatBlockY(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 3, 28).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /**
     * It uses the sendChatOpenA builder values with codes 94/273.
     */
    public static void sendChatBlockZ(@Nullable MessengerInstance messengerInstance) {
        byte[] bytes = ChatInteractInfoBuilder.buildInteractInfo(ChatInteractInfoFactory.newInteractInfoBuilder(1, 43, 59, 9, 4), 94, 273).toByteArray();

        if (messengerInstance != null) {
            messengerInstance.trackChatInteract(bytes);
        }
    }

    /** Removing the bookmark from a message in the bookmarks list; reported as the bookmark event. */
    public static void sendUnstarStarredMessage(@Nullable MessengerInstance messengerInstance) {
        // Delegating means the bytes are identical to sendChatBookmark's, so these codes cannot
        // tell this action apart from a bookmark.
        sendChatBookmark(messengerInstance);
    }

    /** Removing the bookmark from a message in a chat; reported as the bookmark event. */
    public static void sendUnstarMessage(@Nullable MessengerInstance messengerInstance) {
        // It produces the same record as sendChatBookmark and sendUnstarStarredMessage, including
        // the null-instance behaviour.
        sendChatBookmark(messengerInstance);
    }
}
