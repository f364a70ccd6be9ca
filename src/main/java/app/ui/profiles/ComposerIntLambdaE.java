/*
 * Kotlin two-argument function object that casts its arguments to Composer and Integer and returns
 * what ProfileContentPreviews.invokePeopleListAlt yields for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambdaE implements Function2 {
    public ComposerIntLambdaE() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileContentPreviews.invokePeopleListAlt((Composer) p1, (Integer) p2);
    }

    public ComposerIntLambdaE(int i) {}
}
