/*
 * Function1 that casts its argument to Environment and returns the result of
 * EnvironmentListComposables.actionEnvironmentIgnored; any other argument type throws
 * ClassCastException.
 */
package app.environment.list;

import com.velmeria.engage.framework.core.utilities.environment.Environment;

import kotlin.jvm.functions.Function1;

public final class SingleEnvironmentNoopCallback implements Function1 {
    public SingleEnvironmentNoopCallback() {}

    @Override
    public final Object invoke(Object it) {
        return EnvironmentListComposables.actionEnvironmentIgnored((Environment) it);
    }

    public SingleEnvironmentNoopCallback(int i) {}
}
