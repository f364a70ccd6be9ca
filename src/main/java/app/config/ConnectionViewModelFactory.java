/*
 * Dagger factory that builds the app.config NotificationRepository from five dependencies. One of
 * those dependencies is a different class with the same simple name, from app.auth. create stores
 * a provider per dependency, and get resolves them all and calls the static provide, which invokes
 * the constructor. The activity-retained scope appears only as metadata, and get returns a new
 * instance each time.
 */
package app.config;

import app.config2.HomeConfig;
import app.di.factories.ScheduleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class ConnectionViewModelFactory implements Factory<NotificationRepository> {
  /**
   * Fully qualified because the type this factory produces is also called NotificationRepository.
   * The unqualified name in this file always means the app.config class.
   */
  public final Provider<app.auth.NotificationRepository> notificationServiceProvider;

  public final Provider<ScheduleRepository> schedulingServiceProvider;

  /**
   * app.auth.ContactRepository and app.contacts.AppContactRepository are distinct types. Both are
   * passed through to the constructor, this one first.
   */
  public final Provider<app.auth.ContactRepository> connectionServiceProvider;

  public final Provider<app.contacts.AppContactRepository> contactRepositoryProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public ConnectionViewModelFactory(
      Provider<app.auth.NotificationRepository> notificationServiceProvider,
      Provider<ScheduleRepository> schedulingServiceProvider,
      Provider<app.auth.ContactRepository> connectionServiceProvider,
      Provider<app.contacts.AppContactRepository> contactRepositoryProvider,
      Provider<HomeConfig> mvConfigProvider) {
    this.notificationServiceProvider = notificationServiceProvider;
    this.schedulingServiceProvider = schedulingServiceProvider;
    this.connectionServiceProvider = connectionServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  @Override
  public NotificationRepository get() {
    return provide(notificationServiceProvider.get(), schedulingServiceProvider.get(), connectionServiceProvider.get(), contactRepositoryProvider.get(), mvConfigProvider.get());
  }

  public static ConnectionViewModelFactory create(
      Provider<app.auth.NotificationRepository> notificationServiceProvider,
      Provider<ScheduleRepository> schedulingServiceProvider,
      Provider<app.auth.ContactRepository> connectionServiceProvider,
      Provider<app.contacts.AppContactRepository> contactRepositoryProvider,
      Provider<HomeConfig> mvConfigProvider) {
    return new ConnectionViewModelFactory(notificationServiceProvider, schedulingServiceProvider, connectionServiceProvider, contactRepositoryProvider, mvConfigProvider);
  }

  public static NotificationRepository provide(
      app.auth.NotificationRepository notificationService,
      ScheduleRepository schedulingService,
      app.auth.ContactRepository connectionService, app.contacts.AppContactRepository contactRepository,
                                               HomeConfig mvConfig) {
    // Here the unqualified NotificationRepository resolves to this package's class, while the
    // first argument is the app.auth one. The returned object is therefore a new instance that
    // takes notificationService as a dependency, not that argument itself.
    return new NotificationRepository(notificationService, schedulingService, connectionService, contactRepository, mvConfig);
  }
}
