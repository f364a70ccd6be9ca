/*
 * Picks one of two sub-expressions by testing a single parameter, optionally negated with a
 * leading "!". It then resolves the chosen sub-expression against the same parameter map.
 */
package us.zoom.libtools.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

class ConditionalResolver implements ValueResolver {

    private final String key;

    @Nullable
    private final ExpressionResolver whenTrue;

    @Nullable
    private final ExpressionResolver whenFalse;

    private boolean negated = false;

    public ConditionalResolver(@NonNull String key, @Nullable ExpressionResolver whenTrue, @Nullable ExpressionResolver whenFalse) {
        // The "!" is stripped from the stored key and flips the test, so key "!muted" looks up
        // "muted".
        if (key.startsWith("!")) {
            negated = true;
            this.key = key.substring(1);
        } else {
            this.key = key;
        }
        
        this.whenTrue = whenTrue;
        this.whenFalse = whenFalse;
    }
    
    @Override
    @NonNull
    public String resolve(@Nullable Map<String, String> paramMap) {
        String value = paramMap == null ? null : paramMap.get(key);
        // A parameter counts as true when it is present and not exactly "false", so "0", "" and
        // "FALSE" are all true. Example: "!muted" with muted="false" gives v false, which negated
        // is true, so whenTrue is used.
        boolean v = value != null && !"false".equals(value);
        if (negated ? !v : v) {
            if (whenTrue != null) {
                return whenTrue.resolve(paramMap);
            }
        } else {
            if (whenFalse != null) {
                return whenFalse.resolve(paramMap);
            }
        }
        // If the chosen side has no expression, the result is an empty string, never null.
        return "";
    }
}
