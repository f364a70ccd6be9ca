/*
 * Wraps ProcessTextApi23Impl.b as a five-argument function. invoke casts its arguments, in order,
 * to Context, ResolveInfo, Boolean, CharSequence and TextRange and returns that call's result. An
 * argument of the wrong type throws ClassCastException.
 */
package app.contextmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.ui.text.TextRange;

import kotlin.jvm.functions.Function5;

public final class ProcessTextResolveAction implements Function5 {
    public ProcessTextResolveAction() {}

    @Override
    public final Object invoke(Object context, Object info, Object flag, Object text, Object range) {
        return ProcessTextApi23Impl.b((Context) context, (ResolveInfo) info, (Boolean) flag, (CharSequence) text, (TextRange) range);
    }

    public ProcessTextResolveAction(int i) {}
}
