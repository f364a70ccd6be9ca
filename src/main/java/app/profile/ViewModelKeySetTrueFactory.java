/*
 * Provides the constant true as a Dagger Factory of Boolean, tagged with the Hilt view model
 * key-set qualifier. get calls provideTrue, and nothing is stored between calls.
 */
package app.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ViewModelKeySetTrueFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provideTrue();
  }

  /**
   * Gives back one shared instance, built when the nested holder class is first loaded.
   */
  public static ViewModelKeySetTrueFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean isEnabled() {
    return true;
  }

  public Boolean provideTrue() {
    return true;
  }

  public static final class InstanceHolder {
    public static final ViewModelKeySetTrueFactory INSTANCE = new ViewModelKeySetTrueFactory();
  }
}
