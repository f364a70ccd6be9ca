/*
 * Wraps LabeledUnderlinedTextFieldKt.onPreviewValueChange as a Kotlin Function1; invoke casts its
 * argument to String, and a null passes the cast unchanged.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;

public final class PreviewValueChangeStringFunction implements Function1 {
    public PreviewValueChangeStringFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LabeledUnderlinedTextFieldKt.onPreviewValueChange((String) obj);
    }

    public PreviewValueChangeStringFunction(int i) {
    }
}
