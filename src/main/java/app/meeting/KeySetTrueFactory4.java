/*
 * Provides the fixed value true, qualified as a Hilt view model key-set entry, through Dagger's
 * Factory interface. No dependencies are read, and of() reuses a single instance.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KeySetTrueFactory4 implements Factory<Boolean> {

    public KeySetTrueFactory4() {
    }

    public KeySetTrueFactory4(int i) {
    }

    public static final class KeySetTrueFactory4Holder {
        /**
         * Built lazily on the first of() call, because the holder class is initialized only then;
         * later calls reuse it.
         */
        public static final KeySetTrueFactory4 INSTANCE = new KeySetTrueFactory4(0);
    }

    public Boolean provide() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return true;
    }

    public static KeySetTrueFactory4 of() {
        return KeySetTrueFactory4Holder.INSTANCE;
    }

    public static boolean isTrue() {
        return true;
    }
}
