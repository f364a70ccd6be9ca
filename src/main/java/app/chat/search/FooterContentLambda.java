/*
 * Adapts ShareContactComposables2.footerContent to a two-argument function by casting the first
 * argument to Composer and unboxing the second Number to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FooterContentLambda implements Function2 {
    public FooterContentLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ShareContactComposables2.footerContent((Composer) obj, ((Number) obj2).intValue());
    }

    public FooterContentLambda(int i) {}
}
