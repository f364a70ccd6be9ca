/*
 * Holds a piece of text with an optional TextStyle2 and converts it to and from JSON, with the
 * style nested as its own object.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StyledText2 {
    @Nullable
    private String text;
    @Nullable
    private TextStyle2 style;

    /**
     * Opens and closes its own object, so the caller writes the key first; a null text or style
     * leaves that key out.
     */
    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (text != null) {
            writer.name("text").value(text);
        }
        if (style != null) {
            writer.name("style");
            style.write(writer);
        }
        writer.endObject();
    }

    /**
     * Returns a non-null instance for any non-null input; a non-primitive text or a non-object
     * style is skipped, and whatever TextStyle2.parse returns, null included, is stored.
     */
    @Nullable
    public static StyledText2 fromJson(@Nullable JsonObject json) {
        if (json == null) return null;
        StyledText2 styledText = new StyledText2();
        JsonElement jsonElement;

        if (json.has("text")) {
            jsonElement = json.get("text");
            if (jsonElement.isJsonPrimitive()) {
                styledText.setText(jsonElement.getAsString());
            }
        }

        if (json.has("style")) {
            jsonElement = json.get("style");
            if (jsonElement.isJsonObject()) {
                styledText.setStyle(TextStyle2.parse(jsonElement.getAsJsonObject()));
            }
        }

        return styledText;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setStyle(@Nullable TextStyle2 style) {
        this.style = style;
    }

    @Nullable
    public TextStyle2 getStyle() {
        return style;
    }

    @Nullable
    public String getText() {
        return text;
    }
}
