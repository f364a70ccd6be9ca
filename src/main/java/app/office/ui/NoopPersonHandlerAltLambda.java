/*
 * Adapts a one-argument Kotlin function to OfficeScreens.noopPersonHandlerAlt. It casts the
 * argument to Person and returns that method's result unchanged.
 */
package app.office.ui;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class NoopPersonHandlerAltLambda implements Function1 {
    public NoopPersonHandlerAltLambda() {
    }

    public NoopPersonHandlerAltLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        Person person = (Person) p1;
        return OfficeScreens.noopPersonHandlerAlt(person);
    }
}
