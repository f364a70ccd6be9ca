/*
 * Stores a one-argument callback and an Environment; each invoke passes that environment to the
 * callback.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.utilities.environment.Environment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EnvironmentAction implements Function0 {
    public final Function1 callback;
    public final Environment environment;

    public EnvironmentAction(Function1 function1, Environment environment) {
        this.callback = function1;
        this.environment = environment;
    }

    @Override
    public final Object invoke() {
        // The callback's own result is dropped, so the caller always receives Unit.
        this.callback.invoke(this.environment);
        return Unit.INSTANCE;
    }
}
