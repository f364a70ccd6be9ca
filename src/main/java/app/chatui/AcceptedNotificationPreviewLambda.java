/*
 * Exposes HomeViewModel.isReadyState as a Kotlin two-argument function; both arguments are cast to
 * Boolean, so any other type throws ClassCastException.
 */
package app.chatui;

import kotlin.jvm.functions.Function2;

public final class AcceptedNotificationPreviewLambda implements Function2 {
    public AcceptedNotificationPreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return HomeViewModel.isReadyState((Boolean) obj, (Boolean) obj2);
    }

    public AcceptedNotificationPreviewLambda(int i) {
    }
}
