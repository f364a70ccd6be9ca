/*
 * Carries one telemetry event as four final id codes and a property map keyed by integer id,
 * filled in step by step through the nested builder. The builder keeps its state across calls, and
 * create() copies the properties, so puts made after create() never reach an event already made
 * and one builder can make several events.
 */
package com.belrozo.videobox.monitorlog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * One monitor (telemetry) event: its four codes (type, category, event, sub-event) and its
 * properties by id, built with {@link Builder} and sent with MonitorLogService.eventTrack.
 */
public final class MonitorLogInfo {
    public final int type;
    public final int category;
    public final int event;
    public final int subEvent;
    @NonNull
    public final Map<Integer, Object> props;

    /**
     * Private, so instances come only from Builder.create(), which hands over a fresh copy of the
     * builder's map.
     */
    private MonitorLogInfo(int type, int category, int event, int subEvent, @NonNull Map<Integer, Object> props) {
        this.type = type;
        this.category = category;
        this.event = event;
        this.subEvent = subEvent;
        this.props = props;
    }

    public static final class Builder {
        private int type;
        private int category;
        private int event;
        private int subEvent;
        /**
         * A put on a key already present replaces the earlier value, whatever its type; a null
         * string is stored as a null value.
         */
        private final Map<Integer, Object> props = new HashMap<>();

        @NonNull
        public Builder setEventIds(int type, int category, int event, int subEvent) {
            this.type = type;
            this.category = category;
            this.event = event;
            this.subEvent = subEvent;
            return this;
        }

        @NonNull
        public Builder putBoolean(int key, boolean value) {
            props.put(key, value);
            return this;
        }

        @NonNull
        public Builder putString(int key, @Nullable String value) {
            props.put(key, value);
            return this;
        }

        @NonNull
        public MonitorLogInfo create() {
            return new MonitorLogInfo(type, category, event, subEvent, new HashMap<>(props));
        }
    }
}
