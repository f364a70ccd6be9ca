/*
 * Kotlin function that casts its argument to AnimBuilder, passes it to
 * FadeAnimation.buildFadeAnimation and returns that result; any other argument type throws
 * ClassCastException.
 */
package app.navigation.transitions;

import androidx.navigation.AnimBuilder;

import kotlin.jvm.functions.Function1;

public final class NavAnimFunctionF implements Function1 {
    public NavAnimFunctionF() {}

    @Override
    public final Object invoke(Object p1) {
        AnimBuilder fadeAnimation = (AnimBuilder) p1;
        return FadeAnimation.buildFadeAnimation(fadeAnimation);
    }

    public NavAnimFunctionF(int i) {}
}
