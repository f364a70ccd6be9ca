/*
 * Supplies the constant Boolean.TRUE for a Hilt view-model key-set entry: get(), getBoolean() and
 * isKeyEnabled() all return true and hold no state. getInstance() returns the one shared instance
 * kept in InstanceHolder, which the JVM initializes on first access without any explicit locking.
 */
package app.viewmodel.binding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
@DaggerGenerated
public final class HiltViewModelKeySetFactory implements Factory {

    public static final class InstanceHolder {
        public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory(0);
    }

    public HiltViewModelKeySetFactory() {}

    public HiltViewModelKeySetFactory(int i) {}

    public static HiltViewModelKeySetFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean isKeyEnabled() {
        return true;
    }

    public Boolean getBoolean() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }
}
