/*
 * Wraps ProcessTextApi23Impl.a as a one-argument function. invoke casts its argument to an Android
 * Context, passes it on and returns whatever that call returns.
 */
package app.contextmenu;

import android.content.Context;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;

import kotlin.jvm.functions.Function1;

public final class ProcessTextQueryAction implements Function1 {
    public ProcessTextQueryAction() {}

    @Override
    public final Object invoke(Object context) {
        return ProcessTextApi23Impl.a((Context) context);
    }

    public ProcessTextQueryAction(int i) {}
}
