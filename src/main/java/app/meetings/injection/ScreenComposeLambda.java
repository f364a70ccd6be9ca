/*
 * Exposes a list-loading composable as a raw two-argument Kotlin function. invoke casts its
 * arguments to Composer and Integer, forwards them, and returns the result; a wrong type throws
 * ClassCastException.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

/**
 * Composable lambda calling MeetingListComposables.invokeEmptyMeetingListLoading.
 */
public final class ScreenComposeLambda implements Function2 {
    public ScreenComposeLambda() {}

    public ScreenComposeLambda(int ignored) {}

    @Override
    public Object invoke(Object composer, Object changed) {
        return MeetingListComposables.invokeEmptyMeetingListLoading((Composer) composer, (Integer) changed);
    }
}
