/*
 * Function1 that hands its argument, cast to Environment, to
 * EnvironmentListComposables.selectEnvironmentIgnored and returns that result; a non-Environment
 * argument throws.
 */
package app.environment.list;

import com.velmeria.engage.framework.core.utilities.environment.Environment;

import kotlin.jvm.functions.Function1;

public final class SingleEnvironmentSelectCallback implements Function1 {
    public SingleEnvironmentSelectCallback() {}

    @Override
    public final Object invoke(Object it) {
        return EnvironmentListComposables.selectEnvironmentIgnored((Environment) it);
    }

    public SingleEnvironmentSelectCallback(int i) {}
}
