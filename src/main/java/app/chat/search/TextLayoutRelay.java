/*
 * A one-argument callback that casts its argument to TextLayoutResult and returns the result of
 * LinkifyTextKt.ignoreTextLayout.
 */
package app.chat.search;

import androidx.compose.ui.text.TextLayoutResult;

import kotlin.jvm.functions.Function1;

public final class TextLayoutRelay implements Function1 {
    public TextLayoutRelay() {}

    @Override
    public final Object invoke(Object obj) {
        return LinkifyTextKt.ignoreTextLayout((TextLayoutResult) obj);
    }

    public TextLayoutRelay(int i) {}
}
