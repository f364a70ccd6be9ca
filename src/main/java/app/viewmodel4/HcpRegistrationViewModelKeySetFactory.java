/*
 * Provides the constant true for SignUpViewModel's @HiltViewModelMap.KeySet entry. get() just
 * returns provideKeySetEnabled. getInstance hands out a single shared factory, which the nested
 * holder class creates the first time it is accessed.
 */
package app.viewmodel4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class HcpRegistrationViewModelKeySetFactory implements Factory<Boolean> {
  public HcpRegistrationViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return provideKeySetEnabled();
  }

  public static HcpRegistrationViewModelKeySetFactory getInstance() {
    return HcpRegistrationViewModelKeySetHolder.INSTANCE;
  }

  public static boolean provideKeySetEnabled() {
    return true;
  }

  public static final class HcpRegistrationViewModelKeySetHolder {
    public static final HcpRegistrationViewModelKeySetFactory INSTANCE = new HcpRegistrationViewModelKeySetFactory();
  }
}
