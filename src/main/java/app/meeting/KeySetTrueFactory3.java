/*
 * Dagger factory yielding the constant true for a Hilt key-set entry. get(), provide() and
 * isTrue() return true without reading any input, and of() returns a shared instance.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KeySetTrueFactory3 implements Factory<Boolean> {

    public KeySetTrueFactory3() {
    }

    public KeySetTrueFactory3(int i) {
    }

    public static final class KeySetTrueFactory3Holder {
        /**
         * The JVM initializes this holder once, on its first use from of(), so every of() call
         * returns this same object.
         */
        public static final KeySetTrueFactory3 INSTANCE = new KeySetTrueFactory3(0);
    }

    public Boolean provide() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return true;
    }

    public static KeySetTrueFactory3 of() {
        return KeySetTrueFactory3Holder.INSTANCE;
    }

    public static boolean isTrue() {
        return true;
    }
}
