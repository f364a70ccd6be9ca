/*
 * Kotlin one-argument function that casts its argument to Bitmap and returns
 * ProfilePhotoComponents.onPhotoSelected's result; a non-Bitmap argument throws ClassCastException
 * before the call.
 */
package app.ui.profiles;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

public final class BitmapFunction1 implements Function1 {
    public BitmapFunction1() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object bitmap) {
        return ProfilePhotoComponents.onPhotoSelected((Bitmap) bitmap);
    }

    public BitmapFunction1(int i) {
    }
}
