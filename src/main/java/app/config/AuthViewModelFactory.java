/*
 * Dagger factory that builds a SignOutManager from an AuthState, a FakeAuthStore, a DeviceIdStore,
 * an EnvironmentManager and a ChatManager. The generated component calls create with one provider
 * per dependency. Later calls to get resolve all five providers and pass the results to the static
 * provide, which only invokes the constructor. Code that already holds the five objects can call
 * provide directly.
 */
package app.config;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import app.chat4.ChatManager;
import app.inject.EnvironmentManager;
import app.prefs.DeviceIdStore;
import app.prefs.FakeAuthStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded here only as metadata. Nothing in this class caches, so each get
 * call constructs a fresh SignOutManager.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AuthViewModelFactory implements Factory<SignOutManager> {
  public final Provider<AuthState> authStateProvider;

  public final Provider<FakeAuthStore> fakeAuthStateProvider;

  public final Provider<DeviceIdStore> sessionIdProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public final Provider<ChatManager> engageChatFrameworkProvider;

  public AuthViewModelFactory(Provider<AuthState> authStateProvider,
      Provider<FakeAuthStore> fakeAuthStateProvider, Provider<DeviceIdStore> sessionIdProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ChatManager> engageChatFrameworkProvider) {
    this.authStateProvider = authStateProvider;
    this.fakeAuthStateProvider = fakeAuthStateProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.engageChatFrameworkProvider = engageChatFrameworkProvider;
  }

  @Override
  public SignOutManager get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. If
    // one throws, construction stops before the later providers are consulted.
    return provide(authStateProvider.get(), fakeAuthStateProvider.get(), sessionIdProvider.get(), environmentManagerProvider.get(), engageChatFrameworkProvider.get());
  }

  public static AuthViewModelFactory create(Provider<AuthState> authStateProvider,
      Provider<FakeAuthStore> fakeAuthStateProvider,
      Provider<DeviceIdStore> sessionIdProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ChatManager> engageChatFrameworkProvider) {
    return new AuthViewModelFactory(authStateProvider, fakeAuthStateProvider, sessionIdProvider, environmentManagerProvider, engageChatFrameworkProvider);
  }

  public static SignOutManager provide(AuthState authState,
      FakeAuthStore fakeAuthState, DeviceIdStore sessionId,
      EnvironmentManager environmentManager, ChatManager engageChatFramework) {
    return new SignOutManager(authState, fakeAuthState, sessionId, environmentManager, engageChatFramework);
  }
}
