/*
 * Implements Easing by passing the input fraction straight to EasingFunctionsKt.f and returning
 * its float. Both constructors build the same fieldless object.
 */
package androidx.compose.animation.core;

public final class EasingFunctionAdapterF implements Easing {
    public EasingFunctionAdapterF() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.f(f);
    }

    public EasingFunctionAdapterF(int i) {
    }
}
