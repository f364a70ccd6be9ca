/*
 * Implements Easing by passing the input straight to EasingKt.a and returning its float. Both
 * constructors build the same fieldless object.
 */
package androidx.compose.animation.core;

public final class EasingKtAdapter implements Easing {
    public EasingKtAdapter() {
    }

    @Override // androidx.compose.animation.core.Easing
    public final float transform(float f) {
        return EasingKt.a(f);
    }

    public EasingKtAdapter(int i) {
    }
}
