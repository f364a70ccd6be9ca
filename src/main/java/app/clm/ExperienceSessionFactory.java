/*
 * Dagger factory that assembles a ZoomMeetingPresenter from seven providers: survey manager, user
 * profile repository, Zoom meeting manager, meeting event logger, tablet detector, Context and
 * home config. The QualifierMetadata entry records that the Context is the one bound under Hilt's
 * ApplicationContext qualifier. The component passes the providers to create once. After that, get
 * resolves each provider and forwards the values to newInstance, which calls the presenter
 * constructor. The factory stores no presenter, so every get produces a new one.
 */
package app.clm;

import android.content.Context;

import app.config2.HomeConfig;
import app.contacts.UserProfileRepository;
import app.di3.TabletDetector;
import app.di5.SurveyManager;
import app.meeting3.ZoomMeetingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ExperienceSessionFactory implements Factory<ZoomMeetingPresenter> {
  public final Provider<SurveyManager> experienceRatingRepositoryProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<ZoomMeetingManager> zoomSDKWrapperProvider;

  public final Provider<MeetingEventLogger> meetingStatusLoggerProvider;

  public final Provider<TabletDetector> tabletDetectorProvider;

  /**
   * Supplies the Context bound under the ApplicationContext qualifier that the class annotation
   * names.
   */
  public final Provider<Context> contextProvider;

  public final Provider<HomeConfig> mvConfigProvider;

  public ExperienceSessionFactory(Provider<SurveyManager> experienceRatingRepositoryProvider,
                                  Provider<UserProfileRepository> profileRepositoryProvider,
                                  Provider<ZoomMeetingManager> zoomSDKWrapperProvider,
                                  Provider<MeetingEventLogger> meetingStatusLoggerProvider,
                                  Provider<TabletDetector> tabletDetectorProvider,
                                  Provider<Context> contextProvider,
                                  Provider<HomeConfig> mvConfigProvider) {
    this.experienceRatingRepositoryProvider = experienceRatingRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.zoomSDKWrapperProvider = zoomSDKWrapperProvider;
    this.meetingStatusLoggerProvider = meetingStatusLoggerProvider;
    this.tabletDetectorProvider = tabletDetectorProvider;
    this.contextProvider = contextProvider;
    this.mvConfigProvider = mvConfigProvider;
  }

  public static ExperienceSessionFactory create(
      Provider<SurveyManager> experienceRatingRepositoryProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<ZoomMeetingManager> zoomSDKWrapperProvider,
      Provider<MeetingEventLogger> meetingStatusLoggerProvider,
      Provider<TabletDetector> tabletDetectorProvider, Provider<Context> contextProvider,
      Provider<HomeConfig> mvConfigProvider) {
    return new ExperienceSessionFactory(experienceRatingRepositoryProvider, profileRepositoryProvider, zoomSDKWrapperProvider, meetingStatusLoggerProvider, tabletDetectorProvider, contextProvider, mvConfigProvider);
  }

  /**
   * Takes dependencies that are already resolved, in exactly the constructor's order. All seven
   * parameter types differ, so swapping two arguments fails to compile instead of silently
   * miswiring the presenter.
   */
  public static ZoomMeetingPresenter newInstance(
      SurveyManager experienceRatingRepository, UserProfileRepository profileRepository,
      ZoomMeetingManager zoomSDKWrapper, MeetingEventLogger meetingStatusLogger,
      TabletDetector tabletDetector, Context context, HomeConfig mvConfig) {
    return new ZoomMeetingPresenter(experienceRatingRepository, profileRepository, zoomSDKWrapper, meetingStatusLogger, tabletDetector, context, mvConfig);
  }

  @Override
  public ZoomMeetingPresenter get() {
    // Every provider is resolved on each call, in parameter order, before the presenter is built.
    // If any provider throws, no presenter is created.
    return newInstance(experienceRatingRepositoryProvider.get(), profileRepositoryProvider.get(), zoomSDKWrapperProvider.get(), meetingStatusLoggerProvider.get(), tabletDetectorProvider.get(), contextProvider.get(), mvConfigProvider.get());
  }
}
