/*
 * Kotlin function object that casts its argument to Boolean and returns whatever
 * RepProfileViewModel.mapBoolean produces for it.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class BooleanMapper implements Function1 {
    public BooleanMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return RepProfileViewModel.mapBoolean((Boolean) obj);
    }

    public BooleanMapper(int i) {
    }
}
