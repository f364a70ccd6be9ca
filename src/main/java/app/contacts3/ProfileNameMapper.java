/*
 * Adapts a Kotlin one-argument function to ProfileEditViewModel.ignoreText, casting its argument
 * to String first.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class ProfileNameMapper implements Function1 {
    public ProfileNameMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ProfileEditViewModel.ignoreText((String) obj);
    }

    public ProfileNameMapper(int i) {
    }
}
