/*
 * Exposes AndroidExternalSurface_androidKt.f as a Kotlin Function1. invoke casts its argument to
 * an Android SurfaceView, so any other type throws ClassCastException, and returns that result.
 * The int constructor ignores its value.
 */
package androidx.compose.foundation;

import android.view.SurfaceView;

import kotlin.jvm.functions.Function1;

public final class SurfaceViewExternalSurfaceMapper implements Function1 {
    public SurfaceViewExternalSurfaceMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidExternalSurface_androidKt.f((SurfaceView) obj);
    }

    public SurfaceViewExternalSurfaceMapper(int i) {
    }
}
