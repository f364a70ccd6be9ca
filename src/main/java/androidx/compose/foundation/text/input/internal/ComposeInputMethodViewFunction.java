/*
 * Adapts ComposeInputMethodManager_androidKt.createInputMethodManager to a Kotlin Function1 by
 * casting the single argument to View, so a non-View argument throws ClassCastException.
 */
package androidx.compose.foundation.text.input.internal;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComposeInputMethodViewFunction implements Function1 {
    public ComposeInputMethodViewFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposeInputMethodManager_androidKt.createInputMethodManager((View) obj);
    }

    public ComposeInputMethodViewFunction(int i) {
    }
}
