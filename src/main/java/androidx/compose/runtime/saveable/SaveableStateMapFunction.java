/*
 * Casts its argument to Map and passes it to SaveableStateHolderImpl.restoreHolder, presenting the
 * restore step as a Kotlin Function1.
 */
package androidx.compose.runtime.saveable;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SaveableStateMapFunction implements Function1 {
    public SaveableStateMapFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SaveableStateHolderImpl.restoreHolder((Map) obj);
    }

    public SaveableStateMapFunction(int i) {
    }
}
