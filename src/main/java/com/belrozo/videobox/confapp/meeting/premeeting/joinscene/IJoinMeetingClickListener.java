/*
 * Callback contract with two entry points, each handed the non-null activity that raised the
 * event.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import androidx.annotation.NonNull;

import us.zoom.uicommon.activity.ZMActivity;

public interface IJoinMeetingClickListener {
    void onJoinFromPhone(@NonNull ZMActivity activity);

    void onJoinFromRoom(@NonNull ZMActivity activity);
}
