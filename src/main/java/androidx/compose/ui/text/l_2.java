/*
 * Casts the invoke argument to ParagraphInfo and returns MultiParagraphKt.a's result; other types
 * throw ClassCastException.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class l_2 implements Function1 {
    public l_2() {}

    public l_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return MultiParagraphKt.a((ParagraphInfo) obj);
    }
}
