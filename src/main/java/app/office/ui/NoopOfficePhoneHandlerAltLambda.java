/*
 * Adapts a one-argument Kotlin function to OfficeScreens.noopOfficePhoneHandlerAlt. It casts the
 * argument to OfficePhone and returns that method's result unchanged.
 */
package app.office.ui;

import com.velmeria.engage.framework.core.data.model.OfficePhone;

import kotlin.jvm.functions.Function1;

public final class NoopOfficePhoneHandlerAltLambda implements Function1 {
    public NoopOfficePhoneHandlerAltLambda() {
    }

    public NoopOfficePhoneHandlerAltLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1) {
        OfficePhone phone = (OfficePhone) p1;
        return OfficeScreens.noopOfficePhoneHandlerAlt(phone);
    }
}
