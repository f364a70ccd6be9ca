/*
 * Holds an icon name and a type string for a themed icon, nested by ActionButton and OverflowMenu
 * under their theme key. fromJson and write use the same icon and type keys, so a written theme
 * reads back with the same values; a null field is left out on write, and a missing or
 * non-primitive key leaves it null on read.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IconTheme {

    public static final String LINK_KEY = "link";
    private static final String KEY_ICON = "icon";
    private static final String KEY_TYPE = "type";

    @Nullable
    private String icon;

    @Nullable
    private String type;

    /**
     * Emits an object even when both fields are null, giving {} so the caller's theme key still
     * gets a value.
     */
    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (icon != null) {
            writer.name(KEY_ICON).value(icon);
        }
        if (type != null) {
            writer.name(KEY_TYPE).value(type);
        }
        writer.endObject();
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    @Nullable
    public static IconTheme fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        IconTheme iconTheme = new IconTheme();
        JsonElement jsonElement;

        if (jsonObject.has(KEY_ICON)) {
            jsonElement = jsonObject.get(KEY_ICON);
            if (jsonElement.isJsonPrimitive()) {
                iconTheme.icon = jsonElement.getAsString();
            }
        }
        if (jsonObject.has(KEY_TYPE)) {
            jsonElement = jsonObject.get(KEY_TYPE);
            if (jsonElement.isJsonPrimitive()) {
                iconTheme.type = jsonElement.getAsString();
            }
        }

        return iconTheme;
    }

    @Nullable
    public String getIcon() {
        return icon;
    }

    public void setIcon(@Nullable String icon) {
        this.icon = icon;
    }
}
