/*
 * Casts the two invoke arguments to SaverScope and TextGeometricTransform, then passes them to
 * SaversKt.g and returns its result; an argument of another type throws ClassCastException at the
 * cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextGeometricTransform;

import kotlin.jvm.functions.Function2;

public final class s implements Function2 {
    public s() {}

    public s(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.g((SaverScope) obj, (TextGeometricTransform) obj2);
    }
}
