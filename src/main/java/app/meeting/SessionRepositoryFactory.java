/*
 * Dagger factory that assembles UpcomingMeetingsViewModel from a MeetingListViewModel provider and
 * a MeetingClickHandler provider. create() stores both, and get() resolves them in that order and
 * passes them to newInstance, which runs the constructor. No result is cached, so every get()
 * returns a new view model.
 */
package app.meeting;

import app.config.MeetingClickHandler;
import app.config.MeetingListViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionRepositoryFactory implements Factory<UpcomingMeetingsViewModel> {
    public final Provider<MeetingListViewModel> meetingRepositoryProvider;
    public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

    public SessionRepositoryFactory(Provider<MeetingListViewModel> meetingRepositoryProvider, Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
        this.meetingRepositoryProvider = meetingRepositoryProvider;
        this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    }

    public static SessionRepositoryFactory create(Provider<MeetingListViewModel> meetingRepositoryProvider, Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
        return new SessionRepositoryFactory(meetingRepositoryProvider, meetingSourceRepositoryProvider);
    }

    /**
     * Parameter order matches the constructor: the MeetingListViewModel first, then the
     * MeetingClickHandler. Callers that already hold both instances can skip the providers.
     */
    public static UpcomingMeetingsViewModel newInstance(MeetingListViewModel meetingRepository, MeetingClickHandler meetingSourceRepository) {
        return new UpcomingMeetingsViewModel(meetingRepository, meetingSourceRepository);
    }

    @Override
    public UpcomingMeetingsViewModel get() {
        return newInstance(meetingRepositoryProvider.get(), meetingSourceRepositoryProvider.get());
    }
}
