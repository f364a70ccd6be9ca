/*
 * Supplies the constant true as the key-set entry for a view model. get and value return
 * Boolean.TRUE, and the static provide returns the primitive true. create does not allocate; it
 * returns the single instance held in InstanceHolder.
 */
package app.upgrade;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Provides the key-set entry marking the view model as available.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HiltViewModelKeySetFactory implements Factory {
  public HiltViewModelKeySetFactory() {
  }

  public HiltViewModelKeySetFactory(int unused) {
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static HiltViewModelKeySetFactory create() {
    // Every call returns the same shared factory, because the factory holds no state and always
    // yields the same value.
    return HiltViewModelKeySetFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return true;
  }

  public Boolean value() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialized on first access, so this instance is created lazily, and the
     * language guarantees it is created once.
     */
    public static final HiltViewModelKeySetFactory INSTANCE = new HiltViewModelKeySetFactory(0);
  }
}
