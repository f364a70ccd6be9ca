/*
 * Wraps UnderlinedEditTextKt.onPreviewTextChange as a Kotlin Function1; invoke casts its argument
 * to String, and a null passes the cast unchanged.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;

public final class PreviewTextChangeStringFunction implements Function1 {
    public PreviewTextChangeStringFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return UnderlinedEditTextKt.onPreviewTextChange((String) obj);
    }

    public PreviewTextChangeStringFunction(int i) {
    }
}
