/*
 * Casts the invoke argument to AnnotatedString.Annotation and returns AnnotatedStringKt.e's result
 * for it; any other type throws ClassCastException.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1 {
    public e_2() {}

    public e_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return AnnotatedStringKt.e((AnnotatedString.Annotation) obj);
    }
}
