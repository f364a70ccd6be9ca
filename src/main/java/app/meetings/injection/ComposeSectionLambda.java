/*
 * Wraps a preview composable as a two-argument Kotlin function. The composer and Integer are cast,
 * forwarded unchanged, and the result is returned.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingsTabPreviews.sectionPreview.
 */
public final class ComposeSectionLambda implements Function2 {
    public ComposeSectionLambda() {}

    public ComposeSectionLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingsTabPreviews.sectionPreview((Composer) composer, (Integer) changed);
    }
}
