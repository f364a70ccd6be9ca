/*
 * Kotlin function that passes its captured Bitmap and the OutputStream argument to
 * DayRow.writeBitmap and returns that call's result.
 */
package app.ui;

import android.graphics.Bitmap;

import java.io.OutputStream;

import kotlin.jvm.functions.Function1;

public final class BitmapWriter implements Function1 {
    public final Bitmap bitmap;

    public BitmapWriter(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object outputStream) {
        return DayRow.writeBitmap(this.bitmap, (OutputStream) outputStream);
    }
}
