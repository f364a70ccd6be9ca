/*
 * Builds SearchViewModel instances for Dagger from six dependency providers. The constructor only
 * stores the providers. get pulls one value from each provider at call time and passes them to
 * newInstance, which calls the SearchViewModel constructor. create is a static shorthand for the
 * constructor, and newInstance can be called directly when the dependencies are already at hand.
 */
package app.di.viewmodel;

import app.config.ConfigManager;
import app.config.OfficeRepository;
import app.inject.RecentSearchStore;
import app.sync.BrandRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<SearchViewModel> {
  public final Provider<app.auth.ContactRepository> connectionServiceProvider;

  public final Provider<app.contacts.AppContactRepository> contactRepositoryProvider;

  public final Provider<OfficeRepository> officeRepositoryProvider;

  public final Provider<ConfigManager> configRepositoryProvider;

  public final Provider<RecentSearchStore> recentSearchStateProvider;

  public final Provider<BrandRepository> brandTransactionsProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get runs.
   */
  public ViewModelFactory(Provider<app.auth.ContactRepository> connectionServiceProvider,
      Provider<app.contacts.AppContactRepository> contactRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<ConfigManager> configRepositoryProvider,
      Provider<RecentSearchStore> recentSearchStateProvider,
      Provider<BrandRepository> brandTransactionsProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.officeRepositoryProvider = officeRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.recentSearchStateProvider = recentSearchStateProvider;
    this.brandTransactionsProvider = brandTransactionsProvider;
  }

  @Override
  public SearchViewModel get() {
    // Every call asks each provider again and constructs a new SearchViewModel. Whether the six
    // dependencies are shared or fresh depends on how each provider is scoped, not on this
    // factory.
    return newInstance(connectionServiceProvider.get(), contactRepositoryProvider.get(), officeRepositoryProvider.get(), configRepositoryProvider.get(), recentSearchStateProvider.get(), brandTransactionsProvider.get());
  }

  public static ViewModelFactory create(Provider<app.auth.ContactRepository> connectionServiceProvider,
      Provider<app.contacts.AppContactRepository> contactRepositoryProvider,
      Provider<OfficeRepository> officeRepositoryProvider,
      Provider<ConfigManager> configRepositoryProvider,
      Provider<RecentSearchStore> recentSearchStateProvider,
      Provider<BrandRepository> brandTransactionsProvider) {
    return new ViewModelFactory(connectionServiceProvider, contactRepositoryProvider, officeRepositoryProvider, configRepositoryProvider, recentSearchStateProvider, brandTransactionsProvider);
  }

  /**
   * The parameter order mirrors both the provider order in get and the SearchViewModel
   * constructor, so adding or reordering a dependency means changing all three together.
   */
  public static SearchViewModel newInstance(app.auth.ContactRepository connectionService,
      app.contacts.AppContactRepository contactRepository, OfficeRepository officeRepository,
      ConfigManager configRepository, RecentSearchStore recentSearchState,
      BrandRepository brandTransactions) {
    return new SearchViewModel(connectionService, contactRepository, officeRepository, configRepository, recentSearchState, brandTransactions);
  }
}
