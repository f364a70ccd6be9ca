/*
 * Dagger members injector for RegistrationTrapFragment. On each injectMembers call it takes one
 * HomeConfig from its provider and assigns it to the fragment's mvConfig field. The static create
 * factory and the static injectMvConfig setter let other wiring code build the injector or set the
 * field directly.
 */
package registration.ui;

import app.config2.HomeConfig;

import com.velmeria.myveeva.mvde.ui.registration.RegistrationTrapFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class TrapFragmentMembersInjector implements MembersInjector<RegistrationTrapFragment> {
  public final Provider<HomeConfig> mvConfigProvider;

  public TrapFragmentMembersInjector(Provider<HomeConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  public static MembersInjector<RegistrationTrapFragment> create(
      Provider<HomeConfig> mvConfigProvider) {
    return new TrapFragmentMembersInjector(mvConfigProvider);
  }

  @Override
  public void injectMembers(RegistrationTrapFragment instance) {
    injectMvConfig(instance, mvConfigProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.RegistrationTrapFragment.mvConfig")
  public static void injectMvConfig(RegistrationTrapFragment instance, HomeConfig mvConfig) {
    // This class writes the field directly from another package, so mvConfig must stay public on
    // the fragment; otherwise this line no longer compiles.
    instance.mvConfig = mvConfig;
  }
}
