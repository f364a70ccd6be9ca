package us.zoom.libtools.utils;

import androidx.annotation.NonNull;

import java.text.Collator;
import java.util.Locale;

/**
 * String ordering for sorted lists: by the current locale's collation, ties broken by the plain
 * character order so that distinct strings never compare equal.
 */
public final class ComposeHelpers {

    private ComposeHelpers() {
    }

    public static int compareString(@NonNull String s1, @NonNull String s2) {
        int result = Collator.getInstance(Locale.getDefault()).compare(s1, s2);
        return result != 0 ? result : s1.compareTo(s2);
    }
}
