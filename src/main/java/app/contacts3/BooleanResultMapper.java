/*
 * Kotlin function object that casts its argument to Boolean and hands it to
 * RepProfileViewModel.mapBooleanResult, returning that result unchanged.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class BooleanResultMapper implements Function1 {
    public BooleanResultMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.mapBooleanResult((Boolean) obj);
    }

    public BooleanResultMapper(int i) {
    }
}
