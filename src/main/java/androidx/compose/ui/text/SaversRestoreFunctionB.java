/*
 * Presents SaversKt.B as a Function1 that passes its single argument through uncast and returns
 * the result.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class SaversRestoreFunctionB implements Function1 {
    public SaversRestoreFunctionB() {}

    public SaversRestoreFunctionB(int i) {}

    @Override
    public final Object invoke(Object value) {
        return SaversKt.B(value);
    }
}
