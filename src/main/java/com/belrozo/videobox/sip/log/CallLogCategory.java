/*
 * Ten string constants whose text is identical to each field's own name, so a stored value can be
 * matched back to its field by name alone. Being set from literals, they are compile-time
 * constants that callers inline, so a changed string reaches a caller only after that caller is
 * recompiled.
 */
package com.belrozo.videobox.sip.log;

public interface CallLogCategory {
    public static final String NORMAL_CALL = "NORMAL_CALL";

    public static final String SMS = "SMS";

    public static final String REGISTER = "REGISTER";

    public static final String CALL_HISTORY = "CALL_HISTORY";

    public static final String CALL_VOICEMAIL = "CALL_VOICEMAIL";

    public static final String LINE_CALL = "LINE_CALL";

    public static final String MONITOR_CALL = "MONITOR_CALL";

    public static final String PUSH_CALL = "PUSH_CALL";

    public static final String AUDIO = "AUDIO";

    public static final String CALL_CONTROL = "CALL_CONTROL";
}
