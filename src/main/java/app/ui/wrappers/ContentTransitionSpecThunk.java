/*
 * Adapts ScreenContentKt.contentTransitionSpec as a one-argument Kotlin function. invoke casts its
 * argument to AnimatedContentTransitionScope, which throws ClassCastException for any other type,
 * and returns the result.
 */
package app.ui.wrappers;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

public final class ContentTransitionSpecThunk implements Function1 {
    public ContentTransitionSpecThunk() {}

    @Override
    public final Object invoke(final Object obj) {
        return ScreenContentKt.contentTransitionSpec((AnimatedContentTransitionScope) obj);
    }

    public ContentTransitionSpecThunk(int i) {}
}
