/*
 * Adapts a two-argument Kotlin function so a caller holding a Composer and an Integer can run
 * ProfileContentPreviews.invokeOfficesAndPeople and get its result.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda forwarding to {@link ProfileContentPreviews#invokeOfficesAndPeople}.
 */
public final class OfficesAndPeopleLambda implements Function2 {
    public OfficesAndPeopleLambda() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ProfileContentPreviews.invokeOfficesAndPeople((Composer) composer, (Integer) changed);
    }

    public OfficesAndPeopleLambda(int i) {
    }
}
