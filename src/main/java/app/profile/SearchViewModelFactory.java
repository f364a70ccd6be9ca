package app.profile;

import app.config.OfficeRepository;
import app.config.SignOutManager;
import app.config2.HomeConfig;
import app.contacts.ContactRepository;
import app.contacts.UserProfileRepository;
import app.inject.EnvironmentManager;
import app.inject.RecentSearchStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SearchViewModelFactory implements Factory<ProfileSettingsViewModel> {
  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<OfficeRepository> officeRepositoryProvider;

  public final Provider<SignOutManager> userStateAggregatorProvider;

  public final Provider<RecentSearchStore> recentSearchStateProvider;

  public SearchViewModelFactory(Provider<EnvironmentManager> environmentManagerProvider,
      Provider<HomeConfig> mvConfigProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<SignOutManager> userStateAggregatorProvider,
      Provider<RecentSearchStore> recentSearchStateProvider) {
    this.environmentManagerProvider = environmentManagerProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.userStateAggregatorProvider = userStateAggregatorProvider;
    this.recentSearchStateProvider = recentSearchStateProvider;
  }

  @Override
  public ProfileSettingsViewModel get() {
    return newInstance(environmentManagerProvider.get(), mvConfigProvider.get(), profileRepositoryProvider.get(), contactRepositoryProvider.get(), officeRepositoryProvider.get(), userStateAggregatorProvider.get(), recentSearchStateProvider.get());
  }

  public static SearchViewModelFactory create(
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<HomeConfig> mvConfigProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<SignOutManager> userStateAggregatorProvider,
      Provider<RecentSearchStore> recentSearchStateProvider) {
    return new SearchViewModelFactory(environmentManagerProvider, mvConfigProvider, profileRepositoryProvider, contactRepositoryProvider, officeRepositoryProvider, userStateAggregatorProvider, recentSearchStateProvider);
  }

  public static ProfileSettingsViewModel newInstance(EnvironmentManager environmentManager,
      HomeConfig mvConfig, UserProfileRepository profileRepository,
      ContactRepository contactRepository, OfficeRepository officeRepository,
      SignOutManager userStateAggregator, RecentSearchStore recentSearchState) {
    return new ProfileSettingsViewModel(environmentManager, mvConfig, profileRepository, contactRepository, officeRepository, userStateAggregator, recentSearchState);
  }
}
