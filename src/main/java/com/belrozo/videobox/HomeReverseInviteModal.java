package com.belrozo.videobox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.monitorlog.MonitorLogInfo;
import com.belrozo.videobox.ptapp.MonitorLogService;

/**
 * Sends a monitor log event with one extra property (e.g. the meeting id under its key).
 */
public final class HomeReverseInviteModal {
    private HomeReverseInviteModal() {
    }

    public static void reportEvent(@NonNull MonitorLogInfo.Builder builder, int key, @Nullable String value) {
        MonitorLogInfo info = builder.create();
        if (value != null) {
            info.props.put(key, value);
        }
        MonitorLogService.eventTrack(info);
    }
}
