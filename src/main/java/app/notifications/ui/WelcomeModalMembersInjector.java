/*
 * Dagger members injector for WelcomeModal. It keeps a MeetingClickHandler provider, and
 * injectMembers takes one value from it and stores that value in the modal's
 * meetingSourceRepository field. create wraps a provider in a new injector, and the static
 * injectMeetingSourceRepository assigns the field from a value the caller already has.
 */
package app.notifications.ui;

import app.config.MeetingClickHandler;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class WelcomeModalMembersInjector implements MembersInjector<WelcomeModal> {
  public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

  public WelcomeModalMembersInjector(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
  }

  public static MembersInjector<WelcomeModal> create(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    return new WelcomeModalMembersInjector(meetingSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(WelcomeModal instance) {
    // A new get happens on each injection, so whether modals share one handler is decided by the
    // provider's scope.
    injectMeetingSourceRepository(instance, meetingSourceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.HomeWelcomeModal.meetingSourceRepository")
  public static void injectMeetingSourceRepository(WelcomeModal instance,
      MeetingClickHandler meetingSourceRepository) {
    instance.meetingSourceRepository = meetingSourceRepository;
  }
}
