/*
 * Supplies true as the AppStartViewModel entry in Hilt's view-model key set, through one shared,
 * stateless instance.
 */
package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientConfigKeySetBooleanFactory implements Factory<Boolean> {
  public ClientConfigKeySetBooleanFactory() {
  }

  public ClientConfigKeySetBooleanFactory(int i) {
  }

  @Override
  public Boolean get() {
    return true;
  }

  public static ClientConfigKeySetBooleanFactory create() {
    // The instance is created lazily when InstanceHolder is first loaded, so every call returns
    // that same object.
    return ClientConfigKeySetBooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ClientConfigKeySetBooleanFactory INSTANCE = new ClientConfigKeySetBooleanFactory();
  }
}
