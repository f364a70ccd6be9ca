package us.zoom.libtools.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Fills a text template: each "{key}" in it is replaced by the value given for that key; keys with
 * no value are left as written.
 */
public class TemplateFormatter {

    @NonNull
    private final String template;

    public TemplateFormatter(@Nullable String template) {
        this.template = template == null ? "" : template;
    }

    @NonNull
    public String format(@Nullable Map<String, String> args) {
        if (args == null || args.isEmpty()) {
            return template;
        }
        String result = template;
        for (Map.Entry<String, String> entry : args.entrySet()) {
            String value = entry.getValue() == null ? "" : entry.getValue();
            result = result.replace("{" + entry.getKey() + "}", value);
        }
        return result;
    }
}
