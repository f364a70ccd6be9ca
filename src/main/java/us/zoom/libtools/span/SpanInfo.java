/*
 * Describes a span's type and styling flags. getUrl() returns null unless an implementation
 * overrides it.
 */
package us.zoom.libtools.span;

import androidx.annotation.Nullable;

public interface SpanInfo {
    int getSpanType();

    boolean showUnderline();

    boolean hasCustomTextColor();

    boolean hasCustomBackgroundColor();

    @Nullable
    default String getUrl() {
        return null;
    }
}
