package us.zoom.core.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's own key-value params kept in the conf context (read, changed and set back), carried
 * to and from the engine as a JSON object string.
 */
public class AppContextParams {
    @NonNull
    private final JSONObject values;

    public AppContextParams() {
        this(null);
    }

    /** An unreadable or empty string gives empty params. */
    public AppContextParams(@Nullable String json) {
        JSONObject parsed;
        try {
            parsed = json == null || json.isEmpty() ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            parsed = new JSONObject();
        }
        values = parsed;
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return values.optBoolean(key, defaultValue);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return values.optInt(key, defaultValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        try {
            values.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    public void putInt(@NonNull String key, int value) {
        try {
            values.put(key, value);
        } catch (JSONException ignored) {
        }
    }

    @NonNull
    public String serialize() {
        return values.toString();
    }
}
