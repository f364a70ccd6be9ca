/*
 * Dagger factory that builds a MeetingListViewModel from a MeetingRepository and an
 * AppContactRepository. create captures one provider for each. get resolves them in that order and
 * passes them to the static provide, which constructs the object. This class caches no instance
 * despite the activity-retained scope metadata, so each get yields a new MeetingListViewModel.
 */
package app.config;

import app.di.factories.MeetingRepository;
import app.contacts.AppContactRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("dagger.hilt.android.scopes.ActivityRetainedScoped")
@QualifierMetadata
@DaggerGenerated
public final class MeetingViewModelFactory implements Factory<MeetingListViewModel> {
  public final Provider<MeetingRepository> meetingServiceProvider;

  public final Provider<AppContactRepository> contactRepositoryProvider;

  public MeetingViewModelFactory(Provider<MeetingRepository> meetingServiceProvider,
      Provider<AppContactRepository> contactRepositoryProvider) {
    this.meetingServiceProvider = meetingServiceProvider;
    this.contactRepositoryProvider = contactRepositoryProvider;
  }

  @Override
  public MeetingListViewModel get() {
    return provide(meetingServiceProvider.get(), contactRepositoryProvider.get());
  }

  public static MeetingViewModelFactory create(
      Provider<MeetingRepository> meetingServiceProvider,
      Provider<AppContactRepository> contactRepositoryProvider) {
    return new MeetingViewModelFactory(meetingServiceProvider, contactRepositoryProvider);
  }

  public static MeetingListViewModel provide(MeetingRepository meetingService,
      AppContactRepository contactRepository) {
    // Both dependencies are passed straight through with no null check.
    return new MeetingListViewModel(meetingService, contactRepository);
  }
}
