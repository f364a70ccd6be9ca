/*
 * A one-argument callback that casts its argument to Person and returns the result of
 * ShareContactComposables2.invokeIgnoreClickedContact; any other argument type throws
 * ClassCastException.
 */
package app.chat.search;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class IgnoreClickedContactHandler implements Function1 {
    public IgnoreClickedContactHandler() {}

    @Override
    public final Object invoke(Object obj) {
        return ShareContactComposables2.invokeIgnoreClickedContact((Person) obj);
    }

    public IgnoreClickedContactHandler(int i) {}
}
