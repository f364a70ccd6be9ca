/*
 * Kotlin one-argument action: the input is cast to Office, throwing for other non-null types, and
 * nothing else happens before Unit is returned.
 */
package app.meetings.injection;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OfficeUnitActionB implements Function1 {
    public OfficeUnitActionB() {}

    @Override
    public final Object invoke(Object o) {
        Office office = (Office) o;
        return Unit.INSTANCE;
    }

    public OfficeUnitActionB(int i) {}
}
