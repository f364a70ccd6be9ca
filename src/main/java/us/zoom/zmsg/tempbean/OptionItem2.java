/*
 * Models one selectable option with a value, display text and an initial-selection flag, read from
 * and written to JSON with Gson. parse builds a fresh instance with no base-class step, so it
 * returns null only for a null input. Hashing and equality depend on text and value alone, so two
 * options that differ only in initialSelected count as the same element in hash-based collections.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import us.zoom.libtools.utils.StringUtils;

public class OptionItem2  {

    private String value;
    private String text;

    /**
     * Stays false unless initial_selected is a primitive; getAsBoolean also accepts the string
     * "true" in any letter case, and any other string gives false.
     */
    private boolean initialSelected = false;

    @Nullable
    public static OptionItem2 parse(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        OptionItem2 elem = new OptionItem2();

        if (jsonObject.has("value")) {
            JsonElement elementValue = jsonObject.get("value");
            if (elementValue.isJsonPrimitive()) {
                elem.setValue(elementValue.getAsString());
            }
        }

        if (jsonObject.has("text")) {
            JsonElement elementMsg = jsonObject.get("text");
            if (elementMsg.isJsonPrimitive()) {
                elem.setText(elementMsg.getAsString());
            }
        }

        if (jsonObject.has("initial_selected")) {
            JsonElement elementSelectedOptions = jsonObject.get("initial_selected");
            if (elementSelectedOptions.isJsonPrimitive()) {
                elem.setInitialSelected(elementSelectedOptions.getAsBoolean());
            }
        }

        return elem;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * A null writer makes this a no-op. value and text are left out when null, but
     * initial_selected is always written, so {"value":"a"} comes back out as
     * {"value":"a","initial_selected":false}.
     */
    public void write(@Nullable JsonWriter writer) throws IOException {
        if(writer == null){
            return;
        }
        writer.beginObject();

        if (value != null) {
            writer.name("value").value(value);
        }

        if (text != null) {
            writer.name("text").value(text);
        }

        writer.name("initial_selected").value(initialSelected);

        writer.endObject();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setInitialSelected(boolean initialSelected) {
        this.initialSelected = initialSelected;
    }

    public boolean isInitialSelected() {
        return initialSelected;
    }

    /**
     * Equality compares only text and value and ignores initialSelected.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        // A null argument fails the instanceof test and returns false.
        if (!(obj instanceof OptionItem2)) {
            return false;
        }

        OptionItem2 target = (OptionItem2) obj;
        return StringUtils.isSameString(this.text, target.text)
                && StringUtils.isSameString(this.value, target.value);
    }

    /**
     * Combines the two hashes as 31 times the text hash plus the value hash; for text "a" (hash
     * 97) and a null value this gives 3007.
     */
    @Override
    public int hashCode() {
        // null and "" are equal above and both hash to 0.
        return 31 * (text == null ? 0 : text.hashCode()) + (value == null ? 0 : value.hashCode());
    }
}
