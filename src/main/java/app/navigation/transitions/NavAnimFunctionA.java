/*
 * Kotlin function that casts its argument to AnimBuilder, hands it to
 * SlideAnimation.buildSlideAnimation and returns that result; other argument types throw
 * ClassCastException.
 */
package app.navigation.transitions;

import androidx.navigation.AnimBuilder;

import kotlin.jvm.functions.Function1;

public final class NavAnimFunctionA implements Function1 {
    public NavAnimFunctionA() {}

    @Override
    public final Object invoke(Object p1) {
        AnimBuilder slideAnimation = (AnimBuilder) p1;
        return SlideAnimation.buildSlideAnimation(slideAnimation);
    }

    public NavAnimFunctionA(int i) {}
}
