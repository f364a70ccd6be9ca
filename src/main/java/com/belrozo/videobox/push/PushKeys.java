/*
 * Holds the key names that strategies look up in a push message's data map. Some keys also serve
 * as a strategy's server push tag: ZMPushAvayaCallStrategy and ZMPushBadgeStrategy return
 * AVAYA_PUSH and BADGE from getServerPushTag and read the same keys from infoMap.
 */
package com.belrozo.videobox.push;

/**
 * Keys in parameters from Firebase push message
 */
public class PushKeys {

    public static final String PBX_BODY = "pbxbody";

    public static final String PHONE_MESSAGE = "phoneMessage";

    public static final String TRANSFER_PAYLOAD = "transferPayload";

    public static final String VOICE_MAIL = "voiceMail";

    public static final String PHONE_FAX = "phoneFax";

    /**
     * Read by ZMPushAvayaCallStrategy.execute. Its value must contain the text telephony before it
     * is parsed.
     */
    public static final String AVAYA_PUSH = "avayaPush";

    public static final String MITEL_PUSH = "mitelPush";

    public static final String MARKETING_PUSH = "marketingPush";

    public static final String MARKETING_PUSH_INTERNAL_DATA = "marketing-push-internal-data";

    /**
     * ZMPushBadgeStrategy handles a message by itself only when this key is the map's sole entry.
     */
    public static final String BADGE = "badge";

    public static final String OTP = "otp";

    public static final String MAIL_INTERNAL_DATA = "mail-internal-data";

    public static final String ZOOM_EVENT_INTERNAL_DATA = "zoom-event-internal-data";

    public static final String BODY = "body";

    public static final String MEETING_REMINDER = "meetingReminder";

    public static final String BUSINESS_TYPE = "businesstype";

    public static final String EMPTY = "";

    /**
     * PTT 推送相关key
     */
    public static final String PTT = "ptt";
    public static final String FRONTLINE_INTERNAL_DATA = "frontline-internal-data";
    public static final String CCI_BODY = "ccibody";

}
