/*
 * A one-argument callback that casts its argument to String and returns the result of
 * ConsentScreenComponent.invokeEmptyMessageChange.
 */
package app.chat.search;

import kotlin.jvm.functions.Function1;

public final class EmptyMessageChangeHandler implements Function1 {
    public EmptyMessageChangeHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ConsentScreenComponent.invokeEmptyMessageChange((String) obj);
    }

    public EmptyMessageChangeHandler(int i) {}
}
