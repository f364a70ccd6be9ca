/*
 * Holds a date picker block with a year, month and day plus action and event ids, parsed from a
 * Gson JsonObject and written back to a JsonWriter. parse relies on fillFrom for the inherited
 * fields, then reads each own key only when it holds a JSON primitive, so absent keys leave year,
 * month and day at 0. The month is kept as given in JSON, and getMonthIndex turns it into a
 * zero-based index. The enabled and visible flags take no part in parsing or writing; only their
 * setters change them.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 日期选择器
 */
public class DatePickerElement extends BaseBlock {

    @Nullable
    private String actionId;
    @Nullable
    private String eventId;

    /**
     * Year, month and day each default to 0 when their keys are missing or not primitives.
     */
    private int year;

    private int month;

    private int day;

    private boolean enabled;
    private boolean visible;

    @Nullable
    public static DatePickerElement parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // If fillFrom returns null, parse returns null without reading any date key.
        DatePickerElement elem = fillFrom(jsonObject, new DatePickerElement());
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

        // getAsInt throws NumberFormatException for a string primitive that is not a number, such
        // as "abc", and parse lets the exception propagate.
        if (jsonObject.has("year")) {
            JsonElement elementYear = jsonObject.get("year");
            if (elementYear.isJsonPrimitive()) {
                elem.setYear(elementYear.getAsInt());
            }
        }

        if (jsonObject.has("month")) {
            JsonElement elementMonth = jsonObject.get("month");
            if (elementMonth.isJsonPrimitive()) {
                elem.setMonth(elementMonth.getAsInt());
            }
        }

        if (jsonObject.has("day")) {
            JsonElement elementDay = jsonObject.get("day");
            if (elementDay.isJsonPrimitive()) {
                elem.setDay(elementDay.getAsInt());
            }
        }
        return elem;
    }

    public void setActionId(@Nullable String actionId) {
        this.actionId = actionId;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if(writer == null){
            return;
        }
        writer.beginObject();
        super.write(writer);
        if (this.actionId != null) {
            writer.name("action_id").value(actionId);
        }
        if (this.eventId != null) {
            writer.name("event_id").value(eventId);
        }
        // Unlike the ids, the date parts are written every time, so an element whose date was
        // never set goes out with year, month and day all 0.
        writer.name("year").value(year);
        writer.name("month").value(month);
        writer.name("day").value(day);
        writer.endObject();
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getDay() {
        return day;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public int getYear() {
        return year;
    }

    /**
     * Subtracts one to give a zero-based month and clamps at 0: month 1 gives 0, month 12 gives
     * 11, and an unset month 0 also gives 0 rather than -1.
     */
    public int getMonthIndex() {
        return Math.max(month - 1, 0);
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

}
