/*
 * Implements Easing by passing the input fraction straight to EasingFunctionsKt.b and returning
 * its float. Both constructors build the same fieldless object.
 */
package androidx.compose.animation.core;

public final class EasingFunctionAdapterB implements Easing {
    public EasingFunctionAdapterB() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingFunctionsKt.b(f);
    }

    public EasingFunctionAdapterB(int i) {
    }
}
