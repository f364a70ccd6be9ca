/*
 * Forwards telemetry events to native code: eventTrack turns an optional property map into
 * index-aligned id and text arrays and passes them, with the four event codes, to eventTrackImpl;
 * the MonitorLogInfo overload feeds the same path.
 */
package com.belrozo.videobox.ptapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.monitorlog.MonitorLogInfo;

import java.util.Map;

/**
 * Sends monitor (telemetry) events to the engine's log service: the event's four codes (type,
 * category, event, sub-event) and its properties by id.
 */
public final class MonitorLogService {

    private MonitorLogService() {
    }

    public static void eventTrack(int type, int category, int event, int subEvent, @Nullable Map<Integer, Object> props) {
        // A null map yields two empty arrays, so native code receives arrays either way.
        int size = props == null ? 0 : props.size();
        int[] keys = new int[size];
        String[] values = new String[size];
        if (props != null) {
            int i = 0;
            for (Map.Entry<Integer, Object> entry : props.entrySet()) {
                keys[i] = entry.getKey();
                // String.valueOf turns a null value into "null"; a null key fails when it is
                // unboxed.
                values[i] = String.valueOf(entry.getValue());
                i++;
            }
        }
        eventTrackImpl(type, category, event, subEvent, keys, values);
    }

    public static void eventTrack(@NonNull MonitorLogInfo info) {
        eventTrack(info.type, info.category, info.event, info.subEvent, info.props);
    }

    private static native void eventTrackImpl(int type, int category, int event, int subEvent, int[] keys, String[] values);
}
