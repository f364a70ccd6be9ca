/*
 * Produces UserProfileRepository objects from an AuthState, a FakeAuthStore and a UserService.
 * Each provider is stored at construction. get reads them in that order and forwards the values to
 * newInstance, which calls the repository constructor with the same argument order.
 */
package app.contacts;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import app.auth.UserService;
import app.prefs.FakeAuthStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ProfileRepositoryFactory implements Factory<UserProfileRepository> {
  public final Provider<AuthState> authStateProvider;

  /**
   * Supplies the FakeAuthStore that the repository receives as its second constructor argument.
   */
  public final Provider<FakeAuthStore> fakeAuthStateProvider;

  public final Provider<UserService> profileServiceProvider;

  public ProfileRepositoryFactory(Provider<AuthState> authStateProvider,
      Provider<FakeAuthStore> fakeAuthStateProvider,
      Provider<UserService> profileServiceProvider) {
    this.authStateProvider = authStateProvider;
    this.fakeAuthStateProvider = fakeAuthStateProvider;
    this.profileServiceProvider = profileServiceProvider;
  }

  @Override
  public UserProfileRepository get() {
    // Returns a new repository on each call, because the factory holds no instance of its own. Any
    // single-instance behaviour must come from the code that wraps this factory.
    return newInstance(authStateProvider.get(), fakeAuthStateProvider.get(), profileServiceProvider.get());
  }

  public static ProfileRepositoryFactory create(Provider<AuthState> authStateProvider,
      Provider<FakeAuthStore> fakeAuthStateProvider,
      Provider<UserService> profileServiceProvider) {
    return new ProfileRepositoryFactory(authStateProvider, fakeAuthStateProvider, profileServiceProvider);
  }

  public static UserProfileRepository newInstance(AuthState authState,
      FakeAuthStore fakeAuthState, UserService profileService) {
    return new UserProfileRepository(authState, fakeAuthState, profileService);
  }
}
