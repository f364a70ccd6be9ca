/*
 * Resolves to a fixed value given at construction and ignores the parameter map.
 */
package us.zoom.libtools.helper;

import androidx.annotation.Nullable;

import java.util.Map;

class ConstantResolver implements ValueResolver {

    @Nullable
    private final String value;
    
    public ConstantResolver(@Nullable String value) {
        this.value = value;
    }

    @Override
    @Nullable
    public String resolve(Map<String, String> valueMap) {
        // Returns null when built with null.
        return value;
    }
}
