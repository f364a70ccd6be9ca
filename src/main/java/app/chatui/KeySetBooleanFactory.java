/*
 * Dagger factory for the constant true used as a Hilt ViewModel key-set value; keySetValue,
 * getKeySetValue and get all yield true.
 */
package app.chatui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
public final class KeySetBooleanFactory implements Factory {

    // The holder class is initialized on the first getInstance call, so the JVM creates the single
    // shared factory lazily and exactly once.
    public static final class InstanceHolder {
        public static final KeySetBooleanFactory instance = new KeySetBooleanFactory(0);
    }

    public KeySetBooleanFactory() {
    }

    public static KeySetBooleanFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static boolean keySetValue() {
        return true;
    }

    public Boolean getKeySetValue() {
        return Boolean.TRUE;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return keySetValue();
    }

    public KeySetBooleanFactory(int i) {
    }
}
