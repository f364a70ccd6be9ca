/*
 * Dagger factory that assembles a ConfigManager from a CountryService, LoggingService,
 * ConfigState, AuthState, HomeConfig, RequestQueue2 and EnvironmentState. create wraps one
 * provider per dependency in a new factory. get resolves all seven and hands them to the static
 * provide, which calls the ConfigManager constructor with the same parameter order. Because
 * provide is static, generated component code can build the object without a factory instance.
 */
package app.config;

import com.velmeria.engage.framework.core.data.localstorage.AuthState;

import app.auth.LoggingService;
import app.chat3.RequestQueue2;
import app.config2.HomeConfig;
import app.di.factories.CountryService;
import app.prefs.ConfigState;
import app.prefs.EnvironmentState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The singleton scope is recorded as metadata only. get itself builds a new ConfigManager on every
 * call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ClientConfigRepositoryFactory implements Factory<ConfigManager> {
  public final Provider<CountryService> geoLocServiceProvider;

  public final Provider<LoggingService> loggingServiceProvider;

  public final Provider<ConfigState> configStateProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<RequestQueue2> apiRequestQueueProvider;

  public final Provider<EnvironmentState> environmentStateProvider;

  public ClientConfigRepositoryFactory(Provider<CountryService> geoLocServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ConfigState> configStateProvider, Provider<AuthState> authStateProvider,
      Provider<HomeConfig> mvConfigProvider,
      Provider<RequestQueue2> apiRequestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider) {
    this.geoLocServiceProvider = geoLocServiceProvider;
    this.loggingServiceProvider = loggingServiceProvider;
    this.configStateProvider = configStateProvider;
    this.authStateProvider = authStateProvider;
    this.mvConfigProvider = mvConfigProvider;
    this.apiRequestQueueProvider = apiRequestQueueProvider;
    this.environmentStateProvider = environmentStateProvider;
  }

  @Override
  public ConfigManager get() {
    // Providers are asked at this moment, not when the factory is created. Dependencies are
    // therefore resolved lazily, left to right in parameter order.
    return provide(geoLocServiceProvider.get(), loggingServiceProvider.get(), configStateProvider.get(), authStateProvider.get(), mvConfigProvider.get(), apiRequestQueueProvider.get(), environmentStateProvider.get());
  }

  public static ClientConfigRepositoryFactory create(
      Provider<CountryService> geoLocServiceProvider,
      Provider<LoggingService> loggingServiceProvider,
      Provider<ConfigState> configStateProvider, Provider<AuthState> authStateProvider,
      Provider<HomeConfig> mvConfigProvider,
      Provider<RequestQueue2> apiRequestQueueProvider,
      Provider<EnvironmentState> environmentStateProvider) {
    return new ClientConfigRepositoryFactory(geoLocServiceProvider, loggingServiceProvider, configStateProvider, authStateProvider, mvConfigProvider, apiRequestQueueProvider, environmentStateProvider);
  }

  public static ConfigManager provide(CountryService geoLocService,
      LoggingService loggingService, ConfigState configState, AuthState authState,
      HomeConfig mvConfig, RequestQueue2 apiRequestQueue,
      EnvironmentState environmentState) {
    // No null check is made here, unlike the Preconditions-wrapped DAO factories. A null
    // dependency from a provider reaches the constructor as is.
    return new ConfigManager(geoLocService, loggingService, configState, authState, mvConfig, apiRequestQueue, environmentState);
  }
}
