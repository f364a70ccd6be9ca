/*
 * Provides the constant true for RegistrationDetailsViewModel's @HiltViewModelMap.KeySet entry.
 * get() delegates to the static provideKeySetEnabled. getInstance returns one shared factory,
 * created by the nested holder class on first access.
 */
package app.viewmodel4;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ClientConfigViewModelKeySetFactory implements Factory<Boolean> {
  public ClientConfigViewModelKeySetFactory() {
  }

  @Override
  public Boolean get() {
    return provideKeySetEnabled();
  }

  public static ClientConfigViewModelKeySetFactory getInstance() {
    return ClientConfigViewModelKeySetHolder.INSTANCE;
  }

  public static boolean provideKeySetEnabled() {
    return true;
  }

  public static final class ClientConfigViewModelKeySetHolder {
    public static final ClientConfigViewModelKeySetFactory INSTANCE = new ClientConfigViewModelKeySetFactory();
  }
}
