/*
 * Builds a BrandListViewModel for Dagger from a provider of UserProfileRepository. get reads the
 * provider on each call and passes the value to newInstance, which runs the constructor. create
 * just wraps the provider, so nothing is resolved until get runs.
 */
package app.profile;

import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileStoreFactory implements Factory<BrandListViewModel> {
  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public ProfileStoreFactory(Provider<UserProfileRepository> profileRepositoryProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public BrandListViewModel get() {
    // A fresh provider read happens on every get, so sharing of the repository depends on the
    // provider's scope.
    return newInstance(profileRepositoryProvider.get());
  }

  public static ProfileStoreFactory create(
      Provider<UserProfileRepository> profileRepositoryProvider) {
    return new ProfileStoreFactory(profileRepositoryProvider);
  }

  public static BrandListViewModel newInstance(UserProfileRepository profileRepository) {
    return new BrandListViewModel(profileRepository);
  }
}
