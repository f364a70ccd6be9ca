/*
 * Function0 adapter whose invoke returns the result of PreviewSamples.noOpConfirm; the int
 * constructor ignores its argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class NoArgCallLambda implements Function0 {
    public NoArgCallLambda() {
    }

    @Override
    public final Object invoke() {
        return PreviewSamples.noOpConfirm();
    }

    public NoArgCallLambda(int i) {
    }
}
