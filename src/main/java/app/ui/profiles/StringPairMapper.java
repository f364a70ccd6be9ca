/*
 * Forwards two String arguments, in order, to ProfileEditPageSingletons.noopEditPair and returns
 * its result; the int constructor ignores its argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function2;

public final class StringPairMapper implements Function2 {
    public StringPairMapper() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileEditPageSingletons.noopEditPair((String) p1, (String) p2);
    }

    public StringPairMapper(int i) {
    }
}
