/*
 * Casts its argument to Office and returns ComposableSingletonsOfficeKt.callIgnoreOfficeThird for
 * it; a non-Office argument throws ClassCastException.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeThirdMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletonsOfficeKt.callIgnoreOfficeThird((Office) obj);
    }
}
