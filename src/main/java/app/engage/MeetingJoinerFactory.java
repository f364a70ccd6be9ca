/*
 * Produces a NavigationConfig from a RemoteClmJoiner and a MeetingClickHandler by passing both to
 * NavigationModule's provideNavHandler. get() resolves both dependencies from their providers on
 * each call, then goes through the static provideMeetingJoiner, which can also be called directly
 * with ready objects. The field and parameter names differ from the types they hold; the types
 * show what is passed.
 */
package app.engage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.clm.RemoteClmJoiner;
import app.config2.NavigationConfig;
import app.config.MeetingClickHandler;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MeetingJoinerFactory implements Factory<NavigationConfig> {
  public final Provider<RemoteClmJoiner> clmMeetingJoinerProvider;

  public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

  public MeetingJoinerFactory(Provider<RemoteClmJoiner> clmMeetingJoinerProvider,
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    this.clmMeetingJoinerProvider = clmMeetingJoinerProvider;
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
  }

  @Override
  public NavigationConfig get() {
    // Java evaluates arguments left to right, so the RemoteClmJoiner provider is always called
    // before the MeetingClickHandler provider.
    return provideMeetingJoiner(clmMeetingJoinerProvider.get(), meetingSourceRepositoryProvider.get());
  }

  public static MeetingJoinerFactory create(Provider<RemoteClmJoiner> clmMeetingJoinerProvider,
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    return new MeetingJoinerFactory(clmMeetingJoinerProvider, meetingSourceRepositoryProvider);
  }

  public static NavigationConfig provideMeetingJoiner(
      RemoteClmJoiner clmMeetingJoiner, MeetingClickHandler meetingSourceRepository) {
    // A null from provideNavHandler makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(NavigationModule.INSTANCE.provideNavHandler(clmMeetingJoiner, meetingSourceRepository));
  }
}
