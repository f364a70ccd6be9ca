/*
 * Dagger factory for SurveyManager. It stores three providers, and on each get() it resolves them
 * and passes the results to the SurveyManager constructor through newInstance. create() and
 * newInstance() are static shortcuts for building the factory or a manager directly.
 */
package app.di5;

import app.di.factories2.ExperienceService;
import app.di.factories2.IntegratedSurveyService;
import app.inject.EnvironmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SurveyViewModelFactory implements Factory<SurveyManager> {
    public final Provider<EnvironmentManager> environmentManagerProvider;
    public final Provider<IntegratedSurveyService> integratedSurveyProvider;
    public final Provider<ExperienceService> questionnaireProvider;

    public SurveyViewModelFactory(Provider<ExperienceService> questionnaireProvider, Provider<IntegratedSurveyService> integratedSurveyProvider, Provider<EnvironmentManager> environmentManagerProvider) {
        this.questionnaireProvider = questionnaireProvider;
        this.integratedSurveyProvider = integratedSurveyProvider;
        this.environmentManagerProvider = environmentManagerProvider;
    }

    @Override // javax.inject.Provider
    public SurveyManager get() {
        // Providers are resolved on every call in argument order (questionnaire, integrated
        // survey, environment), so each get() builds a new SurveyManager from whatever each
        // provider returns at that moment.
        return newInstance(this.questionnaireProvider.get(), this.integratedSurveyProvider.get(), this.environmentManagerProvider.get());
    }

    public static SurveyViewModelFactory create(Provider<ExperienceService> questionnaireProvider, Provider<IntegratedSurveyService> integratedSurveyProvider, Provider<EnvironmentManager> environmentManagerProvider) {
        return new SurveyViewModelFactory(questionnaireProvider, integratedSurveyProvider, environmentManagerProvider);
    }

    /**
     * Argument order matters: experience service first, integrated survey second, environment
     * manager third, matching the SurveyManager constructor call below.
     */
    public static SurveyManager newInstance(ExperienceService experienceService, IntegratedSurveyService integratedSurveyService, EnvironmentManager environmentManager) {
        return new SurveyManager(experienceService, integratedSurveyService, environmentManager);
    }
}
