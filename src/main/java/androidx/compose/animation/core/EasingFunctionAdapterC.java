/*
 * Implements Easing by passing the input fraction straight to EasingFunctionsKt.c and returning
 * its float. Both constructors build the same fieldless object.
 */
package androidx.compose.animation.core;

public final class EasingFunctionAdapterC implements Easing {
    public EasingFunctionAdapterC() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.c(f);
    }

    public EasingFunctionAdapterC(int i) {
    }
}
