/*
 * One-argument Kotlin function that casts its argument to String and passes it to
 * ProfileContentPreviews.onEmailChanged, returning that method's result.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function1;

/**
 * String callback forwarding to {@link ProfileContentPreviews#onEmailChanged}.
 */
public final class StringRouteLambda implements Function1 {
    public StringRouteLambda() {
    }

    @Override
    public final Object invoke(Object value) {
        // A non-String argument throws ClassCastException here, before onEmailChanged runs.
        String path = (String) value;
        return ProfileContentPreviews.onEmailChanged(path);
    }

    public StringRouteLambda(int i) {
    }
}
