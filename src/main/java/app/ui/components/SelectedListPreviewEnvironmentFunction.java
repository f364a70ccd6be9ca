/*
 * Wraps EnvironmentListSingletons.onSelectedListPreviewEnvironmentClick as a Kotlin Function1;
 * invoke casts its argument to Environment, so any other type throws ClassCastException before the
 * call is made.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.utilities.environment.Environment;

import kotlin.jvm.functions.Function1;

public final class SelectedListPreviewEnvironmentFunction implements Function1 {
    public SelectedListPreviewEnvironmentFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return EnvironmentListSingletons.onSelectedListPreviewEnvironmentClick((Environment) obj);
    }

    public SelectedListPreviewEnvironmentFunction(int i) {
    }
}
