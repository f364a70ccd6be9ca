/*
 * Implements Easing by passing the input fraction straight to EasingFunctionsKt.d and returning
 * its float. Both constructors build the same fieldless object.
 */
package androidx.compose.animation.core;

public final class EasingFunctionAdapterD implements Easing {
    public EasingFunctionAdapterD() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.d(f);
    }

    public EasingFunctionAdapterD(int i) {
    }
}
