/*
 * Kotlin function that casts its argument to AnimBuilder, passes it to
 * ScaleAnimation2.buildScaleAnimation and returns that result; other argument types throw
 * ClassCastException.
 */
package app.navigation.transitions;

import androidx.navigation.AnimBuilder;

import kotlin.jvm.functions.Function1;

public final class NavAnimFunctionM implements Function1 {
    public NavAnimFunctionM() {}

    @Override
    public final Object invoke(Object p1) {
        AnimBuilder scaleAnimation = (AnimBuilder) p1;
        return ScaleAnimation2.buildScaleAnimation(scaleAnimation);
    }

    public NavAnimFunctionM(int i) {}
}
