/*
 * Dagger Factory of Boolean that returns true, qualified as a Hilt view model key-set entry. get
 * delegates to provideTrue, and the class holds no state.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ServiceKeySetTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  /**
   * Returns the single instance that the nested holder class creates on first use.
   */
  public static ServiceKeySetTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean provideTrue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ServiceKeySetTrueFactory INSTANCE = new ServiceKeySetTrueFactory();
  }
}
