/*
 * Exposes HomeViewModel.hasAnyBrands as a Kotlin two-argument function; both arguments are cast to
 * List before the call, and the int constructor ignores its value.
 */
package app.chatui;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class CrmDeclinedNotificationPreviewLambda implements Function2 {
    public CrmDeclinedNotificationPreviewLambda() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return HomeViewModel.hasAnyBrands((List) obj, (List) obj2);
    }

    public CrmDeclinedNotificationPreviewLambda(int i) {
    }
}
