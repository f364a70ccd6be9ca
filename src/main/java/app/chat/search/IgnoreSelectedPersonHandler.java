/*
 * A one-argument callback that casts its argument to Person and returns the result of
 * ShareContactComposables2.invokeIgnoreSelectedPerson; any other argument type throws
 * ClassCastException.
 */
package app.chat.search;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class IgnoreSelectedPersonHandler implements Function1 {
    public IgnoreSelectedPersonHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ShareContactComposables2.invokeIgnoreSelectedPerson((Person) obj);
    }

    public IgnoreSelectedPersonHandler(int i) {}
}
