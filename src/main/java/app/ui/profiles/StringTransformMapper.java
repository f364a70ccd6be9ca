/*
 * Forwards its single String argument to ProfileContentPreviews.onTitleChanged and returns that
 * call's result unchanged.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

public final class StringTransformMapper implements Function1 {
    public StringTransformMapper() {
    }

    @Override
    public final Object invoke(Object it) {
        return ProfileContentPreviews.onTitleChanged((String) it);
    }

    public StringTransformMapper(int i) {
    }
}
