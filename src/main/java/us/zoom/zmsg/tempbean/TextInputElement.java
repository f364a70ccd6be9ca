/*
 * Holds the settings of a text input block: action and event ids, a text, length limits, a
 * multiline flag, a placeholder and a prefilled value. parse first lets fillFrom populate the
 * inherited fields, then copies each own key only when its JSON value is a primitive, so missing
 * or non-primitive keys leave the field defaults in place. The class declares no write method of
 * its own, so any JSON output comes from what BaseBlock.write emits.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class TextInputElement extends BaseBlock {

    @Nullable
    private String actionId;

    @Nullable
    private String eventId;

    @Nullable
    private String text;

    /**
     * These defaults hold whenever min_length or max_length is absent: input without either key
     * keeps minLength 1 and maxLength 500.
     */
    private int minLength = 1;
    private int maxLength = 500;

    /**
     * Stays false unless multiline is a primitive; getAsBoolean turns any string other than
     * "true", in any letter case, into false.
     */
    private boolean multiline = false;
    private String placeholder;
    private String value;

    @Nullable
    public static TextInputElement parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // If fillFrom returns null, parse returns null and none of the own keys are read.
        TextInputElement elem = fillFrom(jsonObject, new TextInputElement());
        if (elem == null) {
            return null;
        }

        if (jsonObject.has("action_id")) {
            JsonElement elementActionId = jsonObject.get("action_id");
            if (elementActionId.isJsonPrimitive()) {
                elem.setActionId(elementActionId.getAsString());
            }
        }

        // A JSON null counts as non-primitive here, so "event_id": null leaves eventId unchanged
        // instead of clearing it.
        if (jsonObject.has("event_id")) {
            JsonElement elementEventId = jsonObject.get("event_id");
            if (elementEventId.isJsonPrimitive()) {
                elem.setEventId(elementEventId.getAsString());
            }
        }

        if (jsonObject.has("text")) {
            JsonElement elementText = jsonObject.get("text");
            if (elementText.isJsonPrimitive()) {
                elem.setText(elementText.getAsString());
            }
        }

        // getAsInt truncates a fractional number, so 2.9 gives 2, while a non-numeric string
        // throws NumberFormatException out of parse.
        if (jsonObject.has("min_length")) {
            JsonElement elementMinLength = jsonObject.get("min_length");
            if (elementMinLength.isJsonPrimitive()) {
                elem.setMinLength(elementMinLength.getAsInt());
            }
        }

        if (jsonObject.has("max_length")) {
            JsonElement elementMaxLength = jsonObject.get("max_length");
            if (elementMaxLength.isJsonPrimitive()) {
                elem.setMaxLength(elementMaxLength.getAsInt());
            }
        }

        if (jsonObject.has("multiline")) {
            JsonElement elementMultiline = jsonObject.get("multiline");
            if (elementMultiline.isJsonPrimitive()) {
                elem.setMultiline(elementMultiline.getAsBoolean());
            }
        }

        if (jsonObject.has("placeholder")) {
            JsonElement elementPlaceholder = jsonObject.get("placeholder");
            if (elementPlaceholder.isJsonPrimitive()) {
                elem.setPlaceholder(elementPlaceholder.getAsString());
            }
        }

        // Number and boolean primitives are kept in their string form, so "value": 42 stores "42".
        if (jsonObject.has("value")) {
            JsonElement elementValue = jsonObject.get("value");
            if (elementValue.isJsonPrimitive()) {
                elem.setValue(elementValue.getAsString());
            }
        }

        return elem;
    }

    public void setActionId(@Nullable String actionId) {
        this.actionId = actionId;
    }

    public void setEventId(@Nullable String eventId) {
        this.eventId = eventId;
    }

    @Nullable
    public String getActionId() {
        return actionId;
    }

    @Nullable
    public String getEventId() {
        return eventId;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(int minLength) {
        this.minLength = minLength;
    }

    public void setPlaceholder(@Nullable String placeholder) {
        this.placeholder = placeholder;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    public void setMultiline(boolean multiline) {
        this.multiline = multiline;
    }

    public int getMinLength() {
        return minLength;
    }

    public boolean isMultiline() {
        return multiline;
    }

    @Nullable
    public String getPlaceholder() {
        return placeholder;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getValue() {
        return value;
    }
}
