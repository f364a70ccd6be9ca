/*
 * Adapts MessageBubbleSingletons.renderTributeTextBoxed to Function3: invoke casts its arguments
 * to Function0, Composer and Integer and returns that call's result. Both constructors build the
 * same stateless instance.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ActionComposerIntegerFnB implements Function3 {
    public ActionComposerIntegerFnB() {
    }

    @Override
    public final Object invoke(Object link, Object composer, Object i) {
        return MessageBubbleSingletons.renderTributeTextBoxed((Function0) link, (Composer) composer, (Integer) i);
    }

    public ActionComposerIntegerFnB(int i) {
    }
}
