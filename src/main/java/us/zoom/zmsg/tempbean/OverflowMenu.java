/*
 * Holds an overflow menu's label text and optional IconTheme, read from and written to JSON under
 * the text and theme keys. fromJson ignores a text that is not a primitive and a theme that is not
 * an object, leaving either null. write leaves out null fields and delegates the theme to
 * IconTheme.write, so a written menu parses back to the same values.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class OverflowMenu {

    public static final String ACTION_MORE = "more";

    public static final String ELLIPSIS_LABEL = "...";

    private static final String KEY_TEXT = "text";
    private static final String KEY_THEME = "theme";

    @Nullable
    private String text;

    @Nullable
    private IconTheme theme;

    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (text != null) {
            writer.name(KEY_TEXT).value(text);
        }
        if (theme != null) {
            // The key is written before IconTheme.write, which supplies its object as the value.
            writer.name(KEY_THEME);
            theme.write(writer);
        }
        writer.endObject();
    }

    @Nullable
    public static OverflowMenu fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        OverflowMenu overflowMenu = new OverflowMenu();
        JsonElement jsonElement;

        if (jsonObject.has(KEY_TEXT)) {
            jsonElement = jsonObject.get(KEY_TEXT);
            if (jsonElement.isJsonPrimitive()) {
                overflowMenu.text = jsonElement.getAsString();
            }
        }
        if (jsonObject.has(KEY_THEME)) {
            jsonElement = jsonObject.get(KEY_THEME);
            if (jsonElement.isJsonObject()) {
                overflowMenu.theme = IconTheme.fromJson(jsonElement.getAsJsonObject());
            }
        }

        return overflowMenu;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }

    public void setTheme(@Nullable IconTheme theme) {
        this.theme = theme;
    }

    @Nullable
    public IconTheme getTheme() {
        return theme;
    }
}
