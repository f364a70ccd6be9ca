/*
 * Members injector that sets ConnectionsFragment's mvConfig field. injectMembers resolves a
 * HomeConfig from the provider at injection time and passes it to injectMvConfig, which assigns
 * the field. The static form lets a caller inject a config it already holds.
 */
package ui.connections;

import com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment;

import app.config2.HomeConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class ConnectionsFragmentMembersInjector implements MembersInjector<ConnectionsFragment> {
  public final Provider<HomeConfig> mvConfigProvider;

  public ConnectionsFragmentMembersInjector(Provider<HomeConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  public static MembersInjector<ConnectionsFragment> create(Provider<HomeConfig> mvConfigProvider) {
    return new ConnectionsFragmentMembersInjector(mvConfigProvider);
  }

  @Override
  public void injectMembers(ConnectionsFragment instance) {
    // The provider is queried on every injection; whether the same HomeConfig comes back depends
    // on how it is bound.
    injectMvConfig(instance, mvConfigProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connections.ConnectionsFragment.mvConfig")
  public static void injectMvConfig(ConnectionsFragment instance, HomeConfig mvConfig) {
    // A plain field assignment, so injecting again overwrites the earlier config.
    instance.mvConfig = mvConfig;
  }
}
