/*
 * Casts its argument to Office and returns ComposableSingletonsOfficeKt.callIgnoreOfficeNinth for
 * it; a non-Office argument throws ClassCastException.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class OfficeNinthMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletonsOfficeKt.callIgnoreOfficeNinth((Office) obj);
    }
}
