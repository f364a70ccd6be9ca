/*
 * Wraps ComposableSingletonsOfficeKt.onBlankPreviewOfficeClick as a Kotlin Function1; invoke casts
 * its argument to Office, so any other type throws ClassCastException.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class BlankPreviewClickOfficeFunction implements Function1 {
    public BlankPreviewClickOfficeFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletonsOfficeKt.onBlankPreviewOfficeClick((Office) obj);
    }

    public BlankPreviewClickOfficeFunction(int i) {
    }
}
