/*
 * Adapts ShareContactComposables2.subtitleContent to a two-argument function by casting the first
 * argument to Composer and unboxing the second Number to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SubtitleContentLambda implements Function2 {
    public SubtitleContentLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ShareContactComposables2.subtitleContent((Composer) obj, ((Number) obj2).intValue());
    }

    public SubtitleContentLambda(int i) {}
}
