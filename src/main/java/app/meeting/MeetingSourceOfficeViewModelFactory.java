/*
 * Dagger factory for MeetingViewModel that holds providers for a MeetingClickHandler and an
 * OfficeRepository. get() resolves both and hands them to newInstance, which calls the
 * constructor. Nothing is cached, so each get() yields a new view model.
 */
package app.meeting;

import app.config.MeetingClickHandler;
import app.config.OfficeRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingSourceOfficeViewModelFactory implements Factory<MeetingViewModel> {
    public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;
    public final Provider<OfficeRepository> officeRepositoryProvider;

    public MeetingSourceOfficeViewModelFactory(Provider<MeetingClickHandler> meetingSourceRepositoryProvider, Provider<OfficeRepository> officeRepositoryProvider) {
        this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
        this.officeRepositoryProvider = officeRepositoryProvider;
    }

    public static MeetingSourceOfficeViewModelFactory create(Provider<MeetingClickHandler> meetingSourceRepositoryProvider, Provider<OfficeRepository> officeRepositoryProvider) {
        return new MeetingSourceOfficeViewModelFactory(meetingSourceRepositoryProvider, officeRepositoryProvider);
    }

    /**
     * Takes the dependencies in constructor order, so callers that already hold both instances can
     * build the view model without providers.
     */
    public static MeetingViewModel newInstance(MeetingClickHandler meetingSourceRepository, OfficeRepository officeRepository) {
        return new MeetingViewModel(meetingSourceRepository, officeRepository);
    }

    @Override
    public MeetingViewModel get() {
        // Java evaluates arguments left to right, so the click handler provider is resolved before
        // the office repository provider.
        return newInstance(meetingSourceRepositoryProvider.get(), officeRepositoryProvider.get());
    }
}
