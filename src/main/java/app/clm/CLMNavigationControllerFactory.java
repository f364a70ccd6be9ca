/*
 * Dagger factory that builds a RemoteClmJoiner from three providers: a navigator, a user profile
 * repository and a meeting click handler. The generated component calls create once with the
 * providers it holds. Each later get call pulls a value from every provider and hands them to
 * newInstance, which runs the joiner's constructor. The factory keeps no instance, so each get
 * yields a new joiner.
 */
package app.clm;

import app.config.MeetingClickHandler;
import app.contacts.UserProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CLMNavigationControllerFactory implements Factory<RemoteClmJoiner> {
  public final Provider<RemoteClmNavigator> remoteCLMActivityNavigatorProvider;

  public final Provider<UserProfileRepository> profileRepositoryProvider;

  public final Provider<MeetingClickHandler> meetingSourceRepositoryProvider;

  public CLMNavigationControllerFactory(
      Provider<RemoteClmNavigator> remoteCLMActivityNavigatorProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    this.remoteCLMActivityNavigatorProvider = remoteCLMActivityNavigatorProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.meetingSourceRepositoryProvider = meetingSourceRepositoryProvider;
  }

  public static CLMNavigationControllerFactory create(
      Provider<RemoteClmNavigator> remoteCLMActivityNavigatorProvider,
      Provider<UserProfileRepository> profileRepositoryProvider,
      Provider<MeetingClickHandler> meetingSourceRepositoryProvider) {
    return new CLMNavigationControllerFactory(remoteCLMActivityNavigatorProvider, profileRepositoryProvider, meetingSourceRepositoryProvider);
  }

  /**
   * Builds a joiner from dependencies that are already resolved, passed in the constructor's
   * parameter order, so no providers are needed.
   */
  public static RemoteClmJoiner newInstance(RemoteClmNavigator remoteCLMActivityNavigator,
                                            UserProfileRepository profileRepository,
                                            MeetingClickHandler meetingSourceRepository) {
    return new RemoteClmJoiner(remoteCLMActivityNavigator, profileRepository, meetingSourceRepository);
  }

  @Override
  public RemoteClmJoiner get() {
    // The providers are read in argument order on every call, so the scope of their own bindings
    // decides whether joiners share dependencies.
    return newInstance(remoteCLMActivityNavigatorProvider.get(), profileRepositoryProvider.get(), meetingSourceRepositoryProvider.get());
  }
}
