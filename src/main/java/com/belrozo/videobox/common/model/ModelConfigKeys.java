/*
 * Three string constants compared by exact text: a web type value and two enable-switch key names.
 */
package com.belrozo.videobox.common.model;

public class ModelConfigKeys {
    public static final String WEB_TYPE = "web";

    public static final String ZR_MEETING_SWITCH_BACK_KEY = "enable_zr_meeting_switch_back";
    public static final String ZMDB_SHARE_MEMORY_KEY = "enable_zmdb_share_memory_in_scenario";
}
