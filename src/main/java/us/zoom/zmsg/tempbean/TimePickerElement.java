/*
 * Holds a time picker block with an hour and a minute plus action and event ids, parsed from a
 * Gson JsonObject and written back with a JsonWriter. parse relies on fillFrom for the inherited
 * fields, then reads its own keys only when they are JSON primitives. The minute uses the JSON key
 * min in both directions, so a parsed element writes the same key back. The visible and enabled
 * flags are neither read from nor written to JSON; only their setters change them.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 时间选择器
 */
public class TimePickerElement extends BaseBlock {

    @Nullable
    private String actionId;
    @Nullable
    private String eventId;

    /**
     * Both default to 0 and are written even when never set, so a fresh element emits hour 0 and
     * min 0; values such as 25 or -1 pass through unchanged.
     */
    private int hour;
    private int minute;

    private boolean visible;
    private boolean enabled;

    @Nullable
    public static TimePickerElement parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // If fillFrom returns null, parse returns null before reading any time key.
        TimePickerElement elem = fillFrom(jsonObject, new TimePickerElement());
        if (elem == null) {
            return null;
        }

        if (jsonObject.has("action_id")) {
            JsonElement elementActionId = jsonObject.get("action_id");
            if (elementActionId.isJsonPrimitive()) {
                elem.setActionId(elementActionId.getAsString());
            }
        }

        if (jsonObject.has("event_id")) {
            JsonElement elementActionId = jsonObject.get("event_id");
            if (elementActionId.isJsonPrimitive()) {
                elem.setEventId(elementActionId.getAsString());
            }
        }

        // getAsInt throws NumberFormatException for a non-numeric string primitive, and parse lets
        // it propagate.
        if (jsonObject.has("hour")) {
            JsonElement elementHour = jsonObject.get("hour");
            if (elementHour.isJsonPrimitive()) {
                elem.setHour(elementHour.getAsInt());
            }
        }

        if (jsonObject.has("min")) {
            JsonElement elementHour = jsonObject.get("min");
            if (elementHour.isJsonPrimitive()) {
                elem.setMinute(elementHour.getAsInt());
            }
        }

        return elem;
    }

    public void setActionId(@Nullable String actionId) {
        this.actionId = actionId;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if(writer == null){
            return;
        }
        writer.beginObject();
        // super.write runs after beginObject, so the inherited fields end up inside this object,
        // ahead of the ids and the time.
        super.write(writer);
        // The ids are written only when non-null, while hour and min are always written.
        if (this.actionId != null) {
            writer.name("action_id").value(actionId);
        }

        if (this.eventId != null) {
            writer.name("event_id").value(eventId);
        }

        writer.name("hour").value(hour);
        writer.name("min").value(minute);

        writer.endObject();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isVisible() {
        return visible;
    }
}
