/*
 * Adapts a Kotlin one-argument function to ProfileEditViewModel.statusLabelFor, casting its
 * argument to Boolean and returning that label.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class BooleanFlagMapper implements Function1 {
    public BooleanFlagMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ProfileEditViewModel.statusLabelFor((Boolean) obj);
    }

    /**
     * The int is ignored; the instance matches one from the no-argument constructor.
     */
    public BooleanFlagMapper(int i) {
    }
}
