/*
 * Adapts ComposeViewAdapter.h to a three-argument Function3, casting its inputs to a
 * CompositionInstance, a ViewInfo and a List, in that order.
 */
package androidx.compose.ui.tooling;

import androidx.compose.runtime.tooling.CompositionInstance;

import java.util.List;

import kotlin.jvm.functions.Function3;

public final class ComposeViewAdapterTripleLambda implements Function3 {
    public ComposeViewAdapterTripleLambda() {
    }

    public ComposeViewAdapterTripleLambda(int i) {
    }

    @Override
    public final Object invoke(Object instance, Object info, Object children) {
        // The List cast does not check element types, so a list holding other objects passes here.
        return ComposeViewAdapter.h((CompositionInstance) instance, (ViewInfo) info, (List) children);
    }
}
