/*
 * One-argument Kotlin function that casts its argument to Person, forwards it to the callback
 * given at construction, and returns Unit.INSTANCE instead of the callback's result; a non-Person
 * argument throws ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PersonCallbackAction implements Function1 {
    public final Function1 personCallback;

    public PersonCallbackAction(Function1 function1) {
        this.personCallback = function1;
    }

    @Override
    public final Object invoke(Object arg) {
        this.personCallback.invoke((Person) arg);
        return Unit.INSTANCE;
    }
}
