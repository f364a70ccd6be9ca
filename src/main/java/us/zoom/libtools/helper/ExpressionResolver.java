package us.zoom.libtools.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A templated expression: its parts resolved in order and joined; a part that resolves to null
 * adds nothing.
 */
class ExpressionResolver implements ValueResolver {

    @NonNull
    private final List<ValueResolver> parts;

    public ExpressionResolver(@NonNull List<ValueResolver> parts) {
        this.parts = new ArrayList<>(parts);
    }

    @Override
    @NonNull
    public String resolve(@Nullable Map<String, String> paramMap) {
        StringBuilder sb = new StringBuilder();
        for (ValueResolver part : parts) {
            String value = part.resolve(paramMap);
            if (value != null) {
                sb.append(value);
            }
        }
        return sb.toString();
    }
}
