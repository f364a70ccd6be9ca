/*
 * Exposes ShareContactComposables2.invokeAddEmptyListSection as a Kotlin Function1 over a
 * LazyListScope.
 */
package app.chat.search;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

public final class LazyListScopeAdapterOne implements Function1 {
    public LazyListScopeAdapterOne() {}

    // The argument is not used.
    public LazyListScopeAdapterOne(int i) {}

    @Override
    public final Object invoke(Object obj) {
        // A non-LazyListScope argument throws ClassCastException; null passes the cast unchanged.
        return ShareContactComposables2.invokeAddEmptyListSection((LazyListScope) obj);
    }
}
