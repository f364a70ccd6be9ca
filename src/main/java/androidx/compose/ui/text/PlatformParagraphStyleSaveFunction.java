/*
 * Wraps Savers_androidKt.d as a Function2, casting the incoming scope to SaverScope and the value
 * to PlatformParagraphStyle before delegating.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class PlatformParagraphStyleSaveFunction implements Function2 {
    public PlatformParagraphStyleSaveFunction() {}

    /**
     * The int is discarded, so this constructor and the no-argument one are interchangeable.
     */
    public PlatformParagraphStyleSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        return Savers_androidKt.d((SaverScope) scope, (PlatformParagraphStyle) value);
    }
}
