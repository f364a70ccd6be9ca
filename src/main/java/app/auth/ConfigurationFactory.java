/*
 * Dagger factory that builds a LoggingService from a request queue and a ConfigState. get reads
 * both providers and passes the values to newInstance, which calls the constructor. The factory
 * caches nothing, so each call constructs a new service despite the Singleton scope metadata.
 */
package app.auth;

import app.chat3.RequestQueue2;
import app.prefs.ConfigState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigurationFactory implements Factory<LoggingService> {
  public final Provider<RequestQueue2> requestQueueProvider;

  public final Provider<ConfigState> configStateProvider;

  public ConfigurationFactory(Provider<RequestQueue2> requestQueueProvider,
      Provider<ConfigState> configStateProvider) {
    this.requestQueueProvider = requestQueueProvider;
    this.configStateProvider = configStateProvider;
  }

  @Override
  public LoggingService get() {
    return newInstance(requestQueueProvider.get(), configStateProvider.get());
  }

  public static ConfigurationFactory create(Provider<RequestQueue2> requestQueueProvider,
      Provider<ConfigState> configStateProvider) {
    return new ConfigurationFactory(requestQueueProvider, configStateProvider);
  }

  // Lets a caller build the service from values it already has, skipping the providers; get also
  // goes through here.
  public static LoggingService newInstance(RequestQueue2 requestQueue, ConfigState configState) {
    return new LoggingService(requestQueue, configState);
  }
}
