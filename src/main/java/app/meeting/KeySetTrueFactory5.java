/*
 * Dagger factory whose every accessor returns true, the value recorded for a view model in Hilt's
 * key set. Instances carry no state, and of() shares one.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KeySetTrueFactory5 implements Factory<Boolean> {

    public KeySetTrueFactory5() {
    }

    public KeySetTrueFactory5(int i) {
    }

    public static final class KeySetTrueFactory5Holder {
        /**
         * Initialized together with the holder class on the first of() call; the constructor's int
         * argument has no effect.
         */
        public static final KeySetTrueFactory5 INSTANCE = new KeySetTrueFactory5(0);
    }

    public Boolean provide() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return true;
    }

    public static KeySetTrueFactory5 of() {
        return KeySetTrueFactory5Holder.INSTANCE;
    }

    public static boolean isTrue() {
        return true;
    }
}
