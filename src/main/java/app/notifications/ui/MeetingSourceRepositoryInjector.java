/*
 * Fills the meetingSourceRepository field of a NewConnectionModal for Dagger. injectMembers reads
 * the stored provider once per call and hands the value to the static injector, which assigns the
 * field directly. The field must therefore be reachable from this package. Injecting the same
 * modal twice asks the provider again and overwrites the earlier value.
 */
package app.notifications.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.config.MeetingClickHandler;

@DaggerGenerated
@QualifierMetadata
public final class MeetingSourceRepositoryInjector implements MembersInjector<NewConnectionModal> {
  public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

  public MeetingSourceRepositoryInjector(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
  }

  public static MembersInjector<NewConnectionModal> create(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    return new MeetingSourceRepositoryInjector(meetingSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(NewConnectionModal instance) {
    // The provider is read on every call, so the assigned object is shared or fresh only as the
    // provider's scope decides.
    injectMeetingSourceRepository(instance, meetingSourceRepositoryProvider.get());
  }

  /**
   * Static, so callers that already hold a value can set the field without an injector instance;
   * the value is assigned without checks, so null is stored as is.
   */
  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.HomeNewConnectionMessageModal.meetingSourceRepository")
  public static void injectMeetingSourceRepository(NewConnectionModal instance,
      MeetingClickHandler meetingSourceRepository) {
    instance.meetingSourceRepository = meetingSourceRepository;
  }
}
