package us.zoom.libtools.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

import us.zoom.core.interfaces.NameAbbreviator;

/**
 * The avatar initials used when no other abbreviator is configured: the first letter of the first
 * word and of the last word (one letter for a single word), upper-cased in the given locale.
 */
public class DefaultNameAbbrGenerator implements NameAbbreviator {
    @NonNull
    @Override
    public String getNameAbbreviation(@Nullable String name, Locale locale) {
        if (name == null) {
            return "";
        }
        String[] words = name.trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            return "";
        }
        StringBuilder abbr = new StringBuilder();
        abbr.appendCodePoint(words[0].codePointAt(0));
        if (words.length > 1) {
            abbr.appendCodePoint(words[words.length - 1].codePointAt(0));
        }
        return abbr.toString().toUpperCase(locale == null ? Locale.getDefault() : locale);
    }
}
