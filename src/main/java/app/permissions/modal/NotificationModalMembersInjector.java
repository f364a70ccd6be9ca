/*
 * Injects the HomeConfig member into a NotificationPermissionsModal for Dagger. injectMembers
 * resolves the provider on every call and delegates to the static injectMvConfig, which writes the
 * value straight into the modal's field. create is a static shorthand for the constructor.
 */
package app.permissions.modal;

import app.config2.HomeConfig;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NotificationModalMembersInjector implements MembersInjector<NotificationPermissionsModal> {
  public final Provider<HomeConfig> mvConfigProvider;

  public NotificationModalMembersInjector(Provider<HomeConfig> mvConfigProvider) {
    this.mvConfigProvider = mvConfigProvider;
  }

  public static MembersInjector<NotificationPermissionsModal> create(
      Provider<HomeConfig> mvConfigProvider) {
    return new NotificationModalMembersInjector(mvConfigProvider);
  }

  @Override
  public void injectMembers(NotificationPermissionsModal instance) {
    injectMvConfig(instance, mvConfigProvider.get());
  }

  /**
   * Can be called on its own when a HomeConfig is already at hand. It overwrites whatever value
   * the field already holds.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.modals.NotificationPermissionsModal.mvConfig")
  public static void injectMvConfig(NotificationPermissionsModal instance, HomeConfig mvConfig) {
    instance.mvConfig = mvConfig;
  }
}
