/*
 * Dagger members injector for HomeReverseInviteDialog. It holds a MeetingClickHandler provider,
 * and on injectMembers it takes one value from it and writes that value into the dialog's
 * meetingSourceRepository field. create builds an instance from a provider, and the static
 * injectMeetingSourceRepository sets the field directly from an already obtained value.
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
public final class ReverseInviteModalMembersInjector implements MembersInjector<HomeReverseInviteDialog> {
  public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

  public ReverseInviteModalMembersInjector(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
  }

  public static MembersInjector<HomeReverseInviteDialog> create(
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    return new ReverseInviteModalMembersInjector(meetingSourceRepositoryProvider);
  }

  @Override
  public void injectMembers(HomeReverseInviteDialog instance) {
    // get is called on every injection, so whether dialogs share one handler depends on the
    // provider's scope, not on this class.
    injectMeetingSourceRepository(instance, meetingSourceRepositoryProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.shared.ui.notifications.HomeReverseInviteModal.meetingSourceRepository")
  public static void injectMeetingSourceRepository(HomeReverseInviteDialog instance,
      MeetingClickHandler meetingSourceRepository) {
    instance.meetingSourceRepository = meetingSourceRepository;
  }
}
