/*
 * Kotlin function that casts its argument to PopUpToBuilder and returns
 * NavigationExtensionsKt.setInclusive's result for it; any other type throws ClassCastException.
 */
package app.navigation.transitions;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class PopUpToFunction implements Function1 {
    public PopUpToFunction() {}

    @Override
    public final Object invoke(Object p1) {
        PopUpToBuilder exitFlow = (PopUpToBuilder) p1;
        return NavigationExtensionsKt.setInclusive(exitFlow);
    }

    public PopUpToFunction(int i) {}
}
