/*
 * Exposes SaversKt.U as a Function1 whose single argument is forwarded uncast and whose result is
 * returned directly.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class SaversRestoreFunctionU implements Function1 {
    public SaversRestoreFunctionU() {}

    public SaversRestoreFunctionU(int i) {}

    @Override
    public final Object invoke(Object value) {
        return SaversKt.U(value);
    }
}
