/*
 * Adapts EditPageLambdaFactory.editPageContent to a two-argument function by casting the first
 * argument to Composer and unboxing the second Number to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class EditPageContentLambda implements Function2 {
    public EditPageContentLambda() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EditPageLambdaFactory.editPageContent((Composer) obj, ((Number) obj2).intValue());
    }

    public EditPageContentLambda(int i) {}
}
