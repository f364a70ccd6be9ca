/*
 * Dagger factory that builds a PendingInvitesStore around a single InviteService. get asks the
 * provider for the service and passes it to the static provide, which constructs a new store on
 * every call. The activity-retained scope is recorded as metadata and is not enforced in this
 * class.
 */
package app.config;

import app.auth.InviteService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class InviteViewModelFactory implements Factory<PendingInvitesStore> {
  public final Provider<InviteService> inviteServiceProvider;

  public InviteViewModelFactory(Provider<InviteService> inviteServiceProvider) {
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public PendingInvitesStore get() {
    return provide(inviteServiceProvider.get());
  }

  public static InviteViewModelFactory create(
      Provider<InviteService> inviteServiceProvider) {
    return new InviteViewModelFactory(inviteServiceProvider);
  }

  public static PendingInvitesStore provide(InviteService inviteService) {
    return new PendingInvitesStore(inviteService);
  }
}
