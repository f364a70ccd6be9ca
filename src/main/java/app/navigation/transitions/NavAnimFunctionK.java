/*
 * Kotlin function that casts its argument to AnimBuilder, passes it to
 * NoAnimation.buildNoAnimation and returns that result; a non-AnimBuilder argument throws
 * ClassCastException.
 */
package app.navigation.transitions;

import androidx.navigation.AnimBuilder;

import kotlin.jvm.functions.Function1;

public final class NavAnimFunctionK implements Function1 {
    public NavAnimFunctionK() {}

    @Override
    public final Object invoke(Object p1) {
        AnimBuilder noAnimation = (AnimBuilder) p1;
        return NoAnimation.buildNoAnimation(noAnimation);
    }

    public NavAnimFunctionK(int i) {}
}
