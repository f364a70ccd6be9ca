/*
 * Dagger factory that produces MeetingEventLogger instances from six providers: meeting
 * repository, config manager, Context, Zoom meeting manager, meeting click handler and environment
 * manager. The class annotation records that the Context comes from the binding under Hilt's
 * ApplicationContext qualifier. The component hands the providers to create. Each get resolves all
 * six in turn and passes them to newInstance, which invokes the logger constructor. No logger is
 * stored here, so any sharing of one instance has to come from how the component wraps this
 * factory, not from this class.
 */
package app.clm;

import android.content.Context;

import app.config.ConfigManager;
import app.config.MeetingClickHandler;
import app.di.factories.MeetingRepository;
import app.inject.EnvironmentManager;
import app.meeting3.ZoomMeetingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MeetingStatusLoggerFactory implements Factory<MeetingEventLogger> {
  public final Provider<MeetingRepository> meetingServiceProvider;

  public final Provider<ConfigManager> configRepositoryProvider;

  public final Provider<Context> contextProvider;

  public final Provider<ZoomMeetingManager> zoomSDKWrapperProvider;

  public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

  public final Provider<EnvironmentManager> environmentManagerProvider;

  public MeetingStatusLoggerFactory(Provider<MeetingRepository> meetingServiceProvider,
                                    Provider<ConfigManager> configRepositoryProvider,
                                    Provider<Context> contextProvider,
                                    Provider<ZoomMeetingManager> zoomSDKWrapperProvider,
                                    Provider<MeetingClickHandler> meetingSourceRepositoryProvider,
                                    Provider<EnvironmentManager> environmentManagerProvider) {
    this.meetingServiceProvider = meetingServiceProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.contextProvider = contextProvider;
    this.zoomSDKWrapperProvider = zoomSDKWrapperProvider;
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
  }

  public static MeetingStatusLoggerFactory create(
      Provider<MeetingRepository> meetingServiceProvider,
      Provider<ConfigManager> configRepositoryProvider, Provider<Context> contextProvider,
      Provider<ZoomMeetingManager> zoomSDKWrapperProvider,
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider) {
    return new MeetingStatusLoggerFactory(meetingServiceProvider, configRepositoryProvider, contextProvider, zoomSDKWrapperProvider, meetingSourceRepositoryProvider, environmentManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold the dependencies; the argument order
   * matches the logger constructor.
   */
  public static MeetingEventLogger newInstance(MeetingRepository meetingService,
                                               ConfigManager configRepository, Context context,
                                               ZoomMeetingManager zoomSDKWrapper,
                                               MeetingClickHandler meetingSourceRepository,
                                               EnvironmentManager environmentManager) {
    return new MeetingEventLogger(meetingService, configRepository, context, zoomSDKWrapper, meetingSourceRepository, environmentManager);
  }

  @Override
  public MeetingEventLogger get() {
    // Each call reads every provider again and builds a new logger. The Context is read third,
    // matching the constructor's third parameter.
    return newInstance(meetingServiceProvider.get(), configRepositoryProvider.get(), contextProvider.get(), zoomSDKWrapperProvider.get(), meetingSourceRepositoryProvider.get(), environmentManagerProvider.get());
  }
}
