/*
 * Sets the click handler and remote CLM joiner fields of a RemoteCLMBottomSheet from two Dagger
 * providers. injectMembers asks each provider for a value on every call and assigns them in a
 * fixed order, handler first, through static setters that can also be called on their own for one
 * field.
 */
package app.meetings.injection;

import app.clm.RemoteClmJoiner;
import app.config.MeetingClickHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RemoteCLMBottomSheetMembersInjector implements MembersInjector<RemoteCLMBottomSheet> {
  public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

  public final Provider<RemoteClmJoiner> clmMeetingJoinerProvider;

  public RemoteCLMBottomSheetMembersInjector(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider,
      Provider<RemoteClmJoiner> clmMeetingJoinerProvider) {
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    this.clmMeetingJoinerProvider = clmMeetingJoinerProvider;
  }

  /**
   * Equivalent to calling the constructor; neither provider is consulted until injectMembers runs.
   */
  public static MembersInjector<RemoteCLMBottomSheet> create(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider,
      Provider<RemoteClmJoiner> clmMeetingJoinerProvider) {
    return new RemoteCLMBottomSheetMembersInjector(meetingSourceRepositoryProvider, clmMeetingJoinerProvider);
  }

  @Override
  public void injectMembers(RemoteCLMBottomSheet instance) {
    // A fresh get per injection means sharing of these objects across sheets follows each
    // binding's scope.
    injectMeetingSourceRepository(instance, meetingSourceRepositoryProvider.get());
    injectClmMeetingJoiner(instance, clmMeetingJoinerProvider.get());
  }

  /**
   * Records the full name of the field this writes; being assigned directly, that field must not
   * be private.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMBottomSheet.meetingSourceRepository")
  public static void injectMeetingSourceRepository(RemoteCLMBottomSheet instance,
      MeetingClickHandler meetingSourceRepository) {
    instance.meetingSourceRepository = meetingSourceRepository;
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.meetings.RemoteCLMBottomSheet.clmMeetingJoiner")
  public static void injectClmMeetingJoiner(RemoteCLMBottomSheet instance,
      RemoteClmJoiner clmMeetingJoiner) {
    instance.clmMeetingJoiner = clmMeetingJoiner;
  }
}
