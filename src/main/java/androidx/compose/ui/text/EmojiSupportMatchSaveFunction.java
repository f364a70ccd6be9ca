/*
 * Forwards a SaverScope and an EmojiSupportMatch, both cast from Object, to Savers_androidKt.i and
 * returns whatever it produces.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class EmojiSupportMatchSaveFunction implements Function2 {
    public EmojiSupportMatchSaveFunction() {}

    /**
     * The int parameter has no effect on the instance.
     */
    public EmojiSupportMatchSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        return Savers_androidKt.i((SaverScope) scope, (EmojiSupportMatch) value);
    }
}
