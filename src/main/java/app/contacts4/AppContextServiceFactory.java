/*
 * Builds NetworkInfoProvider objects from an application Context. get() pulls a Context from the
 * stored provider and hands it to newInstance, which constructs a new instance every time. No
 * scope is named in the metadata.
 */
package app.contacts4;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class AppContextServiceFactory implements Factory<NetworkInfoProvider> {
  public final Provider<Context> contextProvider;

  public AppContextServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkInfoProvider get() {
    // Two calls to get() yield two distinct NetworkInfoProvider objects, each holding whatever
    // Context the provider returned.
    return newInstance(contextProvider.get());
  }

  public static AppContextServiceFactory create(Provider<Context> contextProvider) {
    return new AppContextServiceFactory(contextProvider);
  }

  public static NetworkInfoProvider newInstance(Context context) {
    return new NetworkInfoProvider(context);
  }
}
