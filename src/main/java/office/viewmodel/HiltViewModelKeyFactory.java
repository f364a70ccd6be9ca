/*
 * Dagger factory for Hilt's view-model key-set entry, and every accessor here yields true.
 * instance() returns one shared object held by the nested SingletonHolder. The JVM initializes
 * that holder only when instance() first reads it.
 */
package office.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings("KotlinInternal")
public final class HiltViewModelKeyFactory implements Factory {

  public HiltViewModelKeyFactory() {
  }

  public HiltViewModelKeyFactory(int i) {
  }

  public static final class SingletonHolder {
    public static final HiltViewModelKeyFactory INSTANCE = new HiltViewModelKeyFactory(0);
  }

  public Boolean provideTrue() {
    return Boolean.valueOf(true);
  }

  @Override
  public Object get() {
    // Returns the cached Boolean.TRUE constant rather than boxing a new value.
    return Boolean.TRUE;
  }

  public static HiltViewModelKeyFactory instance() {
    return SingletonHolder.INSTANCE;
  }

  public static boolean keySetValue() {
    return true;
  }
}
