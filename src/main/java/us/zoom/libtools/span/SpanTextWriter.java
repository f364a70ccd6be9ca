/*
 * Writes a span's opening and closing markup into a StringBuilder.
 */
package us.zoom.libtools.span;

import androidx.annotation.NonNull;

public interface SpanTextWriter {
    void appendOpenTag(@NonNull StringBuilder builder);
    void appendCloseTag(@NonNull StringBuilder builder);
}
