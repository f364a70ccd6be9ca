/*
 * Produces PushPromptPreferences by taking the application Context and a
 * NotificationPermissionsLauncher from their providers and handing both to PushPromptModule. get()
 * keeps no cached result, so any singleton reuse recorded in the scope metadata must come from
 * whatever wraps this factory.
 */
package app.modal;

import android.content.Context;

import app.permissions.modal.NotificationPermissionsLauncher;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ModalServiceFactory implements Factory<PushPromptPreferences> {
  /**
   * Qualified as the application context, so the preferences are built on it rather than on an
   * activity's context.
   */
  public final Provider<Context> contextProvider;

  public final Provider<NotificationPermissionsLauncher> modalHandlerProvider;

  public ModalServiceFactory(Provider<Context> contextProvider,
      Provider<NotificationPermissionsLauncher> modalHandlerProvider) {
    this.contextProvider = contextProvider;
    this.modalHandlerProvider = modalHandlerProvider;
  }

  @Override
  public PushPromptPreferences get() {
    // Both providers are resolved on every call, context first, then the launcher.
    return provideModalService(contextProvider.get(), modalHandlerProvider.get());
  }

  public static ModalServiceFactory create(Provider<Context> contextProvider,
      Provider<NotificationPermissionsLauncher> modalHandlerProvider) {
    return new ModalServiceFactory(contextProvider, modalHandlerProvider);
  }

  public static PushPromptPreferences provideModalService(Context context,
      NotificationPermissionsLauncher modalHandler) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never get a null from this binding.
    return Preconditions.checkNotNullFromProvides(PushPromptModule.INSTANCE.providePushPromptPreferences(context, modalHandler));
  }
}
