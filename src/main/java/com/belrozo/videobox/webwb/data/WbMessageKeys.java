/*
 * The string keys name a message's type field and its in-meeting payload field. The integer states
 * are inactive as 0 and active as 1.
 */
package com.belrozo.videobox.webwb.data;

import androidx.annotation.NonNull;

/**
 * Message keys and state values.
 */
public class WbMessageKeys {

    @NonNull
    public static final String TYPE_KEY = "type";

    @NonNull
    public static final String IN_MEETING_MESSAGE_KEY = "inMeetingMessage";

    public static final int STATE_INACTIVE = 0;
    public static final int STATE_ACTIVE = 1;

}
