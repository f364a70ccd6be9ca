/*
 * Adapts HomeViewModel.sizeOrZero to a Kotlin one-argument function, casting its argument to List
 * and returning that method's result.
 */
package app.chatui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposeNodeUpdater implements Function1 {
    public ComposeNodeUpdater() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeViewModel.sizeOrZero((List) obj);
    }

    public ComposeNodeUpdater(int i) {
    }
}
