/*
 * Builds MeetingRefreshViewModel for Dagger from a single MeetingClickHandler provider. create()
 * wraps the provider, and get() passes its result to newInstance.
 */
package app.meeting;

import app.config.MeetingClickHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingSourceViewModelFactory implements Factory<MeetingRefreshViewModel> {
    public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

    public MeetingSourceViewModelFactory(Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
        this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    }

    public static MeetingSourceViewModelFactory create(Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
        return new MeetingSourceViewModelFactory(meetingSourceRepositoryProvider);
    }

    public static MeetingRefreshViewModel newInstance(MeetingClickHandler meetingSourceRepository) {
        return new MeetingRefreshViewModel(meetingSourceRepository);
    }

    @Override
    public MeetingRefreshViewModel get() {
        // The provider is queried on every call and the result is not kept, so two calls give two
        // distinct view models; whether they share a handler depends on the provider.
        return newInstance(meetingSourceRepositoryProvider.get());
    }
}
