/*
 * Adapts a one-argument Kotlin function to OfficeEditViewModel.ignoreInput. It casts the argument
 * to String and returns that method's result.
 */
package app.office.di;

import kotlin.jvm.functions.Function1;

public final class StringLookupLambda implements Function1 {
    public StringLookupLambda() {
    }

    public StringLookupLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        String candidate = (String) p1;
        return OfficeEditViewModel.ignoreInput(candidate);
    }
}
