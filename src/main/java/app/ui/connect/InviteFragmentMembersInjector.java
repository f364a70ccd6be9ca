/*
 * Fills the three injected fields of an InviteFragment from providers supplied at construction.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes the fragment's public field directly. The static setters can also be called on their own
 * to set a single field. create builds the same injector as the constructor.
 */
package app.ui.connect;

import app.auth.RepService;
import com.velmeria.engage.framework.core.data.localstorage.AuthState;
import com.velmeria.myveeva.shared.ui.connect.InviteFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.config2.HomeConfig;

@QualifierMetadata
@DaggerGenerated
public final class InviteFragmentMembersInjector implements MembersInjector<InviteFragment> {
  public final Provider<HomeConfig> mvConfigProvider;

  public final Provider<AuthState> authStateProvider;

  public final Provider<RepService> repServiceProvider;

  public InviteFragmentMembersInjector(Provider<HomeConfig> mvConfigProvider,
      Provider<AuthState> authStateProvider, Provider<RepService> repServiceProvider) {
    this.mvConfigProvider = mvConfigProvider;
    this.authStateProvider = authStateProvider;
    this.repServiceProvider = repServiceProvider;
  }

  public static MembersInjector<InviteFragment> create(Provider<HomeConfig> mvConfigProvider,
      Provider<AuthState> authStateProvider, Provider<RepService> repServiceProvider) {
    return new InviteFragmentMembersInjector(mvConfigProvider, authStateProvider, repServiceProvider);
  }

  /**
   * Calls get on each provider once per call, in the order config, auth state, rep service; if one
   * throws, fields set before it keep their new values and later ones are left unchanged.
   */
  @Override
  public void injectMembers(InviteFragment instance) {
    injectMvConfig(instance, mvConfigProvider.get());
    injectAuthState(instance, authStateProvider.get());
    injectRepService(instance, repServiceProvider.get());
  }

  /**
   * Overwrites whatever the field held; a null argument is stored as null.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connect.InviteFragment.mvConfig")
  public static void injectMvConfig(InviteFragment instance, HomeConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connect.InviteFragment.authState")
  public static void injectAuthState(InviteFragment instance, AuthState authState) {
    instance.authState = authState;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.connect.InviteFragment.repService")
  public static void injectRepService(InviteFragment instance, RepService repService) {
    instance.repService = repService;
  }
}
