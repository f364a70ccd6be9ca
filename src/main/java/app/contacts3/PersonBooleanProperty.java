/*
 * Kotlin function that reads a Person's email. A non-Person argument throws ClassCastException,
 * and a null argument passes the cast but fails at the getEmail call.
 */
package app.contacts3;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class PersonBooleanProperty implements Function1 {
    public PersonBooleanProperty() {
    }

    @Override
    public final Object invoke(Object person) {
        return ((Person) person).getEmail();
    }

    public PersonBooleanProperty(int i) {
    }
}
