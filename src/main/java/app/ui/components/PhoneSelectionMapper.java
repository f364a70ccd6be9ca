/*
 * Casts its argument to OfficePhone and returns
 * ComposableSingletonsOfficeKt.callIgnorePhoneSelection for it; any other type throws
 * ClassCastException.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.OfficePhone;

import kotlin.jvm.functions.Function1;

public final class PhoneSelectionMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletonsOfficeKt.callIgnorePhoneSelection((OfficePhone) obj);
    }
}
