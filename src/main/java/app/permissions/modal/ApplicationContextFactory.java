/*
 * Creates NotificationPermissionsLauncher objects for Dagger from an application Context provider.
 * get resolves the Context on every call and passes it to newInstance, which calls the launcher's
 * constructor. create wraps the provider in a new factory. The singleton scope and qualifier
 * appear only as metadata annotations, and this factory never caches, so any reuse is left to the
 * surrounding component.
 */
package app.permissions.modal;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ApplicationContextFactory implements Factory<NotificationPermissionsLauncher> {
  public final Provider<Context> applicationContextProvider;

  public ApplicationContextFactory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NotificationPermissionsLauncher get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ApplicationContextFactory create(Provider<Context> applicationContextProvider) {
    return new ApplicationContextFactory(applicationContextProvider);
  }

  public static NotificationPermissionsLauncher newInstance(Context applicationContext) {
    return new NotificationPermissionsLauncher(applicationContext);
  }
}
