/*
 * Supplies the constant true as a Boolean under the HiltViewModelMap.KeySet qualifier. The factory
 * keeps no state, and create() returns one shared instance from the nested holder class.
 */
package app.clientconfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class KeySetValueFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        public static final KeySetValueFactory INSTANCE = new KeySetValueFactory(0);
    }

    public KeySetValueFactory() {
    }

    // The int argument is ignored; the holder uses this overload to build its single instance.
    public KeySetValueFactory(int i) {
    }

    public static KeySetValueFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provideKeySetValue() {
        return true;
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provideKeySetValue());
    }
}
