/*
 * Wraps EnvironmentListSingletons.onItemPreviewEnvironmentClick as a Kotlin Function1; invoke
 * casts its argument to Environment, so any other type throws ClassCastException before the call.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.utilities.environment.Environment;

import kotlin.jvm.functions.Function1;

public final class ItemPreviewEnvironmentFunction implements Function1 {
    public ItemPreviewEnvironmentFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return EnvironmentListSingletons.onItemPreviewEnvironmentClick((Environment) obj);
    }

    public ItemPreviewEnvironmentFunction(int i) {
    }
}
