/*
 * Pairs a styled title with a styled description and converts the pair to and from JSON,
 * delegating each part to its own fromJson and write.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Information {
    @Nullable
    private StyledText2 title;
    @Nullable
    private StyledText description;

    /**
     * Opens and closes its own object, so callers emit the key name first; each part is nested as
     * an object under its key, and a null part leaves its key out.
     */
    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (title != null) {
            writer.name("title");
            title.write(writer);
        }
        if (description != null) {
            writer.name("description");
            description.write(writer);
        }
        writer.endObject();
    }

    public void setTitle(@Nullable StyledText2 title) {
        this.title = title;
    }

    public void setDescription(@Nullable StyledText description) {
        this.description = description;
    }

    /**
     * Returns null only for a null input; otherwise an instance comes back even when neither key
     * is present or both hold non-objects, which are skipped rather than rejected.
     */
    @Nullable
    public static Information fromJson(@Nullable JsonObject json) {
        if (json == null) return null;
        JsonElement jsonElement;

        Information information = new Information();

        if (json.has("title")) {
            jsonElement = json.get("title");
            if (jsonElement.isJsonObject()) {
                StyledText2 title = StyledText2.fromJson(jsonElement.getAsJsonObject());
                information.setTitle(title);
            }
        }

        if (json.has("description")) {
            jsonElement = json.get("description");
            if (jsonElement.isJsonObject()) {
                StyledText description = StyledText.fromJson(jsonElement.getAsJsonObject());
                information.setDescription(description);
            }
        }
        return information;
    }

    @Nullable
    public StyledText2 getTitle() {
        return title;
    }

    @Nullable
    public StyledText getDescription() {
        return description;
    }
}
