/*
 * Each get() resolves the RatingSubmitter, SurveyManager and MeetingScreenState providers at call
 * time and passes them to newInstance, which builds a fresh ExperienceRatingViewModel. create()
 * only stores the providers, and no instance is cached. This is the view model that
 * HiltViewModelModules binds into the view-model map.
 */
package app.viewmodel.binding;

import app.di.factories2.RatingSubmitter;
import app.di5.MeetingScreenState;
import app.di5.SurveyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ExperienceRatingViewModel with three dependencies.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PostRequestViewModelFactory implements Factory<ExperienceRatingViewModel> {
    public final Provider<MeetingScreenState> currentMeetingRepositoryProvider;
    public final Provider<SurveyManager> experienceRatingRepositoryProvider;
    public final Provider<RatingSubmitter> postRequestProvider;

    /**
     * Field declaration order does not matter. The constructor and create() take the providers in
     * the order submitter, survey manager, meeting state, and get() reads them in that same order.
     */
    public PostRequestViewModelFactory(Provider<RatingSubmitter> postRequestProvider, Provider<SurveyManager> experienceRatingRepositoryProvider, Provider<MeetingScreenState> currentMeetingRepositoryProvider) {
        this.postRequestProvider = postRequestProvider;
        this.experienceRatingRepositoryProvider = experienceRatingRepositoryProvider;
        this.currentMeetingRepositoryProvider = currentMeetingRepositoryProvider;
    }

    @Override
    public ExperienceRatingViewModel get() {
        return newInstance(this.postRequestProvider.get(), this.experienceRatingRepositoryProvider.get(), this.currentMeetingRepositoryProvider.get());
    }

    public static PostRequestViewModelFactory create(Provider<RatingSubmitter> postRequestProvider, Provider<SurveyManager> experienceRatingRepositoryProvider, Provider<MeetingScreenState> currentMeetingRepositoryProvider) {
        return new PostRequestViewModelFactory(postRequestProvider, experienceRatingRepositoryProvider, currentMeetingRepositoryProvider);
    }

    /**
     * Arguments are passed straight through in the order of the ExperienceRatingViewModel
     * constructor: submitter, survey manager, then meeting screen state.
     */
    public static ExperienceRatingViewModel newInstance(RatingSubmitter postRequest, SurveyManager experienceRatingRepository, MeetingScreenState currentMeetingRepository) {
        return new ExperienceRatingViewModel(postRequest, experienceRatingRepository, currentMeetingRepository);
    }
}
