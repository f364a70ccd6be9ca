/*
 * Builds InviteViewModel instances from an AppContactRepository, a UserProfileRepository and a
 * PendingInvitesStore. The constructor or create stores the three providers. get reads one value
 * from each, in constructor order, and passes them to newInstance, which calls the view model
 * constructor.
 */
package app.viewmodel;

import app.config.PendingInvitesStore;

import app.contacts.AppContactRepository;
import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata marks this binding as unscoped, which matches get making a new view model
 * on every call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ViewModelFactory implements Factory<InviteViewModel> {
  public final Provider<AppContactRepository> contactRepositoryProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  /**
   * The PendingInvitesStore becomes the view model's third constructor argument, which is named
   * inviteRepository there.
   */
  public final Provider<PendingInvitesStore> inviteRepositoryProvider;

  public ViewModelFactory(Provider<AppContactRepository> contactRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<PendingInvitesStore> inviteRepositoryProvider) {
    this.contactRepositoryProvider = contactRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.inviteRepositoryProvider = inviteRepositoryProvider;
  }

  @Override
  public InviteViewModel get() {
    return newInstance(contactRepositoryProvider.get(), profileRepositoryProvider.get(), inviteRepositoryProvider.get());
  }

  public static ViewModelFactory create(
      Provider<AppContactRepository> contactRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<PendingInvitesStore> inviteRepositoryProvider) {
    return new ViewModelFactory(contactRepositoryProvider, profileRepositoryProvider, inviteRepositoryProvider);
  }

  /**
   * Static, so callers that already hold the three dependencies can build the view model without
   * going through providers.
   */
  public static InviteViewModel newInstance(AppContactRepository contactRepository,
      UserProfileRepository profileRepository, PendingInvitesStore inviteRepository) {
    return new InviteViewModel(contactRepository, profileRepository, inviteRepository);
  }
}
