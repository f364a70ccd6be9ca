/*
 * Holds one text/value item, reads and writes it as a flat JSON object, and defines identity by
 * the value alone, so lists and sets of items match entries by value.
 */
package us.zoom.zmsg.tempbean;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class TempMessageData {
    @Nullable
    private String text;
    @Nullable
    private String value;

    /**
     * Returns a non-null item for any non-null object; missing or non-primitive keys stay null,
     * and numbers or booleans are turned into their text by getAsString.
     */
    @Nullable
    public static TempMessageData fromJson(@Nullable JsonObject json) {
        if (json == null) return null;
        TempMessageData data = new TempMessageData();
        JsonElement jsonElement;

        if (json.has("text")) {
            jsonElement = json.get("text");
            if (jsonElement.isJsonPrimitive()) {
                data.setText(jsonElement.getAsString());
            }
        }

        if (json.has("value")) {
            jsonElement = json.get("value");
            if (jsonElement.isJsonPrimitive()) {
                data.setValue(jsonElement.getAsString());
            }
        }

        return data;
    }

    @Nullable
    public String getText() {
        return text;
    }

    @Nullable
    public String getValue() {
        return value;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setValue(@Nullable String value) {
        this.value = value;
    }

    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (text != null) {
            writer.name("text").value(text);
        }
        if (value != null) {
            writer.name("value").value(value);
        }
        writer.endObject();
    }

    // Two items are equal when their values match; the text is ignored.
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof TempMessageData) {
            TempMessageData data = (TempMessageData) obj;
            return TextUtils.equals(data.getValue(), getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes the value only, matching equals: {"text":"A","value":"1"} and
        // {"text":"B","value":"1"} are equal with the same hash, so a HashSet keeps just one of
        // them; a null value hashes to 0 and equals another null value through TextUtils.equals.
        return value == null ? 0 : value.hashCode();
    }
}
