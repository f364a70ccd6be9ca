package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

/**
 * Passes the person on to noOpPersonClick.
 */
public final class NoOpPersonClickAction implements Function1<Person, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public NoOpPersonClickAction() {}

    /** The argument is not used. */
    public NoOpPersonClickAction(int i) {}

    @Override
    public final Object invoke(Person person) {
        return MedicationCardKt.noOpPersonClick(person);
    }
}
