/*
 * Deferred call that, when invoked, passes its stored activity, two-argument function and enabled
 * flag to HomeActivity.configureToolbarDeferred and returns that result; all three values are
 * fixed at construction.
 */
package app.ui.contracts;

import com.velmeria.myveeva.shared.HomeActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToolbarConfigAction implements Function0 {
    public final Function2 function;

    public final boolean enabled;

    public ToolbarConfigAction(HomeActivity activity, Function2 function, boolean enabled) {
        this.activity = activity;
        this.function = function;
        this.enabled = enabled;
    }

    public final Object invoke() {
        return com.velmeria.myveeva.shared.HomeActivity.configureToolbarDeferred(activity, function, enabled);
    }

    public final HomeActivity activity;
}
