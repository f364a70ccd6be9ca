package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import android.content.Context;

/**
 * A way of starting or joining a meeting; returns 0 when it was started, else an error code.
 */
public interface IStartConfrence {
    int startConfrence(Context context);
}
