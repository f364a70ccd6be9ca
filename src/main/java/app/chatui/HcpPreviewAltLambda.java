/*
 * Adapts HomeViewModel.mapPerson to a Kotlin one-argument function, casting its argument to Person
 * and returning that method's result unchanged.
 */
package app.chatui;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class HcpPreviewAltLambda implements Function1 {
    public HcpPreviewAltLambda() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HomeViewModel.mapPerson((Person) obj);
    }

    public HcpPreviewAltLambda(int i) {
    }
}
