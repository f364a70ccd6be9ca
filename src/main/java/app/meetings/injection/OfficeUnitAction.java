/*
 * One-argument function that only checks its argument is an Office, via a cast that throws
 * otherwise and lets null through, then returns Unit.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfficeUnitAction implements Function1 {
    public OfficeUnitAction() {}

    @Override
    public final Object invoke(Object o) {
        Office office = (Office) o;
        return Unit.INSTANCE;
    }

    public OfficeUnitAction(int i) {}
}
