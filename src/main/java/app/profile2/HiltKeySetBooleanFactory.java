/*
 * Supplies the Boolean for a Hilt view-model key-set entry, and each method returns true. get()
 * delegates to getTrue(), and create() returns one shared instance. That instance is created on
 * first access to the nested holder class.
 */
package app.profile2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HiltKeySetBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getTrue();
  }

  public static HiltKeySetBooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isAlwaysTrue() {
    return true;
  }

  public Boolean getTrue() {
    return true;
  }

  /**
   * JVM class initialization creates INSTANCE once, on first use, without explicit
   * synchronization.
   */
  public static final class InstanceHolder {
    public static final HiltKeySetBooleanFactory INSTANCE = new HiltKeySetBooleanFactory();
  }
}
