/*
 * Exposes RepEntity.onTextLayoutIgnored as a Kotlin Function1 over a TextLayoutResult.
 */
package app.chat.search;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLayoutAdapterOne implements Function1 {
    public TextLayoutAdapterOne() {}

    // The argument is not used.
    public TextLayoutAdapterOne(int i) {}

    @Override
    public final Object invoke(Object obj) {
        // A non-TextLayoutResult argument throws ClassCastException; null passes the cast
        // unchanged.
        return RepEntity.onTextLayoutIgnored((TextLayoutResult) obj);
    }
}
