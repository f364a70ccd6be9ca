/*
 * Dagger factory whose get always returns Boolean.TRUE, tied by its qualifier metadata to Hilt's
 * view-model key set. create returns a single shared instance held by a nested holder class.
 */
package app.office.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class OfficeBooleanTrueFactory implements Factory {

    public static final class OfficeBooleanTrueFactoryHolder {
        public static final OfficeBooleanTrueFactory INSTANCE = new OfficeBooleanTrueFactory(0);
    }

    public OfficeBooleanTrueFactory() {
    }

    public OfficeBooleanTrueFactory(int i) {
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    // Returns the same holder instance on every call rather than building a new factory, so
    // callers may compare instances by identity.
    public static OfficeBooleanTrueFactory create() {
        return OfficeBooleanTrueFactoryHolder.INSTANCE;
    }

    public static boolean getTrueValue() {
        return true;
    }
}
