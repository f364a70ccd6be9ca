/*
 * Passes its argument unchanged to SaverKt.restoreValue and returns the result, exposing the
 * restore step as a Kotlin Function1.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function1;

public final class SaverUnwrapFunction implements Function1 {
    public SaverUnwrapFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaverKt.restoreValue(obj);
    }

    public SaverUnwrapFunction(int i) {
    }
}
