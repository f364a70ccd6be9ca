/*
 * Wraps ComposableSingletonsOfficeKt.onLongNamePreviewOfficeClick as a Kotlin Function1; invoke
 * casts its argument to Office, so any other type throws ClassCastException before the call.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class LongNamePreviewClickOfficeFunction implements Function1 {
    public LongNamePreviewClickOfficeFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletonsOfficeKt.onLongNamePreviewOfficeClick((Office) obj);
    }

    public LongNamePreviewClickOfficeFunction(int i) {
    }
}
