/*
 * A Dagger factory that builds InviteViewModel from a HomeConfig provider. The provider is stored
 * unresolved. Each get asks it for a HomeConfig and passes that to newInstance, so every call
 * yields a new view model. create only wraps the provider, and newInstance serves callers that
 * already hold a HomeConfig.
 */
package app.contactsearch;

import app.config2.HomeConfig;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileConfigFactory implements Factory<InviteViewModel> {
  public final Provider<HomeConfig> mvConfigProvider;

  public ProfileConfigFactory(Provider<HomeConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public InviteViewModel get() {
    return newInstance(mvConfigProvider.get());
  }

  public static ProfileConfigFactory create(Provider<HomeConfig> mvConfigProvider) {
    return new ProfileConfigFactory(mvConfigProvider);
  }

  public static InviteViewModel newInstance(HomeConfig mvConfig) {
    return new InviteViewModel(mvConfig);
  }
}
