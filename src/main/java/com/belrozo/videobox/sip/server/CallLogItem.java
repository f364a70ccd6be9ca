package com.belrozo.videobox.sip.server;

/**
 * A row of the phone tab's call logs (call history, voicemail): the id it is selected and removed by, and whether
 * the user may delete it.
 */
public interface CallLogItem {

    String getId();

    boolean isAllowDelete();
}
