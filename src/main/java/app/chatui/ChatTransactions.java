/*
 * Adapts HomeViewModel.createFeatureFlags to a Kotlin two-argument function, casting both
 * arguments to Boolean and returning that method's result unchanged.
 */
package app.chatui;

import kotlin.jvm.functions.Function2;

public final class ChatTransactions implements Function2 {
    public ChatTransactions() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return HomeViewModel.createFeatureFlags((Boolean) obj, (Boolean) obj2);
    }

    public ChatTransactions(int i) {
    }
}
