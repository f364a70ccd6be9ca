/*
 * Wraps HomeViewModel.ignoreProfile as a Kotlin one-argument function; the argument is cast to
 * Person, so any other type throws ClassCastException.
 */
package app.chatui;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class AdvAcceptedNotificationPreviewLambda implements Function1 {
    public AdvAcceptedNotificationPreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeViewModel.ignoreProfile((Person) obj);
    }

    public AdvAcceptedNotificationPreviewLambda(int i) {
    }
}
