/*
 * Adapts ShareContactComposables2.headerContent to a two-argument function by casting the first
 * argument to Composer and unboxing the second Number to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class HeaderContentLambda implements Function2 {
    public HeaderContentLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ShareContactComposables2.headerContent((Composer) obj, ((Number) obj2).intValue());
    }

    public HeaderContentLambda(int i) {}
}
