/*
 * Integer codes for process kinds, numbered one after another from 0 to 33, with a count constant
 * after the last code.
 */
package com.belrozo.videobox.mainboard;

public interface PROCESS_TYPE {
   
    /**
     * Zero marks an unknown or unset kind, so an int field that was never assigned reads as this
     * value.
     */
    int PROCESS_TYPE_UNDEF = 0;
    int PROCESS_TYPE_PT = 1;
    int PROCESS_TYPE_CONF = 2;
    int PROCESS_TYPE_DS = 3;
    int PROCESS_TYPE_LOGGING = 4;
    int PROCESS_TYPE_VOICE = 5;
    int PROCESS_TYPE_TEAMS = 6;
    int PROCESS_TYPE_PS = 7;
    int PROCESS_TYPE_HUDDLE = 8;
    int PROCESS_TYPE_ROOMS_ASSISTANT = 9;
    int PROCESS_TYPE_CCI_VIDEO = 10;
    int PROCESS_TYPE_VDI_PLUGIN = 11;
    int PROCESS_TYPE_VDI_PLUGIN_MQTT = 12;
    int PROCESS_TYPE_VDI_PLUGIN_LOGIN = 13;
    int PROCESS_TYPE_VDI_AV = 14;
    int PROCESS_TYPE_VDI_PHONE = 15;
    int PROCESS_TYPE_VDI_CCI = 16;
    int PROCESS_TYPE_VDI_CCI_VIDEO = 17;
    int PROCESS_TYPE_VDI_PT = 18;
    int PROCESS_TYPE_LOG_SERVICE = 19;
    int PROCESS_TYPE_UPLOAD_MEM_LOG = 20;
    int PROCESS_TYPE_UPLOAD_CRASH_DUMP = 21;
    int PROCESS_TYPE_UPLOAD_FEEDBACK = 22;
    int PROCESS_TYPE_UPDATE_INSTALL_OPTION = 23;
    int PROCESS_TYPE_INSTALL_DESKTOP_SHORTCUT = 24;
    int PROCESS_TYPE_INSTALL_MSI = 25;
    int PROCESS_TYPE_MONITOR_RECOVER_ROOMS = 26;
    int PROCESS_TYPE_DECRYPT_LOGS = 27;
    int PROCESS_TYPE_CLEAN_TMP_FILE = 28;
    int PROCESS_TYPE_EXTENSIONAL_JOB = 29;
    int PROCESS_TYPE_ROOM_SDK_TEST = 30;
    int PROCESS_TYPE_UPDATE_SCHEDULE_TASK = 31;
    int PROCESS_TYPE_TRIGGER_AV_STAT_AUTOSAVE = 32;
    int PROCESS_TYPE_HYBRID_CONF = 33;

    /**
     * One past the highest code, so it equals the number of codes and can size an array indexed by
     * them; adding a kind means raising this value too.
     */
    int PROCESS_TYPE_MAX = 34;

}
