/*
 * Dagger factory that builds a RepProfileViewModel from six injected dependencies. The constructor
 * stores one Provider per dependency; get pulls a value from each provider, in constructor order,
 * and passes them to newInstance, which calls the view model constructor directly. create is the
 * static entry point that wraps six providers in a factory, while newInstance serves callers that
 * already hold the dependencies and need no providers. Nothing is cached here, so each get call
 * builds a new view model.
 */
package app.contacts3;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.auth.ConnectionService;
import app.auth.RepService;
import app.config.NotificationRepository;
import app.config2.HomeConfig;
import app.contacts.ContactRepository;
import app.contacts.UserProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MvViewModelFactory implements Factory<RepProfileViewModel> {
  public final Provider<RepService> repService;

  public final Provider<ConnectionService> connectionService;

  public final Provider<ContactRepository> contactRepository;

  public final Provider<UserProfileRepository> profileRepository;

  public final Provider<HomeConfig> mvConfig;

  public final Provider<NotificationRepository> notificationRepository;

  public MvViewModelFactory(Provider<RepService> repService,
      Provider<ConnectionService> connectionService,
      Provider<ContactRepository> contactRepository,
      Provider<UserProfileRepository> profileRepository,
      Provider<HomeConfig> mvConfig,
      Provider<NotificationRepository> notificationRepository) {
    this.repService = repService;
    this.connectionService = connectionService;
    this.contactRepository = contactRepository;
    this.profileRepository = profileRepository;
    this.mvConfig = mvConfig;
    this.notificationRepository = notificationRepository;
  }

  @Override
  public RepProfileViewModel get() {
    // Providers are asked at call time rather than at construction, so whatever scoping each
    // provider applies is honoured on every get call.
    return newInstance(repService.get(), connectionService.get(), contactRepository.get(), profileRepository.get(), mvConfig.get(), notificationRepository.get());
  }

  public static MvViewModelFactory create(Provider<RepService> repService,
      Provider<ConnectionService> connectionService,
      Provider<ContactRepository> contactRepository,
      Provider<UserProfileRepository> profileRepository,
      Provider<HomeConfig> mvConfig,
      Provider<NotificationRepository> notificationRepository) {
    return new MvViewModelFactory(repService, connectionService, contactRepository, profileRepository, mvConfig, notificationRepository);
  }

  public static RepProfileViewModel newInstance(RepService repService,
      ConnectionService connectionService, ContactRepository contactRepository,
      UserProfileRepository profileRepository, HomeConfig mvConfig,
      NotificationRepository notificationRepository) {
    // Argument order has to match the RepProfileViewModel constructor, from repService first to
    // notificationRepository last.
    return new RepProfileViewModel(repService, connectionService, contactRepository, profileRepository, mvConfig, notificationRepository);
  }
}
