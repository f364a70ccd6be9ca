/*
 * Adapts a Kotlin one-argument function to ProfileEditViewModel.isNotEmpty, casting its argument
 * to String first.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class ContactNameMapper implements Function1 {
    public ContactNameMapper() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ProfileEditViewModel.isNotEmpty((String) obj);
    }

    public ContactNameMapper(int i) {
    }
}
