/*
 * Supplies the constant true for the binding qualified by HiltViewModelMap.KeySet. get and
 * keySetValue both delegate to the static provideKeySet. create returns one shared stateless
 * instance from a nested holder.
 */
package app.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key-set entry marking the ViewModel as present.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return keySetValue();
  }

  public Boolean keySetValue() {
    return provideKeySet();
  }

  public static ViewModelKeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideKeySet() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * The JVM initializes the holder class on its first access, so the single instance is created
     * only when create is first called.
     */
    public static final ViewModelKeySetFactory INSTANCE = new ViewModelKeySetFactory();
  }
}
