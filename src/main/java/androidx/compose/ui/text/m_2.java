/*
 * Casts the invoke arguments to SaverScope and AnnotatedString, hands them to SaversKt.n and
 * returns its result; a mismatched argument type throws ClassCastException.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class m_2 implements Function2 {
    public m_2() {}

    public m_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.n((SaverScope) obj, (AnnotatedString) obj2);
    }
}
