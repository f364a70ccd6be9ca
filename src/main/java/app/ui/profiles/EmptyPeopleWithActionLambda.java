/*
 * Adapts a two-argument Kotlin function so a caller holding a Composer and an Integer can run
 * ProfileContentPreviews.invokeEmptyPeopleWithAction and receive its result unchanged.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda forwarding to {@link ProfileContentPreviews#invokeEmptyPeopleWithAction}.
 */
public final class EmptyPeopleWithActionLambda implements Function2 {
    public EmptyPeopleWithActionLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ProfileContentPreviews.invokeEmptyPeopleWithAction((Composer) composer, (Integer) changed);
    }

    public EmptyPeopleWithActionLambda(int i) {
    }
}
