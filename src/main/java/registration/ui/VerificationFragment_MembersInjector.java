package registration.ui;

import app.di.factories.ActivityService;

import com.velmeria.myveeva.mvde.ui.registration.VerificationFragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Sets VerificationFragment's activityService from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class VerificationFragment_MembersInjector implements MembersInjector<VerificationFragment> {
  public final Provider<ActivityService> activityServiceProvider;

  public VerificationFragment_MembersInjector(
      Provider<ActivityService> activityServiceProvider) {
    this.activityServiceProvider = activityServiceProvider;
  }

  public static MembersInjector<VerificationFragment> create(
      Provider<ActivityService> activityServiceProvider) {
    return new VerificationFragment_MembersInjector(activityServiceProvider);
  }

  @Override
  public void injectMembers(VerificationFragment instance) {
    injectActivityService(instance, activityServiceProvider.get());
  }

  @InjectedFieldSignature("com.velmeria.myveeva.mvde.ui.registration.VerificationFragment.activityService")
  public static void injectActivityService(VerificationFragment instance,
      ActivityService activityService) {
    // Writes the field directly, so the field must not be private.
    instance.activityService = activityService;
  }
}
