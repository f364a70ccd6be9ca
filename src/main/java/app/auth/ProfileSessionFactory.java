/*
 * Dagger factory that builds a LoginService from a request queue, a UserProfileRepository and a
 * DeviceIdStore. get reads the three providers in constructor order and forwards the values to
 * newInstance, which calls the LoginService constructor. The binding is unscoped and the factory
 * stores no result, so each get creates a new service.
 */
package app.auth;

import app.contacts.UserProfileRepository;
import app.chat3.RequestQueue2;
import app.prefs.DeviceIdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileSessionFactory implements Factory<LoginService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  // Despite its name, this provider supplies a DeviceIdStore, which is passed as the third
  // constructor argument.
  public final Provider<DeviceIdStore> sessionIdProvider;

  public ProfileSessionFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DeviceIdStore> sessionIdProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.sessionIdProvider = sessionIdProvider;
  }

  @Override
  public LoginService get() {
    return newInstance(requestQueueProvider.get(), profileRepositoryProvider.get(), sessionIdProvider.get());
  }

  public static ProfileSessionFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<DeviceIdStore> sessionIdProvider) {
    return new ProfileSessionFactory(requestQueueProvider, profileRepositoryProvider, sessionIdProvider);
  }

  // Builds the service directly from concrete values, bypassing the providers; the parameter types
  // are all distinct, so arguments in the wrong order do not compile.
  public static LoginService newInstance(RequestQueue2 requestQueue,
      UserProfileRepository profileRepository, DeviceIdStore sessionId) {
    return new LoginService(requestQueue, profileRepository, sessionId);
  }
}
