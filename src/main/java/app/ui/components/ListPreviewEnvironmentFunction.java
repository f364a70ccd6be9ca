/*
 * Wraps EnvironmentListSingletons.onListPreviewEnvironmentClick as a Kotlin Function1; invoke
 * casts its argument to Environment, so any other type throws ClassCastException before the call.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.utilities.environment.Environment;

import kotlin.jvm.functions.Function1;

public final class ListPreviewEnvironmentFunction implements Function1 {
    public ListPreviewEnvironmentFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return EnvironmentListSingletons.onListPreviewEnvironmentClick((Environment) obj);
    }

    public ListPreviewEnvironmentFunction(int i) {
    }
}
