/*
 * Exposes EditPageLambdaFactory.editPageContent as a Kotlin Function2 that takes a Composer and a
 * boxed Integer.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntAdapterFifteen implements Function2 {
    public ComposerIntAdapterFifteen() {}

    // The argument is not used.
    public ComposerIntAdapterFifteen(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A wrong argument type fails with ClassCastException before the call.
        return EditPageLambdaFactory.editPageContent((Composer) obj, ((Integer) obj2).intValue());
    }
}
