/*
 * One-argument Kotlin function that casts its argument to String and passes it to
 * ProfileContentPreviews.onSearchChanged, returning that method's result unchanged.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

/**
 * String callback forwarding to {@link ProfileContentPreviews#onSearchChanged}.
 */
public final class StringTitleLambda implements Function1 {
    public StringTitleLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException here, before onSearchChanged is reached.
        String searchTerm = (String) value;
        return ProfileContentPreviews.onSearchChanged(searchTerm);
    }

    public StringTitleLambda(int i) {
    }
}
