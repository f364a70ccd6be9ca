/*
 * Adapts a Kotlin one-argument function to ProfileEditViewModel.reviewLabelFor. A non-Boolean
 * argument fails the cast with ClassCastException.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class BooleanStatusMapper implements Function1 {
    public BooleanStatusMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ProfileEditViewModel.reviewLabelFor((Boolean) obj);
    }

    public BooleanStatusMapper(int i) {
    }
}
