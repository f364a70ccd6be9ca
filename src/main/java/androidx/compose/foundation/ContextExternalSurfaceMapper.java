/*
 * Exposes AndroidExternalSurface_androidKt.c as a Kotlin Function1. invoke casts its argument to
 * an Android Context, so any other type throws ClassCastException, and returns that result. The
 * int constructor ignores its value.
 */
package androidx.compose.foundation;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class ContextExternalSurfaceMapper implements Function1 {
    public ContextExternalSurfaceMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return AndroidExternalSurface_androidKt.c((Context) obj);
    }

    public ContextExternalSurfaceMapper(int i) {
    }
}
