/*
 * Casts its arguments to SaverScope and SaveableStateHolderImpl and passes them to saveHolder,
 * fitting that save step into a two-argument function.
 */
package androidx.compose.runtime.saveable;

import kotlin.jvm.functions.Function2;

public final class SaveableStateHolderMergeFunction implements Function2 {
    public SaveableStateHolderMergeFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaveableStateHolderImpl.saveHolder((SaverScope) obj, (SaveableStateHolderImpl) obj2);
    }

    public SaveableStateHolderMergeFunction(int i) {
    }
}
