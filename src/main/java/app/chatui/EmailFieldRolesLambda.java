/*
 * No-argument Kotlin callback whose invoke does nothing and returns Unit.INSTANCE; both
 * constructors leave it stateless.
 */
package app.chatui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmailFieldRolesLambda implements Function0 {
    public EmailFieldRolesLambda() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public EmailFieldRolesLambda(int i) {
    }
}
