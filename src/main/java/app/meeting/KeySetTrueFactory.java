/*
 * Dagger factory for the constant true that marks a view model in Hilt's key set. of() hands out
 * one shared instance held in a nested holder class.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KeySetTrueFactory implements Factory<Boolean> {

    public KeySetTrueFactory() {
    }

    public KeySetTrueFactory(int i) {
    }

    public static final class KeySetTrueFactoryHolder {
        /**
         * Built when the holder class is first initialized, which happens on the first of() call.
         */
        public static final KeySetTrueFactory INSTANCE = new KeySetTrueFactory(0);
    }

    public Boolean provide() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return true;
    }

    public static KeySetTrueFactory of() {
        return KeySetTrueFactoryHolder.INSTANCE;
    }

    public static boolean isTrue() {
        return true;
    }
}
