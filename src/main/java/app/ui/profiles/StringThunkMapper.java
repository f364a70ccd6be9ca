/*
 * Forwards its single String argument to ProfileComposableSingletons.onTextInput3 and returns that
 * call's result unchanged.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringThunkMapper implements Function1 {
    public StringThunkMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return ProfileComposableSingletons.onTextInput3((String) it);
    }

    public StringThunkMapper(int i) {
    }
}
