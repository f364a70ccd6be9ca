/*
 * Exposes ShareContactComposables2.invokeIgnorePersonDismiss as a Kotlin Function1 over a Person.
 */
package app.chat.search;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonCallAdapterOne implements Function1 {
    public PersonCallAdapterOne() {}

    // The argument is not used.
    public PersonCallAdapterOne(int i) {}

    @Override
    public final Object invoke(Object obj) {
        // A non-Person argument throws ClassCastException; null passes the cast unchanged.
        return ShareContactComposables2.invokeIgnorePersonDismiss((Person) obj);
    }
}
