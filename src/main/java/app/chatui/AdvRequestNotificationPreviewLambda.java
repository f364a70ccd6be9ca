/*
 * No-op Kotlin callback taking no arguments: invoke has no effect and returns Unit.INSTANCE,
 * Kotlin's equivalent of a void result.
 */
package app.chatui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdvRequestNotificationPreviewLambda implements Function0 {
    public AdvRequestNotificationPreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public AdvRequestNotificationPreviewLambda(int i) {
    }
}
