/*
 * Adapts ShareContactComposables2.errorContent to a two-argument function by casting the first
 * argument to Composer and unboxing the second Number to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ErrorContentLambda implements Function2 {
    public ErrorContentLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ShareContactComposables2.errorContent((Composer) obj, ((Number) obj2).intValue());
    }

    public ErrorContentLambda(int i) {}
}
