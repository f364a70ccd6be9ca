/*
 * Text callback that casts its argument to String and passes it to
 * DeleteAccountPageSingletons.ignoreTextA.
 */
package ui.me;

import kotlin.jvm.functions.Function1;

public final class SharedFacadeStringA implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return DeleteAccountPageSingletons.ignoreTextA((String) value);
    }
}
