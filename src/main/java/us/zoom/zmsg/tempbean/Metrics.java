/*
 * Carries four optional tracking strings, id, type, domain and action, that ActionButton reads
 * from its metrics key. fromJson sets a field only when its key holds a primitive, and write emits
 * only non-null fields under the same keys, so the pair round-trips. getCardType and getClientId
 * are derived views of type and id.
 */
package us.zoom.zmsg.tempbean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class Metrics {

    @Nullable
    private String id;

    @Nullable
    private String type;

    @Nullable
    private String domain;

    @Nullable
    private String action;

    /**
     * Always writes an object; with all four fields null the result is {}.
     */
    public void write(@NonNull JsonWriter writer) throws IOException {
        writer.beginObject();

        if (id != null) {
            writer.name("id").value(id);
        }

        if (type != null) {
            writer.name("type").value(type);
        }

        if (domain != null) {
            writer.name("domain").value(domain);
        }

        if (action != null) {
            writer.name("action").value(action);
        }

        writer.endObject();
    }

    @Nullable
    public String getDomain() {
        return domain;
    }

    @Nullable
    public String getId() {
        return id;
    }

    @Nullable
    public String getType() {
        return type;
    }

    public void setDomain(@Nullable String domain) {
        this.domain = domain;
    }


    public void setId(@Nullable String id) {
        this.id = id;
    }

    public void setType(@Nullable String type) {
        this.type = type;
    }

    /**
     * Null in, null out; an empty object yields Metrics with all fields null.
     */
    @Nullable
    public static Metrics fromJson(@Nullable JsonObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Metrics metrics = new Metrics();
        JsonElement jsonElement;

        if (jsonObject.has("id")) {
            jsonElement = jsonObject.get("id");
            if (jsonElement.isJsonPrimitive()) {
                metrics.id = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("type")) {
            jsonElement = jsonObject.get("type");
            if (jsonElement.isJsonPrimitive()) {
                // A numeric type such as 5 is stored as the string "5", which getCardType parses
                // back to 5.
                metrics.type = jsonElement.getAsString();
            }
        }
        if (jsonObject.has("domain")) {
            jsonElement = jsonObject.get("domain");
            if (jsonElement.isJsonPrimitive()) {
                metrics.domain = jsonElement.getAsString();
            }
        }

        if (jsonObject.has("action")) {
            jsonElement = jsonObject.get("action");
            if (jsonElement.isJsonPrimitive()) {
                metrics.action = jsonElement.getAsString();
            }
        }
        return metrics;
    }

    @Nullable
    public String getAction() {
        return action;
    }

    public void setAction(@Nullable String action) {
        this.action = action;
    }

    /** The card kind the metrics are for: the type as a number, 0 when it is not one. */
    public int getCardType() {
        // A missing type counts as 0, the same as one that does not parse.
        if (type == null) {
            return 0;
        }
        try {
            // Surrounding spaces are trimmed first: " 12 " gives 12 and "-3" gives -3, while "12a"
            // or "" throws and falls back to 0, as do values past the int range.
            return Integer.parseInt(type.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The client the metrics are for: the id. */
    @Nullable
    public String getClientId() {
        return id;
    }
}
