/*
 * Implements Easing by passing the input fraction straight to EasingFunctionsKt.e and returning
 * its float. Both constructors build the same fieldless object.
 */
package androidx.compose.animation.core;

public final class EasingFunctionAdapterE implements Easing {
    public EasingFunctionAdapterE() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.e(f);
    }

    public EasingFunctionAdapterE(int i) {
    }
}
