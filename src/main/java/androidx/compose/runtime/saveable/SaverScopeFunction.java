/*
 * Casts the first argument to SaverScope and forwards it, with the second argument unchanged, to
 * SaverKt.saveValue, adapting that save step to Kotlin's Function2.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class SaverScopeFunction implements Function2 {
    public SaverScopeFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaverKt.saveValue((SaverScope) obj, obj2);
    }

    public SaverScopeFunction(int i) {
    }
}
