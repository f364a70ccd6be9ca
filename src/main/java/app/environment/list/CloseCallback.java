/*
 * Adapts the fragment's onClose to a Kotlin no-argument function, so code that expects a Function0
 * can trigger closing; invoke returns Unit after the call.
 */
package app.environment.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseCallback implements Function0 {
    public final com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment fragment;

    public CloseCallback(com.velmeria.myveeva.mvde.ui.landing.ProfileRepSignedOutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.onClose();
        return Unit.INSTANCE;
    }
}
