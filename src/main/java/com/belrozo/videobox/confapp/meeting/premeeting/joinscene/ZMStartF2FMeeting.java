/*
 * Starts a meeting for the event id fixed at construction through the native conference app. It
 * records a telemetry step and a memory log, marks the conference UI as preloaded, prepares the
 * shared callback, makes the native start call and then reports the outcome back to that callback.
 * The integer result is 0 on success, 1 for a null context and 11 when the native start returns
 * false.
 */
package com.belrozo.videobox.confapp.meeting.premeeting.joinscene;

import android.content.Context;

import androidx.annotation.NonNull;

import com.belrozo.cmmlib.MemLogEx;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.core.helper.LogHelper;
import us.zoom.telemetry.jni.TelemetryHelper;

public class ZMStartF2FMeeting implements IStartConfrence {
    private static final String TAG = "ZMStartF2FMeeting";
    private final int mConfType;
    private String mEventId;

    @Override
    public int startConfrence(Context context) {
        // Delegates with flags 0; the flags value only feeds the memory log line.
        return startConfrence(context, 0);
    }

    public int startConfrence(Context context, int flags) {
        TelemetryHelper.getInstance().trackStartLogTraceStep("start-conf", false);
        MemLogEx.memlog("2Fno814fdIm", 1006, 1, "startF2FConfrence:", flags);
        LogHelper.e(TAG, "startConfrence mEventId==" + mEventId);
        // The check comes after logging, so a null context is still logged, then returns 1 without
        // touching the application or native layer.
        if (context == null) {
            return 1;
        }
        VideoBoxApplication.getNonNullSelfInstance().setConfUIPreloaded(true);
        // Prepared before the start call, which hands this callback's native handle to the native
        // layer.
        ZmQuickStartF2FMeetingCallback.getInstance().init();
        boolean result = startF2FMeeting(mEventId);
        ZmQuickStartF2FMeetingCallback.getInstance().NotifyStartF2FMeetingStart(result);
        return result ? 0 : 11;
    }

    public ZMStartF2FMeeting(int confMode, @NonNull String eventId) {
        mConfType = confMode;
        mEventId = eventId;
    }

    private boolean startF2FMeeting(@NonNull String meetingNo) {
        return ZmPTApp.getInstance().getConfApp().startF2FMeeting(meetingNo, ZmQuickStartF2FMeetingCallback.getInstance().getNativeHandle());
    }
}
