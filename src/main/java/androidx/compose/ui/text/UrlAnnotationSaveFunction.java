/*
 * Adapts SaversKt.Y to Function2 for LinkAnnotation.Url values, casting the scope to SaverScope
 * first.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class UrlAnnotationSaveFunction implements Function2 {
    public UrlAnnotationSaveFunction() {}

    public UrlAnnotationSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        // A LinkAnnotation that is not a LinkAnnotation.Url fails this cast.
        return SaversKt.Y((SaverScope) scope, (LinkAnnotation.Url) value);
    }
}
