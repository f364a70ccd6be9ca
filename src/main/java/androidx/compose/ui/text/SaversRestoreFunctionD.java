/*
 * Turns SaversKt.D into a Function1; the argument goes over uncast and the result comes back
 * unchanged.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class SaversRestoreFunctionD implements Function1 {
    public SaversRestoreFunctionD() {}

    public SaversRestoreFunctionD(int i) {}

    @Override
    public final Object invoke(Object value) {
        return SaversKt.D(value);
    }
}
