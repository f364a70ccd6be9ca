/*
 * Builds MeetingCalloutViewModel instances for Dagger from three providers: RepService, meeting
 * screen state and device ID store. get() resolves them in that order and passes them to
 * newInstance, which calls the constructor with the same order. The RepService comes from whatever
 * binding the component uses, such as one built through NetworkServiceFactory.
 */
package app.viewmodel4;

import app.auth.RepService;

import app.di5.MeetingScreenState;

import app.prefs.DeviceIdStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingViewModelFactory implements Factory<MeetingCalloutViewModel> {
  public final Provider<RepService> repService;

  public final Provider<MeetingScreenState> currentMeetingRepository;

  public final Provider<DeviceIdStore> savedSessionId;

  public MeetingViewModelFactory(Provider<RepService> repService,
      Provider<MeetingScreenState> currentMeetingRepository,
      Provider<DeviceIdStore> savedSessionId) {
    this.repService = repService;
    this.currentMeetingRepository = currentMeetingRepository;
    this.savedSessionId = savedSessionId;
  }

  @Override
  public MeetingCalloutViewModel get() {
    // Each call builds a new view model, and the providers are asked again each time. Whether the
    // three dependencies are shared depends on how they are scoped.
    return newInstance(repService.get(), currentMeetingRepository.get(), savedSessionId.get());
  }

  public static MeetingViewModelFactory create(Provider<RepService> repService,
      Provider<MeetingScreenState> currentMeetingRepository,
      Provider<DeviceIdStore> savedSessionId) {
    return new MeetingViewModelFactory(repService, currentMeetingRepository, savedSessionId);
  }

  public static MeetingCalloutViewModel newInstance(RepService repService,
      MeetingScreenState currentMeetingRepository, DeviceIdStore savedSessionId) {
    return new MeetingCalloutViewModel(repService, currentMeetingRepository, savedSessionId);
  }
}
