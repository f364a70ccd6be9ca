/*
 * Supplies true as the EmailVerificationViewModel2 entry in Hilt's view-model key set, through one
 * shared, stateless instance.
 */
package app.email;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RegistrationKeySetBooleanFactory implements Factory<Boolean> {
  public RegistrationKeySetBooleanFactory() {
  }

  public RegistrationKeySetBooleanFactory(int i) {
  }

  @Override
  public Boolean get() {
    return true;
  }

  public static RegistrationKeySetBooleanFactory create() {
    // InstanceHolder defers creating the instance until this first call, and every later call gets
    // the same object.
    return RegistrationKeySetBooleanFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  public static final class InstanceHolder {
    public static final RegistrationKeySetBooleanFactory INSTANCE = new RegistrationKeySetBooleanFactory();
  }
}
