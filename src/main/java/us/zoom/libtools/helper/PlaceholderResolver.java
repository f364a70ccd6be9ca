/*
 * Resolves one named parameter from the map and keeps the placeholder text when that parameter has
 * no value.
 */
package us.zoom.libtools.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

class PlaceholderResolver implements ValueResolver {
    
    @Nullable
    private final String key;

    @Nullable
    public String getKey() {
        return key;
    }

    public PlaceholderResolver(@Nullable String key) {
        this.key = key;
    }

    // valueMap is a Map from key to value
    @Override
    public @NonNull String resolve(@Nullable Map<String, String> valueMap) {
        String value = valueMap == null ? null : valueMap.get(key);
        // A null map, missing entry or null value gives back "${key}", so the unresolved
        // placeholder stays in the output; key "name" with no entry yields "${name}".
        if (value == null) {
            return "${" + key + "}";
        }
        return value;
    }
}
