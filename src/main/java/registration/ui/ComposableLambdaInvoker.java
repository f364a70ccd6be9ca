/*
 * Two-argument function that casts its inputs to a Composer and an Integer, then returns
 * EmailScreenSingletons.renderEmailLabel for them.
 */
package registration.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableLambdaInvoker implements Function2 {
    public ComposableLambdaInvoker() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer p0 = (Composer) obj;
        return EmailScreenSingletons.renderEmailLabel(p0, (Integer) obj2);
    }

    public ComposableLambdaInvoker(int i) {
    }
}
