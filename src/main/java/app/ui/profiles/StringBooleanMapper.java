/*
 * Passes its single String argument to ProfileEditPageSingletons.createMutableState and returns
 * that result; the int constructor ignores its argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringBooleanMapper implements Function1 {
    public StringBooleanMapper() {
    }

    @Override
    public final Object invoke(Object s) {
        return ProfileEditPageSingletons.createMutableState((String) s);
    }

    public StringBooleanMapper(int i) {
    }
}
