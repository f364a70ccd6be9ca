/*
 * Kotlin predicate that answers whether a Person is the Person.HCP subtype, returned as a boxed
 * Boolean.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class HcpPersonFilter implements Function1 {
    public HcpPersonFilter() {
    }

    @Override
    public final Object invoke(Object person) {
        // A null argument passes the cast and gives false, since instanceof is false for null. A
        // non-Person throws ClassCastException.
        return Boolean.valueOf(((Person) person) instanceof Person.HCP);
    }

    public HcpPersonFilter(int i) {
    }
}
