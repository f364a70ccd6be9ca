/*
 * String keys for the native service hub. ZR_SERVICE_ID names the service that every
 * ZMServiceHubHelper request targets, and the other thirteen constants are action ids, each used
 * by at least one ZMServiceHubHelper method. They are plain String constants rather than a Java
 * enum, so they go straight into ServiceHubActionInput's setters.
 */
package com.belrozo.videobox.ptapp;

public class ZmServiceHubEnum {
    public static final String CONNECT_AS_COMPANION_ACTION = "connect-as-companion";
    public static final String GET_PAIRED_ZR_CONF_ACTION = "get-paired-zr-conf";
    public static final String GET_PAIRED_ZR_INFO_ACTION = "get-paired-zr-info";
    public static final String IS_PAIRED_ACTION = "is-paired";
    public static final String IS_PAIR_ENABLED_ON_WEB_ACTION = "is-pair-enabled-on-web";
    public static final String JOIN_MEETING_FROM_ZR_AND_AS_COMPANION_ACTION = "join-meeting-from-zr-and-as-companion";
    public static final String JOIN_MEETING_FROM_ZR_ONLY_ACTION = "join-meeting-from-zr-only";
    public static final String OPEN_APPS_ON_ZR_ACTION = "open-apps-on-zr";
    public static final String OPEN_WB_ON_ZR_ACTION = "open-wb-on-zr";
    public static final String SAVE_WB_ON_ZR_ACTION = "save-wb-on-zr";
    public static final String SKIP_PROMPT_PAIRED_ZR_ACTION = "skip-prompt-paired-zr";
    public static final String SWITCH_MEETING_TO_MY_DEVICE_ACTION = "switch-meeting-to-my-device";
    public static final String SWITCH_MEETING_TO_ZR_ACTION = "switch-meeting-to-zr";
    public static final String ZR_SERVICE_ID = "zr-service";
}
