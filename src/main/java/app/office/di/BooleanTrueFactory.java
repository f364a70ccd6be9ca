/*
 * Dagger factory whose get always returns Boolean.TRUE. Its qualifier metadata ties it to Hilt's
 * view-model key set. create hands out one shared instance, which the nested holder class builds
 * the first time create is called.
 */
package app.office.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class BooleanTrueFactory implements Factory {

    public static final class BooleanTrueFactoryHolder {
        /**
         * Built once, when the holder class is first loaded, and reused for every create call.
         */
        public static final BooleanTrueFactory INSTANCE = new BooleanTrueFactory(0);
    }

    public BooleanTrueFactory() {
    }

    public BooleanTrueFactory(int i) {
    }

    public Boolean getValue() {
        return Boolean.TRUE;
    }

    @Override
    public Object get() {
        return Boolean.TRUE;
    }

    public static BooleanTrueFactory create() {
        return BooleanTrueFactoryHolder.INSTANCE;
    }

    public static boolean getTrueValue() {
        return true;
    }
}
