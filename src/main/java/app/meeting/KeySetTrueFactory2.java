/*
 * Supplies the constant true used as a Hilt key-set marker through Dagger's Factory interface.
 * get(), provide() and isTrue() all return true, and of() returns a single shared instance.
 */
package app.meeting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class KeySetTrueFactory2 implements Factory<Boolean> {

    public KeySetTrueFactory2() {
    }

    public KeySetTrueFactory2(int i) {
    }

    public static final class KeySetTrueFactory2Holder {
        /**
         * Created once, when of() first loads the holder class; the int argument is ignored.
         */
        public static final KeySetTrueFactory2 INSTANCE = new KeySetTrueFactory2(0);
    }

    public Boolean provide() {
        return Boolean.TRUE;
    }

    @Override
    public Boolean get() {
        return true;
    }

    public static KeySetTrueFactory2 of() {
        return KeySetTrueFactory2Holder.INSTANCE;
    }

    public static boolean isTrue() {
        return true;
    }
}
