/*
 * Adapts HomeViewModel.ignoreUrl to a Kotlin one-argument function, casting its argument to
 * String; the int constructor ignores its value.
 */
package app.chatui;

import kotlin.jvm.functions.Function1;

public final class AcceptButtonPreviewLambda implements Function1 {
    public AcceptButtonPreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeViewModel.ignoreUrl((String) obj);
    }

    public AcceptButtonPreviewLambda(int i) {
    }
}
