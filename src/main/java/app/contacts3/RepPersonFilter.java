/*
 * Kotlin predicate that answers whether a Person is the Person.Rep subtype, returned as a boxed
 * Boolean.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class RepPersonFilter implements Function1 {
    public RepPersonFilter() {
    }

    @Override
    public final Object invoke(Object person) {
        // A null argument passes the cast and yields false because instanceof is false for null.
        return Boolean.valueOf(((Person) person) instanceof Person.Rep);
    }

    public RepPersonFilter(int i) {
    }
}
