/*
 * Binds one OfficePhone to a one-argument callback so the pair can run as a no-argument Function0
 * that returns Unit.INSTANCE.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.OfficePhone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfficePhoneAction implements Function0 {

    public final Function1 callback;

    public final OfficePhone phone;

    public OfficePhoneAction(Function1 function1, OfficePhone officePhone) {
        this.callback = function1;
        this.phone = officePhone;
    }

    @Override
    public final Object invoke() {
        // The callback's own return value is dropped; callers of this action always receive
        // Unit.INSTANCE.
        this.callback.invoke(this.phone);
        return Unit.INSTANCE;
    }
}
