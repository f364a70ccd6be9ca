/*
 * Kotlin function object that casts its argument to Throwable and returns
 * RepProfileViewModel.mapError's result for it; it keeps no state.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class ErrorMapper implements Function1 {
    public ErrorMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.mapError((Throwable) obj);
    }

    public ErrorMapper(int i) {
    }
}
