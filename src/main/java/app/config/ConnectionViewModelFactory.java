package app.config;

import app.auth.ConnectionService;
import app.auth.NotificationService;
import app.config2.HomeConfig;
import app.di.factories.ScheduleRepository;
import profile.ContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Activity-retained scope keeps one NotificationRepository per retained activity; the factory's
 * get() still creates a new one each call.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ConnectionViewModelFactory implements Factory<NotificationRepository> {
  public final Provider<NotificationService> notificationServiceProvider;

  public final Provider<ScheduleRepository> schedulingServiceProvider;

  public final Provider<ConnectionService> connectionServiceProvider;

  public final Provider<ContactRepository> contactRepositoryProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public ConnectionViewModelFactory(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScheduleRepository> schedulingServiceProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<HomeConfig> mvConfigProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public NotificationRepository get() {
    // Providers are resolved in constructor order; changing that order only compiles when the
    // swapped types differ, so keep it aligned.
    return provide(notificationServiceProvider.get(), schedulingServiceProvider.get(), connectionServiceProvider.get(), contactRepositoryProvider.get(), mvConfigProvider.get());
  }

  public static ConnectionViewModelFactory create(
      Provider<NotificationService> notificationServiceProvider,
      Provider<ScheduleRepository> schedulingServiceProvider,
      Provider<ConnectionService> connectionServiceProvider,
      Provider<ContactRepository> contactRepositoryProvider,
      Provider<HomeConfig> mvConfigProvider) {
    return new ConnectionViewModelFactory(notificationServiceProvider, schedulingServiceProvider, connectionServiceProvider, contactRepositoryProvider, mvConfigProvider);
  }

  /**
   * Static so generated component code can construct the repository without a factory; the five
   * arguments pass straight through.
   */
  public static NotificationRepository provide(
      NotificationService notificationService,
      ScheduleRepository schedulingService,
      ConnectionService connectionService, ContactRepository contactRepository,
                                               HomeConfig mvConfig) {
    return new NotificationRepository(notificationService, schedulingService, connectionService, contactRepository, mvConfig);
  }
}
