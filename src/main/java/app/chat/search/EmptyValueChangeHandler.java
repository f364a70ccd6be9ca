/*
 * A one-argument callback that casts its argument to String and returns the result of
 * ConsentScreenComponent.invokeEmptyValueChange.
 */
package app.chat.search;

import kotlin.jvm.functions.Function1;

public final class EmptyValueChangeHandler implements Function1 {
    public EmptyValueChangeHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ConsentScreenComponent.invokeEmptyValueChange((String) obj);
    }

    public EmptyValueChangeHandler(int i) {}
}
