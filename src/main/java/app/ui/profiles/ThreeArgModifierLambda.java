/*
 * Three-argument function object that casts its arguments to Modifier, Composer and Integer, in
 * that order, and returns the result of ProfileContentKt.withAltBackground for them.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ThreeArgModifierLambda implements Function3 {
    public ThreeArgModifierLambda() {}

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return ProfileContentKt.withAltBackground((Modifier) p1, (Composer) p2, (Integer) p3);
    }

    public ThreeArgModifierLambda(int i) {}
}
