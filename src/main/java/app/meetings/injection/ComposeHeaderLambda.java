/*
 * Makes a preview composable callable as a raw Function2. The composer and changed arguments are
 * cast and forwarded, and the result is returned.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingsTabPreviews.headerPreview.
 */
public final class ComposeHeaderLambda implements Function2 {
    public ComposeHeaderLambda() {}

    public ComposeHeaderLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingsTabPreviews.headerPreview((Composer) composer, (Integer) changed);
    }
}
