/*
 * Wraps ComposableSingletonsOfficeKt.onPreviewOfficeClick as a Kotlin Function1; invoke casts its
 * argument to Office, so other types throw ClassCastException.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

public final class PreviewClickOfficeFunction implements Function1 {
    public PreviewClickOfficeFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ComposableSingletonsOfficeKt.onPreviewOfficeClick((Office) obj);
    }

    public PreviewClickOfficeFunction(int i) {
    }
}
