/*
 * Implements Easing by passing the input fraction straight to EasingFunctionsKt.a and returning
 * its float. Both constructors build the same fieldless object.
 */
package androidx.compose.animation.core;

public final class EasingFunctionAdapterA implements Easing {
    public EasingFunctionAdapterA() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.a(f);
    }

    public EasingFunctionAdapterA(int i) {
    }
}
