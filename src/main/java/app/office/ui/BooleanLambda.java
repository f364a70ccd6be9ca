/*
 * Adapts a one-argument Kotlin function to OfficeDetailsFragment.delayUnlessReady. It casts the
 * argument to Boolean and returns that method's result unchanged.
 */
package app.office.ui;

import com.velmeria.myveeva.shared.ui.offices.OfficeDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class BooleanLambda implements Function1 {
    public BooleanLambda() {
    }

    public BooleanLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean ready = (Boolean) p1;
        return OfficeDetailsFragment.delayUnlessReady(ready);
    }
}
