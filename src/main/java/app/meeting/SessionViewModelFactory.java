/*
 * Dagger factory that builds EngageMeetingViewModel from ten providers, one for each constructor
 * parameter. The constructor and create() only store the providers. get() resolves all ten and
 * hands the results to newInstance, which calls the constructor. Nothing is cached, so each get()
 * produces a new view model, and any sharing of dependencies depends on the providers themselves.
 */
package app.meeting;

import app.clm.MeetingIdClassifier;
import app.clm.ZoomMeetingPresenter;
import app.config.ConfigManager;
import app.config.SignOutManager;
import app.contacts.UserProfileRepository;
import app.di.factories2.MeetingJoinRepository;
import app.di2.MeetingPreferences;
import app.di5.MeetingScreenState;
import app.environment.PinAuthenticator;
import app.inject.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SessionViewModelFactory implements Factory<EngageMeetingViewModel> {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the parameter
     * order of the constructor, create() and newInstance has to match the view model constructor.
     */
    public final Provider<ConfigManager> clientConfigRepositoryProvider;
    /**
     * Holds PinAuthenticator instances, the type that EnvironmentViewModelFactory builds from an
     * EnvironmentManager.
     */
    public final Provider<PinAuthenticator> clmSessionAttendeesRequestProvider;
    public final Provider<MeetingPreferences> appPreferencesProvider;
    public final Provider<MeetingScreenState> currentMeetingRepositoryProvider;
    public final Provider<EnvironmentManager> environmentManagerProvider;
    public final Provider<MeetingIdClassifier> meetingIDParserProvider;
    public final Provider<ZoomMeetingPresenter> meetingJoinerProvider;
    public final Provider<MeetingJoinRepository> meetingVerificationRequestProvider;
    public final Provider<UserProfileRepository> profileRepositoryProvider;
    public final Provider<SignOutManager> userStateAggregatorProvider;

    /**
     * All ten parameters have distinct Provider types, so swapping two arguments fails to compile
     * instead of storing a provider in the wrong field.
     */
    public SessionViewModelFactory(Provider<ConfigManager> clientConfigRepositoryProvider, Provider<UserProfileRepository> profileRepositoryProvider, Provider<MeetingJoinRepository> meetingVerificationRequestProvider, Provider<PinAuthenticator> clmSessionAttendeesRequestProvider, Provider<ZoomMeetingPresenter> meetingJoinerProvider, Provider<MeetingScreenState> currentMeetingRepositoryProvider, Provider<MeetingPreferences> appPreferencesProvider, Provider<MeetingIdClassifier> meetingIDParserProvider, Provider<EnvironmentManager> environmentManagerProvider, Provider<SignOutManager> userStateAggregatorProvider) {
        this.clientConfigRepositoryProvider = clientConfigRepositoryProvider;
        this.profileRepositoryProvider = profileRepositoryProvider;
        this.meetingVerificationRequestProvider = meetingVerificationRequestProvider;
        this.clmSessionAttendeesRequestProvider = clmSessionAttendeesRequestProvider;
        this.meetingJoinerProvider = meetingJoinerProvider;
        this.currentMeetingRepositoryProvider = currentMeetingRepositoryProvider;
        this.appPreferencesProvider = appPreferencesProvider;
        this.meetingIDParserProvider = meetingIDParserProvider;
        this.environmentManagerProvider = environmentManagerProvider;
        this.userStateAggregatorProvider = userStateAggregatorProvider;
    }

    /**
     * Static entry point that forwards the providers to the constructor unchanged and in the same
     * order.
     */
    public static SessionViewModelFactory create(Provider<ConfigManager> clientConfigRepositoryProvider, Provider<UserProfileRepository> profileRepositoryProvider, Provider<MeetingJoinRepository> meetingVerificationRequestProvider, Provider<PinAuthenticator> clmSessionAttendeesRequestProvider, Provider<ZoomMeetingPresenter> meetingJoinerProvider, Provider<MeetingScreenState> currentMeetingRepositoryProvider, Provider<MeetingPreferences> appPreferencesProvider, Provider<MeetingIdClassifier> meetingIDParserProvider, Provider<EnvironmentManager> environmentManagerProvider, Provider<SignOutManager> userStateAggregatorProvider) {
        return new SessionViewModelFactory(clientConfigRepositoryProvider, profileRepositoryProvider, meetingVerificationRequestProvider, clmSessionAttendeesRequestProvider, meetingJoinerProvider, currentMeetingRepositoryProvider, appPreferencesProvider, meetingIDParserProvider, environmentManagerProvider, userStateAggregatorProvider);
    }

    /**
     * Lets callers that already hold all ten dependencies build the view model directly; the order
     * here is the order the EngageMeetingViewModel constructor takes.
     */
    public static EngageMeetingViewModel newInstance(ConfigManager clientConfigRepository, UserProfileRepository profileRepository, MeetingJoinRepository meetingVerificationRequest, PinAuthenticator clmSessionAttendeesRequest, ZoomMeetingPresenter meetingJoiner, MeetingScreenState currentMeetingRepository, MeetingPreferences appPreferences, MeetingIdClassifier meetingIDParser, EnvironmentManager environmentManager, SignOutManager userStateAggregator) {
        return new EngageMeetingViewModel(clientConfigRepository, profileRepository, meetingVerificationRequest, clmSessionAttendeesRequest, meetingJoiner, currentMeetingRepository, appPreferences, meetingIDParser, environmentManager, userStateAggregator);
    }

    @Override
    public EngageMeetingViewModel get() {
        // Providers are resolved left to right in constructor order, starting with the
        // ConfigManager and ending with the SignOutManager. An exception from any provider aborts
        // the call before the view model is constructed.
        return newInstance(clientConfigRepositoryProvider.get(), profileRepositoryProvider.get(), meetingVerificationRequestProvider.get(), clmSessionAttendeesRequestProvider.get(), meetingJoinerProvider.get(), currentMeetingRepositoryProvider.get(), appPreferencesProvider.get(), meetingIDParserProvider.get(), environmentManagerProvider.get(), userStateAggregatorProvider.get());
    }
}
