/*
 * Wraps one optional text string and converts it to and from a JSON object of the form {"text":
 * ...}; ZoomAppInfo uses it for its title.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import org.jetbrains.annotations.Nullable;

public class TextTitle {

    @Nullable
    private String text;

    public TextTitle() {
    }

    public void writeJson(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();
        if (text != null) {
            writer.name("text").value(text);
        }
        writer.endObject();
    }

    /**
     * Returns null only for a null argument. A missing, null or non-primitive "text" leaves text
     * null, and writeJson then emits {}.
     */
    @Nullable
    public static TextTitle fromJson(@Nullable JsonObject json) {
        if (json == null) {
            return null;
        }
        TextTitle title = new TextTitle();
        if (json.has("text")) {
            JsonElement ele = json.get("text");
            if (ele.isJsonPrimitive()) {
                title.text = ele.getAsString();
            }
        }
        return title;
    }

    @Nullable
    public String getText() {
        return text;
    }

    public void setText(@Nullable String text) {
        this.text = text;
    }
}
