/*
 * Kotlin one-argument function object that casts its argument to Bitmap and returns whatever
 * ShareDbcModalSingletons.noopShareBitmapA gives for it.
 */
package app.ui.profiles;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BitmapMapperLambda implements Function1 {
    public BitmapMapperLambda() {}

    @Override
    public final Object invoke(Object p1) {
        return ShareDbcModalSingletons.noopShareBitmapA((Bitmap) p1);
    }

    public BitmapMapperLambda(int i) {}
}
