/*
 * Exposes AndroidExternalSurface_androidKt.a as a Kotlin Function1. invoke casts its argument to
 * an Android TextureView, so any other type throws ClassCastException, and returns that result.
 * The int constructor ignores its value.
 */
package androidx.compose.foundation;

import android.view.TextureView;

import kotlin.jvm.functions.Function1;

public final class TextureViewExternalSurfaceMapper implements Function1 {
    public TextureViewExternalSurfaceMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidExternalSurface_androidKt.a((TextureView) obj);
    }

    public TextureViewExternalSurfaceMapper(int i) {
    }
}
