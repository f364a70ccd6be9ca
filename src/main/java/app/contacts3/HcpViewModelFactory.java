/*
 * Builds HcpProfileViewModel instances for Dagger from six dependency providers. The constructor
 * or the static create stores the providers. Each get reads every provider once and passes the
 * values to newInstance, which calls the view model's constructor. Constructor, create, get and
 * newInstance all take the dependencies in the same order.
 */
package app.contacts3;

import app.config.NotificationRepository;
import app.config2.HomeConfig;
import app.contacts.ContactRepository;
import app.contacts.UserProfileRepository;
import app.di.factories.HcpRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HcpViewModelFactory implements Factory<HcpProfileViewModel> {
  public final Provider<NotificationRepository> notificationRepositoryProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<HcpRepository> hcpServiceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  /**
   * Two ContactRepository types from different packages are both needed. This one is written fully
   * qualified so it does not clash with the imported app.contacts.ContactRepository.
   */
  public final Provider<app.auth.ContactRepository> connectionServiceProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  /**
   * The argument order is HomeConfig, app.contacts ContactRepository, app.auth ContactRepository,
   * HcpRepository, NotificationRepository, UserProfileRepository. The two repository parameters
   * share a simple name, so swapping them would still compile only if their packages were ignored.
   * The field declaration order differs and has no effect.
   */
  public HcpViewModelFactory(Provider<HomeConfig> mvConfigProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<app.auth.ContactRepository> connectionServiceProvider,
      Provider<HcpRepository> hcpServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.hcpServiceProvider = hcpServiceProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public HcpProfileViewModel get() {
    // Calls all six providers on every get, in constructor order, so each call yields a new view
    // model. Whether the dependencies are shared between calls is decided by each provider's
    // scoping, not here.
    return newInstance(mvConfigProvider.get(), contactRepositoryProvider.get(), connectionServiceProvider.get(), hcpServiceProvider.get(), notificationRepositoryProvider.get(), profileRepositoryProvider.get());
  }

  public static HcpViewModelFactory create(Provider<HomeConfig> mvConfigProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<app.auth.ContactRepository> connectionServiceProvider,
      Provider<HcpRepository> hcpServiceProvider,
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider) {
    // Equivalent to calling the constructor; it is the static entry Dagger-built code uses to
    // obtain the factory.
    return new HcpViewModelFactory(mvConfigProvider, contactRepositoryProvider, connectionServiceProvider, hcpServiceProvider, notificationRepositoryProvider, profileRepositoryProvider);
  }

  public static HcpProfileViewModel newInstance(HomeConfig mvConfig, ContactRepository contactRepository,
      app.auth.ContactRepository connectionService, HcpRepository hcpService,
      NotificationRepository notificationRepository, UserProfileRepository profileRepository) {
    // Static, so tests or callers that already hold the six dependencies can build the view model
    // without any providers.
    return new HcpProfileViewModel(mvConfig, contactRepository, connectionService, hcpService, notificationRepository, profileRepository);
  }
}
