/*
 * Adapts SaversKt.T to Function1, passing the untyped argument straight through and returning what
 * it yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class SaversRestoreFunctionT implements Function1 {
    public SaversRestoreFunctionT() {}

    public SaversRestoreFunctionT(int i) {}

    @Override
    public final Object invoke(Object value) {
        return SaversKt.T(value);
    }
}
