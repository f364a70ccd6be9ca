/*
 * Supplies the Boolean for a Hilt view-model key-set entry, and each of its methods returns true.
 * get() delegates to getTrue(), while create() returns one shared instance. That instance is built
 * when the nested holder class is first initialized.
 */
package clientconfig.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientConfigKeySetBooleanFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return getTrue();
  }

  public static ClientConfigKeySetBooleanFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isAlwaysTrue() {
    return true;
  }

  public Boolean getTrue() {
    return true;
  }

  /**
   * The JVM initializes this class lazily on first access, so INSTANCE is created exactly once.
   */
  public static final class InstanceHolder {
    public static final ClientConfigKeySetBooleanFactory INSTANCE = new ClientConfigKeySetBooleanFactory();
  }
}
