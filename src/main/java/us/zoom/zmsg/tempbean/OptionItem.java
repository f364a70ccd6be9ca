/*
 * One selectable option with a label text and an int value, built on BaseBlock. fromJson passes a
 * new item through fillFrom and then adds text and value; write nests BaseBlock's fields and its
 * own in one object.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OptionItem extends BaseBlock {

    @Nullable
    private String text;

    private int value;

    @Nullable
    public static OptionItem fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }

        // A null result from fillFrom ends the parse with null.
        OptionItem item = fillFrom(jsonObject, new OptionItem());

        if (item == null) {
            return null;
        }

        JsonElement jsonElement;

        if (jsonObject.has("text")) {
            jsonElement = jsonObject.get("text");
            if (jsonElement.isJsonPrimitive()) {
                item.setText(jsonElement.getAsString());
            }
        }

        if (jsonObject.has("value")) {
            jsonElement = jsonObject.get("value");
            if (jsonElement.isJsonPrimitive()) {
                // getAsInt parses a string primitive, so "7" gives 7, but "abc" throws
                // NumberFormatException out of fromJson.
                item.setValue(jsonElement.getAsInt());
            }
        }

        return item;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public void write(@Nullable JsonWriter writer) throws IOException {
        if (writer == null) {
            return;
        }
        writer.beginObject();

        super.write(writer);

        if (text != null) {
            writer.name("text").value(text);
        }
        // value is written even when unset, as 0.
        writer.name("value").value(value);

        writer.endObject();
    }

    @Nullable
    public String getText() {
        return text;
    }

    public int getValue() {
        return value;
    }
}
